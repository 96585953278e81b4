/*
 * Tests of the home screen's buttons and its exit dialog, each starting from home reached through
 * the splash. A click's effect is read as the next started intent on Robolectric's queue, which
 * App.opened takes off, so each click must be followed by its own opened call. The dialog and its
 * ad slot are read straight from MainActivity's dialogex and adlayoutexit fields.
 */
package com.welrimex.germs.scanner.app.prankapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The web store page, expected from the rate button and from the rate-us fallback when no
     * store app exists.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.welrimex.germs.scanner.app.prankapp";

    MainActivity home;

    @Before
    public void launch() throws Exception {
        home = App.home();
    }

    /** Clicks the button and checks that the screen opened and the AdMob interstitial was shown and replaced. */
    void assertOpensWithInterstitial(int button, Class<?> screen) {
        // Kept so that replacement can be checked by identity; a loaded new object means the old
        // one was shown and a new one loaded.
        PublisherInterstitialAd shown = AdsManager.mInterstitialAd;
        App.click(home, button);
        // Only the class name is compared, since App.opened returns the intent without building
        // the screen.
        assertEquals(screen.getName(), App.opened().getComponent().getClassName());
        assertNotSame(shown, AdsManager.mInterstitialAd);
        assertTrue(AdsManager.mInterstitialAd.isLoaded());
    }

    @Test
    public void startOpensPhotoScreenThenInterstitial() {
        assertOpensWithInterstitial(R.id.start, SecondActivity.class);
    }

    @Test
    public void helpOpensHelpScreenThenInterstitial() {
        assertOpensWithInterstitial(R.id.help, helpActivity.class);
    }

    @Test
    public void rateMoreAndPrivacyOpenTheirPages() {
        // The three intents are taken off in click order, each right after its own click.
        App.click(home, R.id.rate);
        assertEquals(STORE, App.opened().getDataString());
        App.click(home, R.id.more);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", App.opened().getDataString());
        App.click(home, R.id.privacy);
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit", App.opened().getDataString());
    }

    @Test
    public void backShowsExitDialogWhoseNoDismissesAndYesClosesTheTask() {
        home.onBackPressed();
        assertTrue(home.dialogex.isShowing());
        assertFalse(home.isFinishing());
        // The exit dialog puts a Google AdView as the first child of its ad slot.
        assertTrue(home.adlayoutexit.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        home.dialogex.findViewById(R.id.layout_no).performClick();
        assertFalse(home.dialogex.isShowing());
        assertFalse(home.isFinishing());

        // No only dismissed the dialog, so a second back opens it again; Yes must both dismiss it
        // and finish home.
        home.onBackPressed();
        home.dialogex.findViewById(R.id.layout_yes).performClick();
        assertFalse(home.dialogex.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateUsOpensStoreAppOrWebPageWhenNoStoreApp() throws Exception {
        // Robolectric does not check at first that an intent has a handler, so the market: intent
        // is simply recorded as started.
        home.onBackPressed();
        home.dialogex.findViewById(R.id.layoutrateus).performClick();
        assertEquals("market://details?id=com.welrimex.germs.scanner.app.prankapp", App.opened().getDataString());

        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        App.install("browser", browser);
        // From here startActivity throws for intents that no installed activity matches. The
        // browser handles only https, so the market: intent fails and the test expects the app to
        // open the https store page instead.
        shadowOf(App.app()).checkActivities(true);
        home.dialogex.findViewById(R.id.layoutrateus).performClick();
        assertEquals(STORE, App.opened().getDataString());
    }
}
