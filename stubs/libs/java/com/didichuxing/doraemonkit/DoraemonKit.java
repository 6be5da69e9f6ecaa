// Stand-in for DoKit's com.didichuxing.doraemonkit.DoraemonKit (debug tool; the real dokitx pulls in a
// large set of libraries): install keeps the app's kits, runs their onAppInit and shows the entry;
// while shown, each resumed screen carries a small "DoKit" entry whose tap lists the kits (a plain
// list) and calls the picked kit's onClick; a finger drags the entry aside, and it stays where it was left.
package com.didichuxing.doraemonkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didichuxing.doraemonkit.kit.AbstractKit;

import java.util.ArrayList;
import java.util.List;

public class DoraemonKit {
    private static final String ENTRY = "DoKit";
    private static boolean showing;
    private static List<AbstractKit> kits = new ArrayList<>();
    private static Application installedIn;
    private static float entryX;
    private static float entryY;

    private DoraemonKit() {
    }

    public static void install(Application app, List<AbstractKit> selfKits) {
        kits = selfKits;
        for (AbstractKit kit : kits) {
            kit.onAppInit(app);
        }
        if (installedIn != app) {
            installedIn = app;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    showEntry(activity);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        showing = true;
    }

    private static void showEntry(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View entry = decor.findViewWithTag(ENTRY);
        if (entry == null && showing) {
            TextView view = new TextView(activity);
            view.setTag(ENTRY);
            view.setText(ENTRY);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(0xCC3F51B5);
            view.setPadding(24, 16, 24, 16);
            view.setOnClickListener(v -> showKits(activity));
            view.setOnTouchListener(new DragAside(ViewConfiguration.get(activity).getScaledTouchSlop()));
            view.setTranslationX(entryX);
            view.setTranslationY(entryY);
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        } else if (entry != null) {
            entry.setVisibility(showing ? View.VISIBLE : View.GONE);
            entry.setTranslationX(entryX);
            entry.setTranslationY(entryY);
        }
    }

    /** Moves the entry with a finger that goes past the touch slop; a tap goes through to the click. */
    private static class DragAside implements View.OnTouchListener {
        private final int slop;
        private float downX;
        private float downY;
        private float startX;
        private float startY;
        private boolean dragging;

        DragAside(int slop) {
            this.slop = slop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getRawX();
                downY = e.getRawY();
                startX = v.getTranslationX();
                startY = v.getTranslationY();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                    && Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > slop) {
                dragging = true;
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                v.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (dragging) {
                entryX = startX + e.getRawX() - downX;
                entryY = startY + e.getRawY() - downY;
                v.setTranslationX(entryX);
                v.setTranslationY(entryY);
            }
            return dragging;
        }
    }

    private static void showKits(Activity activity) {
        String[] names = new String[kits.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.getString(kits.get(i).getName());
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> kits.get(which).onClick(activity)).show();
    }

    /**
     * show and hide only set the flag that showEntry reads, so in this stub the entry appears or
     * goes away when the next screen resumes; DoKit shows or hides its floating entry at once.
     */
    public static void show() {
        showing = true;
    }

    public static void hide() {
        showing = false;
    }

    public static boolean isShow() {
        return showing;
    }
}
