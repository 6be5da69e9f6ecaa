/*
 * Restarts the app in three steps: it kills the other listed processes, schedules the launch
 * activity through AlarmManager, and then kills the current process.
 */
package com.zaldatia.lightchain.kit.environment;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class RestartApp {

    /**
     * Kills each process in the list returned by getRunningAppProcesses except pid, which the
     * caller ends last.
     */
    private static void killProcess(Context context, int pid) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid != pid) {
                android.os.Process.killProcess(processInfo.pid);
            }
        }
    }

    /**
     * 重启应用
     */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(
                context.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // If there is no AlarmManager, nothing is killed and the app keeps running.
        if (mgr != null) {
            int currentPid = android.os.Process.myPid();
            killProcess(context, currentPid);
            // The alarm uses wall-clock RTC at the current time, so it is due at once. It is
            // registered with the system before this process dies, which lets the launch intent
            // fire after the kill below.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis(),
                    restartIntent);
            android.os.Process.killProcess(currentPid);
        }
    }


}
