/*
 * Tests the photo flow. Start on home opens the photo screen, which asks a camera app for a
 * picture with request code 1 when one is installed. OK then leads through a three-second
 * processing screen to the result screen. photoTaken installs a camera and answers the request
 * with a 4x4 bitmap as the "data" extra. The static SecondActivity.imageBitmap carries the photo
 * on to the result screen, and the result test sets it directly. Timings are measured from a clock
 * value taken before each screen is built, because setup moves the clock.
 */
package com.welrimex.germs.scanner.app.prankapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Checked with assertSame, so the tests prove that this exact object, not a copy, reaches the
     * image view and the result background.
     */
    static final Bitmap PHOTO = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    /** The photo screen, opened by Start on the home screen. */
    static SecondActivity photoScreen() throws Exception {
        App.click(App.home(), R.id.start);
        return App.next();
    }

    static IntentForResult cameraRequest() {
        // Takes the request off the queue, so each test can read it only once.
        return shadowOf(App.app()).getNextStartedActivityForResult();
    }

    static SecondActivity photoTaken() throws Exception {
        // Installed before the photo screen opens, because the capture request is expected to be
        // queued once the screen is built.
        App.install("camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        SecondActivity second = photoScreen();
        IntentForResult request = cameraRequest();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(1, request.requestCode);
        // Delivers the result as if it answered the queued request, with the photo under the
        // "data" extra.
        shadowOf(second).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", PHOTO));
        return second;
    }

    @Test
    public void cameraPhotoShowsAndIsKept() throws Exception {
        SecondActivity second = photoTaken();
        assertSame(PHOTO, SecondActivity.imageBitmap);
        assertSame(PHOTO, ((BitmapDrawable) second.imageview.getDrawable()).getBitmap());
    }

    @Test
    public void noCameraAppIsAskedWhenNoneExists() throws Exception {
        photoScreen();
        // With no camera installed, the test only rules out a capture request; what is asked
        // instead is not checked.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraRequest().intent.getAction());
    }

    @Test
    public void cancelledCaptureOpensHome() throws Exception {
        App.install("camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        SecondActivity second = photoScreen();
        // A cancelled capture carries no data intent, and the app is expected to go back to home.
        shadowOf(second).receiveResult(cameraRequest().intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), App.opened().getComponent().getClassName());
    }

    @Test
    public void okProcessesForThreeSecondsThenOpensResult() throws Exception {
        SecondActivity second = photoTaken();
        // Kept so that OK can be shown to display the AdMob interstitial and load a replacement.
        PublisherInterstitialAd shown = AdsManager.mInterstitialAd;
        second.ok.performClick();
        assertTrue(second.isFinishing());
        assertNotSame(shown, AdsManager.mInterstitialAd);

        // Taken before App.next builds the processing screen. At 2999 ms it must still be open; at
        // 3000 ms it finishes and the result intent is queued.
        long opened = SystemClock.uptimeMillis();
        imageProcessingActivity processing = App.next();
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        assertEquals("Image processing", shadowOf(progress).getMessage().toString());
        App.idleUntil(opened, 2999);
        assertFalse(processing.isFinishing());
        App.idleUntil(opened, 3000);
        assertTrue(processing.isFinishing());
        assertEquals(finalResultActivity.class.getName(), App.opened().getComponent().getClassName());
    }

    @Test
    public void processingRotatedOrLeftOpensResultAtMostOnce() throws Exception {
        // One processing screen is recreated, as on rotation, and another is torn down before its
        // time runs out. After 3000 ms exactly one result intent must be queued: the first
        // opened() finds it and the second finds none.
        Robolectric.buildActivity(imageProcessingActivity.class).setup().recreate();
        Robolectric.buildActivity(imageProcessingActivity.class).setup().pause().stop().destroy();
        App.idle(3000);
        assertEquals(finalResultActivity.class.getName(), App.opened().getComponent().getClassName());
        assertNull(App.opened());
    }

    @Test
    public void resultTintsPhotoTellsPrankAndHidesOneGermSet() throws Exception {
        // The launch path runs first; the photo is then put straight into the static field the
        // photo screen would fill.
        App.home();
        SecondActivity.imageBitmap = PHOTO;
        finalResultActivity result = App.start(new Intent(App.app(), finalResultActivity.class));

        BitmapDrawable background = (BitmapDrawable) result.main.getBackground();
        assertSame(PHOTO, background.getBitmap());
        // PorterDuffColorFilter equality compares color and mode, so the background must carry
        // exactly this ARGB tint in SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.argb(120, 100, 185, 125), PorterDuff.Mode.SRC_ATOP), background.getColorFilter());

        AlertDialog prank = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This is just a prank application", shadowOf(prank).getMessage().toString());
        prank.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling for zero runs the dismissal that the click posted to the main looper before
        // isShowing is checked.
        App.idle(0);
        assertFalse(prank.isShowing());

        // Position i holds germ i+1, so hidden collects the 1-based numbers of the invisible
        // views.
        ImageView[] germs = {result.one, result.two, result.three, result.four, result.five, result.six, result.seven, result.eight, result.nine, result.ten};
        Set<Integer> hidden = new HashSet<>();
        for (int i = 0; i < germs.length; i++) {
            assertNotNull(germs[i].getDrawable());
            if (germs[i].getVisibility() == View.INVISIBLE) hidden.add(i + 1);
        }
        // The hidden numbers must equal one whole set. For example, {1,2,3,5,6} matches the second
        // set, while one view too many or too few matches none; the failure message shows the set
        // that was found.
        List<Set<Integer>> sets = Arrays.asList(set(1, 9, 7, 2, 3), set(1, 2, 3, 5, 6), set(4, 5, 6, 9, 7),
                set(1, 2, 3, 4, 5, 6), set(4, 5, 6, 7, 8, 9), set(10, 3, 2, 5, 7));
        assertTrue(hidden.toString(), sets.contains(hidden));
    }

    /**
     * Builds an unordered set, so the order in which a set is listed does not affect the
     * comparison.
     */
    static Set<Integer> set(Integer... views) {
        return new HashSet<>(Arrays.asList(views));
    }
}
