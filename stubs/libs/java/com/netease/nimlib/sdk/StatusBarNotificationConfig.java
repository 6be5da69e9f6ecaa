// Stand-in for NetEase NIM's com.netease.nimlib.sdk.StatusBarNotificationConfig (part of the Qiyu
// customer-service SDK, not served by Maven Central): how chat messages are notified.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<? extends android.app.Activity> notificationEntrance;
}
