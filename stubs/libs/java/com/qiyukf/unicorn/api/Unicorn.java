// Stand-in for Qiyu's com.qiyukf.unicorn.api.Unicorn (NetEase customer-service SDK, not served by Maven
// Central). There is no customer-service connection: options and listeners are kept, the chat screen
// does not open, there are no messages (queryLastMessage null, unread count 0), and setUserInfo reports
// a failure since the user details cannot be delivered.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static final List<UnreadCountChangeListener> UNREAD_LISTENERS = new ArrayList<>();
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static boolean initialized;
    private static boolean notificationOn = true;

    private Unicorn() {
    }

    /** Keeps the configuration for a later initSdk (the SDK's delayed start). */
    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static boolean initSdk() {
        initialized = true;
        return true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "customer service not available: chat not opened");
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onFailed(-1);
        return false;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!UNREAD_LISTENERS.contains(listener)) UNREAD_LISTENERS.add(listener);
        } else {
            UNREAD_LISTENERS.remove(listener);
        }
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }
}
