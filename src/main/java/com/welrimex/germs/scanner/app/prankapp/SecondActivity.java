/*
 * Camera screen that asks the system camera for a photo as soon as it opens, shows the returned
 * thumbnail, and hands off to the processing screen on OK. The bitmap is kept in a static field so
 * it outlives this activity. Both banners load in onCreate, and leaving by OK or by back triggers
 * an interstitial through AdsManager.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

public class SecondActivity extends AppCompatActivity {

    ImageView imageview;
    Button ok;

    public static Bitmap imageBitmap;

    private com.google.android.gms.ads.AdView mAdView;
    private com.facebook.ads.AdView fbbanner;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // The capture intent gives no output uri, so the camera returns only a small preview
            // bitmap in the "data" extra.
            imageBitmap = (Bitmap) data.getExtras().get("data");
            imageview.setImageBitmap(imageBitmap);
        } else if (resultCode == RESULT_CANCELED) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        String fbBannerPlacementId = getResources().getString(R.string.fbbanner);
        fbbanner = new com.facebook.ads.AdView(this, fbBannerPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(fbbanner);
        fbbanner.loadAd();

        mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        imageview = findViewById(R.id.imageView3);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Request code 1 must match the check in onActivityResult; if no camera app resolves,
            // nothing is launched and the image view stays empty.
            startActivityForResult(intent, 1);
        }

        ok = findViewById(R.id.okbutton);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SecondActivity.this, imageProcessingActivity.class));
                AdsManager.instance().showAdmobInterstitalAds();
                // Finishing removes this screen from the back stack, so back from the processing
                // screen skips it.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; showFacebook_intrstl falls back to the AdMob
        // interstitial when the Facebook one has not loaded.
        super.onBackPressed();
        AdsManager.instance().showFacebook_intrstl();
    }
}
