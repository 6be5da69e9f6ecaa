/*
 * Shows a dialog for the mock settings, with a seek bar for the tracking report threshold and a
 * switch that starts or releases the SDK. Both controls take their starting values from SPUtils
 * and write back under keyTrackCount and keyMock, the same keys MockServiceImpl reads. Changing
 * the threshold also pushes the new value into a static field of ReportManager by reflection.
 */
package com.zaldatia.lightchain.kit.mock;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.sdk.Sdk;

import java.lang.reflect.Field;

public class SwitchMockDialog extends Dialog {

    public SwitchMockDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_mock);
        TextView trackTv = findViewById(R.id.trackTv);
        SeekBar trackSeek = findViewById(R.id.trackSeek);
        // Defaults to 50 when nothing is stored, the same default MockServiceImpl uses.
        int count = SPUtils.getInstance().getInt("keyTrackCount", 50);
        trackTv.setText("埋点上报阈值(" + count + ")");
        trackSeek.setProgress(count);
        trackSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int progress = i;
                // Only the label is clamped here, to the range 1 to 100. Nothing is saved while
                // dragging, so a progress of 0 is shown as 1.
                if (progress < 1) progress = 1;
                if (progress > 100) progress = 100;
                trackTv.setText("埋点上报阈值(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is saved only when the drag ends and is clamped the same way, so 150
                // would be stored as 100.
                int progress = seekBar.getProgress();
                if (progress < 1) progress = 1;
                if (progress > 100) progress = 100;
                trackSetting(progress);
            }
        });
        Switch switchMock = findViewById(R.id.mockSwitch);
        ViewGroup mockTips = findViewById(R.id.mockTips);
        TextView ipAddress = findViewById(R.id.ipAddress);
        // The listener is attached before setChecked below. Restoring a stored true state
        // therefore fires it, which runs switchMock(true), initializes the SDK and rewrites
        // keyMock.
        switchMock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchMock(isChecked);
            if (isChecked) {
                mockTips.setVisibility(View.VISIBLE);
                ipAddress.setText(Sdk.factory.getSdk().getVersion());
            } else {
                mockTips.setVisibility(View.INVISIBLE);
            }
        });
        boolean mock = SPUtils.getInstance().getBoolean("keyMock", false);
        switchMock.setChecked(mock);
        mockTips.setVisibility(mock ? View.VISIBLE : View.INVISIBLE);
        ipAddress.setText(mock ? Sdk.factory.getSdk().getVersion() : "");

    }

    private void switchMock(boolean isMock) {
        if (isMock) {
            Sdk.factory.getSdk().init(getContext());
        } else {
            Sdk.factory.getSdk().release();
        }
        // The flag is stored after the SDK call, and MockServiceImpl.init reads it on the next
        // start to decide whether to initialize.
        SPUtils.getInstance().put("keyMock", isMock);
    }

    private void trackSetting(int value) {
        SPUtils.getInstance().put("keyTrackCount", value);
        // 通过反射同步 ReportManager 的缓存上限
        try {
            Class<?> apiClass = Class.forName("com.zaldatia.lightchain.base.report.ReportManager");
            Field declaredField = apiClass.getDeclaredField("MAX_CACHE_COUNT");
            declaredField.setAccessible(true);
            // Passing null targets a static field. If the class or field is missing or is not an
            // int, the exception is dropped and only the preference update remains.
            declaredField.setInt(null, value);
        } catch (Exception e) {
        }
    }
}
