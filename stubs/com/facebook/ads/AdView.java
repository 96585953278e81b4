// Stand-in for the Facebook Audience Network banner (ad service, not rebuilt): an empty layout
// that takes no room; no ad network is reachable, so loading shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
