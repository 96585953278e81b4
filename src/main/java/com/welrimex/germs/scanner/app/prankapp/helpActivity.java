/*
 * Shows the help page with the same two banners as the result screen: a Facebook banner added in
 * code to banner_container and an AdMob banner from the layout. A WebView then loads the bundled
 * help.html from the app assets.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class helpActivity extends AppCompatActivity {
    private AdView fbbanner;
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * Finishes first, then requests the interstitial through AdsManager, as the result screen
     * does.
     */
    @Override
    public void onBackPressed() {
        finish();
        AdsManager.instance().showFacebook_intrstl();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        String fbBannerPlacementId = getResources().getString(R.string.fbbanner);
        fbbanner = new AdView(this, fbBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerPlaceholder = findViewById(R.id.banner_container);
        bannerPlaceholder.addView(fbbanner);
        fbbanner.loadAd();


        mAdView = findViewById(R.id.mainBottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        WebView wv = findViewById(R.id.webView);
        wv.loadUrl("file:///android_asset/help.html");




    }
}
