/*
 * Home screen that sends four buttons to the camera screen, the help screen and store pages, hosts
 * two banner ads, and replaces the back key with an exit dialog built in advance. onCreate wires
 * the buttons to this activity's onClick, builds the dialog once through showDialog, then loads
 * the Audience Network and AdMob banners. The start and help paths ask the shared AdsManager
 * singleton for an interstitial after launching their screen, and it is shown only if one has
 * already loaded.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The four buttons share one listener, this activity, so every tap is routed by view id in
     * onClick.
     */
    Button startButton, rateButton, moreButton, helpButton;
    AdRequest adRequest;

    Dialog dialogex;
    LinearLayout adlayoutexit;
    AdView adviewExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adRequest = new AdRequest.Builder()
                .build();

        startButton = findViewById(R.id.start);
        rateButton = findViewById(R.id.rate);
        moreButton = findViewById(R.id.more);
        helpButton = findViewById(R.id.help);

        startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        // The exit dialog and its ad are set up here, before any back press, because onBackPressed
        // only calls show on dialogex and needs it to exist already.
        showDialog();

        String fbBannerPlacementId = getResources().getString(R.string.fbbanner);
        // The placement id comes from string resources, and the banner is built in code and added
        // to banner_container at runtime.
        fbbanner = new com.facebook.ads.AdView(this, fbBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(fbbanner);
        fbbanner.loadAd();

        mAdView = findViewById(R.id.mainBottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private AdView mAdView;
    private com.facebook.ads.AdView fbbanner;

    public void showDialog() {

        String appName = getPackageName();

        dialogex = new Dialog(this);
        dialogex.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogex.setContentView(R.layout.exitdialog);

        // The layout is set after setContentView so the dialog spans the screen width while its
        // height follows its content.
        dialogex.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        adlayoutexit = dialogex.findViewById(R.id.Ladviewexit);
        // A medium-rectangle AdMob view is created and its request loaded once, when the dialog is
        // built, not each time the dialog is shown.
        adviewExit = new AdView(this);
        adviewExit.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adviewExit.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adlayoutexit.addView(adviewExit);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adviewExit.loadAd(adRequest);

        LinearLayout yesBTN = dialogex.findViewById(R.id.layout_yes);
        LinearLayout rateusBTN = dialogex.findViewById(R.id.layoutrateus);
        LinearLayout noBTN = dialogex.findViewById(R.id.layout_no);


        yesBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogex.dismiss();
                // finishAffinity closes this activity and any below it in the same task, so the
                // app exits instead of returning to an earlier screen.
                finishAffinity();
            }
        });

        rateusBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app's market scheme is tried first; if no app handles it,
                    // ActivityNotFoundException drops to the web store page for the same package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });

        noBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogex.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                startActivity(new Intent(MainActivity.this, SecondActivity.class));
                // The new screen starts before the ad call; AdsManager raises its counter to 1 and
                // resets it to 0 on each call, so every tap tries the interstitial, which appears
                // only if loaded.
                AdsManager.instance().showAdmobInterstitalAds();
                break;
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.more:
                // play store location
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                break;
            case R.id.help:
                startActivity(new Intent(MainActivity.this, helpActivity.class));
                AdsManager.instance().showAdmobInterstitalAds();

                break;
            case R.id.privacy:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit")));


                } catch (Error e) {

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; leaving happens only through the dialog's yes
        // button.
        dialogex.show();
    }
}
