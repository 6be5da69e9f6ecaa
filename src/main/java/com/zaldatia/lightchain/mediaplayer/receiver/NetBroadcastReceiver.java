/*
 * Broadcast receiver that checks each received intent for the connectivity-change action, the only
 * action it tests.
 */
package com.zaldatia.lightchain.mediaplayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //手机网络连接改变的广播
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        }
    }
}
