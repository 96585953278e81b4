/*
 * Shows the scan result screen, all from onCreate: two banner ads load, the bitmap held in
 * SecondActivity.imageBitmap becomes a green-tinted background, a notice dialog opens, and then
 * one of six fixed groups of the ten overlay images is hidden. A new group is picked at random
 * each time the activity is created. Leaving with back finishes the screen and then asks
 * AdsManager for an interstitial.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class finalResultActivity extends AppCompatActivity {
    private Bitmap operation,bmp;
    ConstraintLayout mainTop;
    ImageView main,one,two,three,four,five,six,seven,eight,nine,ten;
    /**
     * Must match the number of switch cases below, since nextInt(6) yields 0 to 5; a larger value
     * would sometimes match no case and hide nothing.
     */
    int numberOfMethods=6;
    Random random = new Random();
    private AdView fbbanner;
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * Builds a cancelable notice whose only button just dismisses it, so the back key closes it as
     * well and it never stays blocking the screen.
     */
    public void dialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This is just a prank application");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * finish() only schedules the teardown, so the AdsManager call after it still runs while this
     * screen is closing rather than being returned to.
     */
    @Override
    public void onBackPressed() {
        finish();
        AdsManager.instance().showFacebook_intrstl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_result);


        String fbBannerPlacementId = getResources().getString(R.string.fbbanner);
        // The Facebook banner is created in code with the placement id from resources and inserted
        // into banner_container; the AdMob banner below already sits in the layout and only needs
        // a request.
        fbbanner = new AdView(this, fbBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerPlaceholder = findViewById(R.id.banner_container);
        bannerPlaceholder.addView(fbbanner);
        fbbanner.loadAd();


        mAdView = findViewById(R.id.mainBottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        main = findViewById(R.id.mainLayout);
        // Reads the static bitmap that SecondActivity holds, as it is at creation time.
        bmp = SecondActivity.imageBitmap;

         BitmapDrawable icon_drawable= new BitmapDrawable(getResources(), bmp);
        // Alpha 120 of 255 is just under half opacity; SRC_ATOP paints the green only over the
        // bitmap's opaque pixels, leaving transparent areas clear.
        icon_drawable.setColorFilter(Color.argb(120,100,185,125), PorterDuff.Mode.SRC_ATOP);
        main.setBackgroundDrawable(icon_drawable);
        dialog();

        one=findViewById(R.id.view1);
        two=findViewById(R.id.view2);
        three=findViewById(R.id.view3);
        four=findViewById(R.id.view4);
        five=findViewById(R.id.view5);
        six=findViewById(R.id.view6);
        seven=findViewById(R.id.view7);
        eight=findViewById(R.id.view8);
        nine=findViewById(R.id.view9);
        ten=findViewById(R.id.view10);

        // Hide a randomly chosen set of the overlay images
        int randomValue=random.nextInt(numberOfMethods);
        // Each case hides five or six of the ten overlays and leaves the rest visible; for
        // example, 3 hides one to six and shows seven to ten. Eight is hidden only in case 4 and
        // ten only in case 5.
        switch (randomValue) {
            case 0:
                one.setVisibility(View.INVISIBLE);
                nine.setVisibility(View.INVISIBLE);
                seven.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                break;

            case 1:
                one.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                five.setVisibility(View.INVISIBLE);
                six.setVisibility(View.INVISIBLE);
                break;

            case 2:
                four.setVisibility(View.INVISIBLE);
                five.setVisibility(View.INVISIBLE);
                six.setVisibility(View.INVISIBLE);
                nine.setVisibility(View.INVISIBLE);
                seven.setVisibility(View.INVISIBLE);
                break;
            case 3:
                one.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                four.setVisibility(View.INVISIBLE);
                five.setVisibility(View.INVISIBLE);
                six.setVisibility(View.INVISIBLE);
                break;
            case 4:
                four.setVisibility(View.INVISIBLE);
                five.setVisibility(View.INVISIBLE);
                six.setVisibility(View.INVISIBLE);
                seven.setVisibility(View.INVISIBLE);
                eight.setVisibility(View.INVISIBLE);
                nine.setVisibility(View.INVISIBLE);
                break;

            case 5:
                ten.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                five.setVisibility(View.INVISIBLE);
                seven.setVisibility(View.INVISIBLE);
                break;
        }

    }
}
