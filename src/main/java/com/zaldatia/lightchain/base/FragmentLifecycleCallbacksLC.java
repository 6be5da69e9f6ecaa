/*
 * Fragment lifecycle callbacks that report and track fragment views. When a fragment's view is
 * created, they report a click under the fragment's simple class name and record a track event of
 * type 200. When the view is destroyed, they record a track event of type 203. The pause, resume,
 * start and stop overrides only call through to the superclass.
 */
package com.zaldatia.lightchain.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;

import app.report.ReportCodes;

public class FragmentLifecycleCallbacksLC extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStarted(fm, f);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStopped(fm, f);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        ReportCodes.reportClick(f.getClass().getSimpleName(), "");
        trackFragment(f, "200");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentViewDestroyed(fm, f);
        trackFragment(f, "203");
    }

    /**
     * Only fragments whose fully qualified class name contains lightchain are tracked, so library
     * fragments are skipped; the context id is the fragment's toString() value, taken from the
     * same object for its 200 and 203 events.
     */
    public final void trackFragment(Fragment fragment, String eventName) {
        if (fragment.getClass().getName().contains("lightchain")) {
            TrackModel model = new TrackModel();
            model.setContextId(fragment.toString()).seteType(eventName).setContext(fragment.getClass().getSimpleName());
            TrackUtils.addTrack(model);
        }
    }
}
