package com.welrimex.germs.scanner.app.prankapp;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Process-wide holder for the two interstitial ads. setContext has to run before either loader,
 * because both ads are built from the stored context.
 */
public class AdsManager {

    private static AdsManager ourInstance = new AdsManager();
    Context context;

    public static AdsManager instance() {
        return ourInstance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // facebook Interstital ad
    private InterstitialAd facebookIntrstl;

    // admob interstital ad
    private String admob_intr_id = "ca-app-pub-0000000000000000/0000000000";
    static PublisherInterstitialAd mInterstitialAd;
    public static int ad_count = 0;

    /**
     * The counter goes from 0 to 1 and is reset to 0 at once, so every call reaches the show
     * check. Nothing is shown if the ad has not finished loading.
     */
    public void showAdmobInterstitalAds() {
        ad_count++;
        if (ad_count == 1) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            ad_count = 0;
        }
    }

    // Showing Facebook interstitial ad
    public void showFacebook_intrstl() {
        // Check if ad is loaded and ready to be displayed
        if (facebookIntrstl.isAdLoaded()) {
            // Show the ad
            facebookIntrstl.show();
        } else {
            // show ad through other method
            showAdmobInterstitalAds();
        }
    }

    // Initializing facebook interstitial ad

    public void facebookinterstitial_mainMethod() {

        // Each call replaces the previous Facebook ad object and its listener.
        facebookIntrstl = new InterstitialAd(context, "YOUR_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        facebookIntrstl.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // Loading a fresh ad after each dismissal keeps one ready for the next
            // showFacebook_intrstl call.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                reload_fbIntrstl();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });


        facebookIntrstl.loadAd();
    }

    private void reload_fbIntrstl() {
        facebookinterstitial_mainMethod();
    }


    //Setting Admob interstitial ad

    public void admob_intrstl() {
        // A new ad object is built on every load, including each reload after a close.
        mInterstitialAd = new PublisherInterstitialAd(context);
        mInterstitialAd.setAdUnitId(admob_intr_id);

        mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            // Closing the ad rebuilds and reloads it, so a later show call can find a loaded ad.
            @Override
            public void onAdClosed() {
                reload_interstitial();
            }
        });
    }

    public void reload_interstitial() {
        admob_intrstl();
    }

}
