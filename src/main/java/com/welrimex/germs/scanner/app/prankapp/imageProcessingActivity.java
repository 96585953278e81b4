/*
 * Shows a progress dialog for three seconds, then opens the result screen and finishes itself.
 * Because it finishes, back from the result does not return here.
 */
package com.welrimex.germs.scanner.app.prankapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class imageProcessingActivity extends AppCompatActivity {

    AlertDialog progressDialog;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_processing);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Image processing");
        progressDialog.show();

        // With the interval equal to the total and onTick empty, only onFinish acts, after 3000
        // ms.
        timer=new CountDownTimer(3000, 3000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                Intent intent=new Intent(imageProcessingActivity.this,finalResultActivity.class);
                startActivity(intent);
                finish();
            }

        }.start();




    }

    @Override
    protected void onDestroy() {
        // A recreated or closed screen must not open the result; a recreated one starts anew.
        timer.cancel();
        // Dismissing here keeps the dialog from outliving the activity whose window it belongs to.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
