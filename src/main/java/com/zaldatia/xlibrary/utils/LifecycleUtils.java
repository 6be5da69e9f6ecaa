/*
 * Keeps a process-wide list of Activity instances, each wrapped in an ActivityModel and matched by
 * identity. addActivity adds an activity only if it is not already present, and removeActivity
 * drops its record.
 */
package com.zaldatia.xlibrary.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LifecycleUtils {

    /**
     * The list holds strong references, so each added activity stays reachable until
     * removeActivity is called for it. The ArrayList is not synchronized, so calls should come
     * from one thread, such as the main thread.
     */
    private static List<ActivityModel> list = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ActivityModel model = null;
        for (ActivityModel m : list) {
            if (activity == m.activity) {
                model = m;
                break;
            }
        }
        if (model == null) {
            list.add(new ActivityModel(activity));
        }
        Logg.e("LifecycleUtils", "addActivity===" + list);
    }

    public static void addFragment(Activity activity, List<Fragment> list) {

    }

    public static void removeActivity(Activity activity) {
        ActivityModel model = null;
        for (ActivityModel m : list) {
            if (activity == m.activity) {
                model = m;
                break;
            }
        }
        if (model != null) {
            list.remove(model);
        }
        Logg.e("LifecycleUtils", "addActivity===" + list);
    }

    public static void removeFragment(Fragment fragment) {

    }


    public static class ActivityModel {
        public Activity activity;
        public int index;
        public List<FragmentModel> list = new ArrayList<>();

        public ActivityModel(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Declared as an inner, non-static class, so creating one needs an enclosing LifecycleUtils
     * instance.
     */
    public class FragmentModel {
        public Fragment fragment;
        public int index;
        public List<FragmentModel> list = new ArrayList<>();

        public FragmentModel(Fragment fragment, List<FragmentModel> list) {
            this.fragment = fragment;
            this.list = list;
        }
    }

}
