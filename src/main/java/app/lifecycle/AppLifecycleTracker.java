/*
 * Registered as an ActivityLifecycleCallbacks, it records a track entry for activity lifecycle
 * events and detects when the whole app moves between foreground and background. The start and
 * stop callbacks share activityCount, and the transitions of that count to one and back to zero
 * mark those moves. At the foreground transition it records a start time. At the background
 * transition it reports the elapsed time, then uploads queued reports and tracks, but only when
 * permission has been agreed.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.report.ReportCodes;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;
import com.zaldatia.xlibrary.utils.LifecycleUtils;
import com.zaldatia.xlibrary.utils.PermissionUtils;

/**
 * 应用生命周期跟踪器
 * 负责跟踪Activity生命周期、应用前台/后台状态
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    
    /**
     * Number of activities started and not yet stopped, kept from going below zero.
     */
    public int activityCount = 0;
    /**
     * Wall-clock milliseconds taken at the most recent foreground transition, and read back when
     * the app goes to background.
     */
    public long foregroundStartTime = 0;
    
    /**
     * 添加Activity跟踪
     */
    public final void addActivityTrack(Activity activity, String type) {
        TrackUtils.addTrack(new TrackModel()
                .setContextId(activity.toString())
                .seteType(type)
                .setContext(activity.getClass().getSimpleName()));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String activityName = activity.getClass().getSimpleName();
        ReportCodes.reportClick(activityName, "");
        addActivityTrack(activity, "");
        LifecycleUtils.addActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the first started activity triggers the foreground event. Later starts while other
        // activities are visible just fall through to the track at the end.
        if (++activityCount == 1) {
            // 应用切换到前台
            ReportManager.create("1.64").submit();
            BusEvent.post("AppToForeground");
            foregroundStartTime = System.currentTimeMillis();
            addActivityTrack(activity, "");
        }
        addActivityTrack(activity, "");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 不需要特殊处理
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // 不需要特殊处理
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        addActivityTrack(activity, "");
        // The clamp keeps the count from going negative, for example if a stop arrives without a
        // matching start, so the next start still counts as a foreground transition.
        if (--activityCount < 0) {
            activityCount = 0;
        }
        if (activityCount == 0) {
            // 应用切换到后台
            BusEvent.post("AppToBackground");
            // The value is the time since the last foreground transition, which is the length of
            // the visible session, and it is sent as duration.
            long stayInBackgroundTime = System.currentTimeMillis() - foregroundStartTime;
            ReportManager.create("1.65")
                    .add("duration", String.valueOf(stayInBackgroundTime))
                    .submit();
            // Report upload is skipped while the stopping activity is finishing. Track upload
            // below checks only permission.
            if (!activity.isFinishing() && PermissionUtils.isAgree()) {
                ReportManager.uploadAll();
            }
            addActivityTrack(activity, "");
            if (PermissionUtils.isAgree()) {
                TrackUtils.uploadAll();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // 不需要特殊处理
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        addActivityTrack(activity, "");
        LifecycleUtils.removeActivity(activity);
    }
}
