/*
 * Holds the Application passed to the first init() call and tracks created activities through
 * lifecycle callbacks registered on it. The list grows in onActivityCreated and shrinks in
 * onActivityDestroyed; getActivityList() hands out copies of it. Until init() runs, getApp()
 * returns null and the list stays empty.
 */
package com.zaldatia.xlibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

/**
 * 全局Application和存活Activity列表
 */
public final class Utils {

    private static Application app;

    /**
     * Created activities in creation order; an activity leaves the list when it is destroyed.
     */
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private Utils() {
    }

    public static void init(Application application) {
        // Later calls are ignored, so the callbacks are registered only once and the first
        // application is kept.
        if (app != null) {
            return;
        }
        app = application;
        // Activities created before this registration never enter the list.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Appended, so the last element is the most recently created activity still alive.
                ACTIVITY_LIST.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ACTIVITY_LIST.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    /**
     * A copy, so callers may iterate while activities come and go.
     */
    public static List<Activity> getActivityList() {
        return new LinkedList<>(ACTIVITY_LIST);
    }
}
