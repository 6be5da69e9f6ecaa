package com.zaldatia.lightchain;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** Touches the screen as a finger does: through the window's root view, where the view stands. */
public final class Finger {

    private Finger() {
    }

    /**
     * Taps the middle of the view: a down and an up through its window, then the main looper runs
     * (as long as a tap's feedback takes). Fails unless the view is shown, stands wholly in its
     * window, and the touch reaches it (not 0 px, covered by another view, or taken by a child).
     */
    public static void tap(View view) {
        touch(view, 0);
    }

    /** Holds a finger on the middle of the view past the long-press time, as tap() does otherwise. */
    public static void press(View view) {
        touch(view, android.view.ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long hold) {
        String name = name(view);
        assertTrue(name + " not shown", view.isShown());
        Rect seen = new Rect();
        // a view standing at a fraction of a pixel shows rounded outward, a pixel wider or taller
        assertTrue(name + " not wholly in the window (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                        && seen.width() >= view.getWidth() && seen.height() >= view.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Object listeners = ReflectionHelpers.getField(view, "mListenerInfo");
        View.OnTouchListener own = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnTouchListener");
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        try {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            assertTrue(name + " does not get the touch (disabled, or another view takes it)", reached[0]);
            if (hold > 0) {
                ShadowLooper.idleMainLooper(hold, TimeUnit.MILLISECONDS);
            }
            window.dispatchTouchEvent(MotionEvent.obtain(down, Math.max(down + 50, SystemClock.uptimeMillis()), MotionEvent.ACTION_UP, x, y, 0));
        } finally {
            view.setOnTouchListener(own);
        }
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
    }

    /** Taps the word (the first text view under root that shows it); false when none shows it. */
    public static boolean tapText(View root, String text) {
        View word = find(root, text);
        if (word == null) {
            return false;
        }
        tap(word);
        return true;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Drags the page up with a finger, a bit at a time, the window drawing its frames meanwhile,
     * until the view stands wholly in the window (at most 20 drags).
     */
    public static void dragUntilShown(View page, View view) {
        for (int i = 0; i < 20 && !wholly(view); i++) {
            drag(page, -150);
        }
    }

    /** Drags a finger from the lower part of the page by dy px (negative: up), drawing the window's frames as it goes. */
    public static void drag(View page, int dy) {
        Rect shown = new Rect();
        page.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = dy < 0 ? shown.top + shown.height() * 0.8f : shown.top + shown.height() * 0.2f;
        View window = page.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(
                Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * dy / 10f, 0));
            window.draw(new android.graphics.Canvas(frame));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(new android.graphics.Canvas(frame));
        }
    }

    /**
     * Puts a finger on the middle of the view and moves it, a frame at a time, to just past the far
     * edge of the other, then lifts it. The display's frames come at their own pace meanwhile, so a
     * list that scrolls on each frame while a row is held past its edge lets the finger go on.
     */
    public static void drag(View from, View past) {
        ShadowChoreographer.setPaused(true);
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        past.getLocationInWindow(at);
        float to = at[1] > y ? at[1] + past.getHeight() + 4 : at[1] - 4;
        View window = from.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * (to - y) / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        ShadowChoreographer.setPaused(false);
    }

    private static boolean wholly(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }
}
