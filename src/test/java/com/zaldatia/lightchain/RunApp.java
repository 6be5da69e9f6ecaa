/*
 * Runs the app end to end outside the normal test run. main hands Start to JUnitCore, prints each
 * failure's trace and exits with 0 on success or 1 otherwise. Start builds the launch activity
 * named by the package manager, taps agree on the dialog it shows, waits for it to finish and
 * builds whichever activity it started next. It then taps four bottom-bar buttons found by
 * resource name. After each step, show prints the class and the visible texts gathered by collect,
 * and writes a PNG of the window.
 */
package com.zaldatia.lightchain;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the app from its manifest in Robolectric with the backend
 * stand-in, agrees to the first-run agreement, and prints each screen reached and its texts
 * (a screenshot of each goes to target/screens/).
 * mvn -B -q test-compile exec:java -Dexec.mainClass=com.zaldatia.lightchain.RunApp -Dexec.classpathScope=test
 */
public class RunApp {

    public static void main(String[] args) {
        // Both properties are set before the run begins; the first makes Robolectric instrument
        // its Android jars itself instead of using pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("stubserver.log", "true");
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            System.out.println("stand-in server: " + TestServer.pointAppAtServer().baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class is taken from the launch intent and loaded by reflection, as is the next
            // screen below, so no activity class is named in this code.
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            show(splash);
            Dialog agreement = ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + texts(agreement.getWindow().getDecorView()));
            System.out.println("-> agree");
            Finger.tap(agreement.findViewById(R.id.agree));
            // The next screen's intent is only read once the splash is finishing.
            TestServer.waitUntil(splash::isFinishing);
            Intent next = shadowOf(app).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            TestServer.waitUntil(() -> true);
            show(main);
            // Ids are looked up by name at run time; a button that is not found is skipped rather
            // than failing the run.
            for (String tab : new String[]{"navigation_creative", "navigation3", "navigation_mine", "navigation_home"}) {
                View button = main.findViewById(app.getResources().getIdentifier(tab, "id", app.getPackageName()));
                if (button == null) {
                    continue;
                }
                System.out.println("-> tab " + tab);
                Finger.tap(button);
                // Each tab gets three seconds of wall-clock time, passed through waitUntil with a
                // condition that only turns true once the time is up.
                long end = System.currentTimeMillis() + 3000;
                TestServer.waitUntil(() -> System.currentTimeMillis() > end);
                show(main);
            }
        }

        private static void show(Activity activity) throws Exception {
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            System.out.println("  texts: " + texts(root));
            new java.io.File("target/screens").mkdirs();
            // Bitmap.createBitmap rejects a width or height of zero, so a window not yet laid out
            // still gets a 1x1 image.
            Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(shot));
            // The millisecond prefix keeps the files in the order they were taken.
            String file = "target/screens/" + System.currentTimeMillis() + "-" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on it.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        }

        private static String texts(View view) {
            StringBuilder sb = new StringBuilder();
            collect(view, sb);
            return sb.toString();
        }

        private static void collect(View view, StringBuilder sb) {
            // A view that is invisible or gone is skipped with all its children, so only texts on
            // screen are listed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Buttons and edit fields are TextViews too, and empty texts are left out; for example
            // a visible layout holding a TextView showing A and an empty one yields "[A] ".
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                sb.append('[').append(((TextView) view).getText()).append("] ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), sb);
                }
            }
        }
    }
}
