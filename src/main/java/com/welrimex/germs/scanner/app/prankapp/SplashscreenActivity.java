/*
 * Startup screen that initializes both ad SDKs, gives AdsManager this activity as its context and
 * starts a Facebook interstitial load. After five seconds it opens the home screen, starts the
 * AdMob interstitial load and finishes itself.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class SplashscreenActivity extends AppCompatActivity {

    private static int SPLASH_TIME_OUT = 5000;
    int nam = 0;
    int numberOfMethods = 2;
    Random random = new Random();
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AudienceNetworkAds.initialize(this);

        // setContext must come before facebookinterstitial_mainMethod, which builds its ad from
        // this context; the later AdMob load uses the same context.
        AdsManager.instance().setContext(this);
        AdsManager.instance().facebookinterstitial_mainMethod();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashscreenActivity.this, MainActivity.class);
                startActivity(intent);
                AdsManager.instance().admob_intrstl();
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early opens nothing; a recreated splash posts its own delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
