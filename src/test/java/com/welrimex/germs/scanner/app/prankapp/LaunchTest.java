/*
 * Checks the splash: its only content is the app name, it hands itself to AdsManager as context,
 * and it opens home at 5000 ms after launch and not at 4999. It also leaves an AdMob interstitial
 * loaded.
 */
package com.welrimex.germs.scanner.app.prankapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterFiveSecondsAndLoadsAdMobInterstitial() throws Exception {
        // Taken before splash() because setup() moves the clock; idleUntil measures from here, so
        // 4999 and 5000 count from launch and not from the end of setup.
        long launched = SystemClock.uptimeMillis();
        SplashscreenActivity splash = App.splash();
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
        assertSame(splash, AdsManager.instance().context);
        App.idleUntil(launched, 4999);
        // Peeking leaves the queue as it is, so the intent can still be taken off at 5000 ms.
        assertNull(shadowOf(App.app()).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        App.idleUntil(launched, 5000);
        Intent home = App.opened();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdsManager.mInterstitialAd.isLoaded());
    }
}
