/*
 * Robolectric tests that start at the home screen, reached through the splash, and then check the
 * help page, the banner each screen puts in its container, and which interstitial is shown when a
 * screen is left. The Facebook interstitial sits in a private AdsManager field, so it is read and
 * replaced by reflection, while the AdMob one is read straight from the static mInterstitialAd.
 * The shown ads are ready as soon as loadAd runs, and show uses them up. So "shown and reloaded"
 * appears as a different object in the field that reports loaded again.
 */
package com.welrimex.germs.scanner.app.prankapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HelpAndAdsTest {
    MainActivity home;
    Field facebookAd;

    @Before
    public void launch() throws Exception {
        home = App.home();
        // getDeclaredField finds the field whatever its access, and setAccessible lets get and set
        // reach it; renaming the field makes every test here throw NoSuchFieldException in setup.
        facebookAd = AdsManager.class.getDeclaredField("facebookIntrstl");
        facebookAd.setAccessible(true);
    }

    /**
     * Builds a screen straight from an explicit intent rather than through buttons, so ad state is
     * whatever the home launch left.
     */
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        return App.start(new Intent(App.app(), screen));
    }

    @Test
    public void helpLoadsBundledPage() throws Exception {
        helpActivity help = open(helpActivity.class);
        WebView page = help.findViewById(R.id.webView);
        // The shadow records the URL given to the WebView; the asset read then proves the bundled
        // file exists and holds the text "prank".
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream html = help.getAssets().open("help.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("prank"));
        }
    }

    @Test
    public void screensPutFacebookBannerIntoTheirContainer() throws Exception {
        // The banner shown here is an empty layout, so only the type of child 0 in each container
        // is checked.
        Activity[] screens = {home, open(SecondActivity.class), open(finalResultActivity.class), open(helpActivity.class)};
        for (Activity screen : screens) {
            ViewGroup container = screen.findViewById(R.id.banner_container);
            assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }

    @Test
    public void backFromPhotoResultAndHelpShowsFacebookInterstitialThenReloadsIt() throws Exception {
        Activity[] screens = {open(SecondActivity.class), open(finalResultActivity.class), open(helpActivity.class)};
        for (Activity screen : screens) {
            // Each round reads the Facebook ad before back and then expects a different, loaded
            // object afterward, while the AdMob object stays the same, so only the Facebook ad was
            // used.
            Object shown = facebookAd.get(AdsManager.instance());
            PublisherInterstitialAd admob = AdsManager.mInterstitialAd;
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertNotSame(shown, facebookAd.get(AdsManager.instance()));
            assertTrue(((InterstitialAd) facebookAd.get(AdsManager.instance())).isAdLoaded());
            assertSame(admob, AdsManager.mInterstitialAd);
        }
    }

    @Test
    public void admobShowsOnlyWhenFacebookAdIsNotLoadedAndAdmobIs() throws Exception {
        // A fresh InterstitialAd that never ran loadAd reports not loaded, so the call must fall
        // back to AdMob, seen as the AdMob object replaced by a loaded one.
        facebookAd.set(AdsManager.instance(), new InterstitialAd(App.app(), "YOUR_PLACEMENT_ID"));
        PublisherInterstitialAd shown = AdsManager.mInterstitialAd;
        AdsManager.instance().showFacebook_intrstl();
        assertNotSame(shown, AdsManager.mInterstitialAd);
        assertTrue(AdsManager.mInterstitialAd.isLoaded());

        // A PublisherInterstitialAd without loadAd is not loaded either, so nothing can show and
        // the field must keep this same object.
        PublisherInterstitialAd unloaded = new PublisherInterstitialAd(App.app());
        AdsManager.mInterstitialAd = unloaded;
        AdsManager.instance().showFacebook_intrstl();
        assertSame(unloaded, AdsManager.mInterstitialAd);
    }
}
