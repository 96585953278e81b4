// Stand-in for the Facebook Audience Network ad error (ad service, not rebuilt).
package com.facebook.ads;

public class AdError {
}
