// Stand-in for MobSDK's com.mob.MobSDK (not served by Maven Central). getContext() gives the
// application (the real SDK picks it up at start-up); the privacy-policy result is kept locally and
// reported as submitted, since there is no Mob service to send it to.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
