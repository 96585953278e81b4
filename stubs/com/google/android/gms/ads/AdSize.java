// Stand-in for the Google Mobile Ads banner sizes (ad service, not rebuilt).
package com.google.android.gms.ads;

public enum AdSize {
    MEDIUM_RECTANGLE
}
