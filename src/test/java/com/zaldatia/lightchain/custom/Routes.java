package com.zaldatia.lightchain.custom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.zaldatia.lightchain.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** Opens a screen the way the app does: its ARouter postcard, then the activity that starts (closed by TestServer.closeScreens). */
final class Routes {

    private Routes() {
    }

    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    /** The activity the app has just started (by a tap or a route), opened from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // a route behind the login interceptor starts its activity after the interceptor's thread
        TestServer.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return TestServer.open(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags the page up with a finger, a bit at a time, until the view stands wholly in the window (at most 20 drags). */
    static void scrollUntilShown(View page, View view) {
        for (int i = 0; i < 20 && !wholly(view); i++) {
            Rect shown = new Rect();
            page.getGlobalVisibleRect(shown);
            float x = shown.exactCenterX();
            float y = shown.top + shown.height() * 0.8f;
            long t = SystemClock.uptimeMillis();
            View window = page.getRootView();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, MotionEvent.ACTION_MOVE, x, y - step * 15, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y - 150, 0));
            ShadowLooper.idleMainLooper();
        }
    }

    private static boolean wholly(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }
}
