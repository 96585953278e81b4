package com.welrimex.germs.scanner.app.prankapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** Runs the app as a user would: from the launcher intent, one started screen after another. */
class App {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Builds and shows the screen that an intent the app started names. */
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the app started last, taken off Robolectric's queue. */
    static Intent opened() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The screen the app started last. */
    static <T extends Activity> T next() throws ClassNotFoundException {
        return start(opened());
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs what is due up to the given time past the start, which setup() already moved the clock from. */
    static void idleUntil(long start, int millis) {
        idle((int) (start + millis - SystemClock.uptimeMillis()));
    }

    static SplashscreenActivity splash() throws ClassNotFoundException {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The home screen, reached through the splash. */
    static MainActivity home() throws ClassNotFoundException {
        splash();
        idle(5000);
        return next();
    }

    /** Installs another app that handles the filter's intents, as a camera or browser would. */
    static void install(String pkg, IntentFilter filter) throws Exception {
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(activity);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(activity, filter);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }
}
