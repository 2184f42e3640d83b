/*
 * main runs the single launch test through JUnitCore and exits with 0 on success or 1 otherwise.
 * launch walks a chain of screens, handing the intent each screen starts on to the next round of
 * its loop, for at most five screens. settle both drives the main looper and detects the next
 * screen. A dialog is looked at only when a screen opened nothing by itself, and one offering
 * Agree is tapped so the chain can go on.
 */
package com.dortarex.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the stand-in server, then the app's launcher activity under Robolectric. It
 * follows each screen the app opens and prints what the screen shows (and a PNG of it where native
 * graphics load). With -Dlaunch.user=NAME a signed-in user of that name is set up first.
 */
public class LaunchApp extends AppTestBase {

    public static void main(String[] args) {
        // Native graphics are asked for only when os.arch reports a 64-bit x86 JVM, whose name
        // differs by OS; elsewhere the default mode stays and the mode check in the loop writes no
        // PNG.
        if ("amd64".equals(System.getProperty("os.arch")) || "x86_64".equals(System.getProperty("os.arch"))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        // Failures are printed as stack traces and turned into exit code 1, so a caller can tell
        // from the exit status alone whether the launch finished.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // A null ShadowLog stream keeps the app's log output off stdout, so only the screen report
        // is printed.
        org.robolectric.shadows.ShadowLog.stream = null;
        String user = System.getProperty("launch.user");
        // An empty launch.user counts as absent, and the app then starts signed out.
        if (user != null && !user.isEmpty()) {
            signIn(user);
        }
        // The first intent is the package's launcher intent, so the run starts where a tap on the
        // app icon would; if there is none, intent is null and the loop body never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of five bounds a chain of screens that keep starting one another; the loop also
        // ends when a screen starts nothing within settle's four seconds.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The class is loaded by name from the intent's component and built with that same
            // intent, so extras set by the previous screen reach the new one.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = settle(activity);
            View root = activity.getWindow().getDecorView();
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
            texts(root).forEach(text -> System.out.println("    " + text));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return a dialog from an earlier screen, so isShowing filters out
            // closed ones, and dialogs are inspected only when the screen opened nothing.
            if (next == null && dialog != null && dialog.isShowing()) {
                List<String> shown = texts(dialog.getWindow().getDecorView());
                System.out.println("  dialog:");
                shown.forEach(text -> System.out.println("    " + text));
                if (shown.contains("Agree")) {
                    // the user accepts the terms on the first start
                    System.out.println("  (tapping Agree)");
                    click(dialog.getWindow().getDecorView(), "Agree");
                    // The same activity is settled again after the tap, giving it another four
                    // seconds to start its next screen.
                    next = settle(activity);
                }
            }
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                File png = new File("target/screen-" + screen + ".png");
                // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality
                // value of 100 does not change the picture.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("    (picture: " + png.getAbsolutePath() + ")");
            }
            // A null next ends the loop, which is how a screen that starts nothing becomes the
            // last one reported.
            intent = next;
        }
        System.out.println("LAUNCH OK");
    }

    /** Lets the screen load for up to four seconds; returns the screen it opens, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // Each round advances the looper's clock by 20 ms and sleeps 20 ms of real time, so work
        // on other threads can post results back; four wall-clock seconds allow about 100 rounds.
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
            // first one found is returned at once instead of being read again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
