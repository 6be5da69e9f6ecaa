/*
 * Shows whether the system currently lets this app post notifications, and opens the system
 * notification settings so the user can change it. The status texts are rebuilt when the screen
 * starts and again on every resume, so a change made in system settings shows as soon as the user
 * comes back.
 */
package com.zaldatia.lightchain.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldatia.lightchain.base.view.BaseActivityLC;

import app.helper.NotificationUtils;
import app.resources.IdRes2;
import app.shared.core.mine.LayoutIds;

/**
 * 【我的-设置-业务消息通知设置activity】
 */
public class NotificationSettingActivity extends BaseActivityLC {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_notification_setting;
    }

    @Override
    public void initInjects() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Tapping the status text opens system settings; the status is also painted once here
        // before the first resume repaints it.
        findViewById(IdRes2.tvStatus).setOnClickListener(this::openSystemSettings);
        refreshStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();
    }

    private void openSystemSettings(View v) {
        NotificationUtils.openNotificationSettings(this);
    }

    /**
     * Sets both texts and both colours on every call in either branch, so nothing from an earlier
     * state is left behind and it can run any number of times.
     */
    public final void refreshStatus() {
        TextView tvInfo = findViewById(IdRes2.tvInfo);
        TextView tvStatus = findViewById(IdRes2.tvStatus);

        boolean enabled = NotificationUtils.isNotificationEnabled(this);

        if (enabled) {
            tvInfo.setText("接收互动、活动、服务等消息提醒");
            tvInfo.setTextColor(Color.parseColor("#A0A7AD"));

            tvStatus.setText("已开启");
            tvStatus.setTextColor(Color.parseColor("#11D2C7"));
        } else {
            tvInfo.setText("关闭可能会错过重要的消息通知，建议开启");
            tvInfo.setTextColor(Color.parseColor("#FF4040"));

            tvStatus.setText("已关闭");
            tvStatus.setTextColor(Color.parseColor("#A0A7AD"));
        }
    }
}
