/*
 * Activity that shows the same notice-tips layout without a title bar and with a fixed tip text.
 * ButterKnife binds its views in onCreate and releases them in onDestroy. The open button goes
 * straight to the notification settings screen instead of a listener, then reports a code and
 * finishes. The close button reports a different code and finishes.
 */
package com.zaldatia.lightchain.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zaldatia.lightchain.base.report.ReportManager;

import app.helper.NotificationUtils;
import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;

public class NoticeTipsDialogAty extends AppCompatActivity {

    @BindView(3251)
    public ImageView ivClose;
    @BindView(3768)
    public TextView tvTips;
    @BindView(3755)
    public TextView tvOpen;

    public Unbinder binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({3251, 3755})
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_close) {
            ReportManager.report("55.6");
            finish();
        } else if (id == ViewIds.tv_open) {
            NotificationUtils.openNotificationSettings(this);
            ReportManager.report("55.5");
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.dialog_noticetips);

        // Binding runs after setContentView so the layout's views exist to be found.
        binding = ButterKnife.bind(this);
        tvTips.setText("开启消息通知，不在错过实时消息");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
