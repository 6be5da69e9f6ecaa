/*
 * Provides the mock service under the route /mock/service. init configures the SDK every time but
 * starts it only when mocking is on, and the other calls read the keyMock and keyTrackCount
 * preferences. Each of these calls depends on isEnabled, so in a non-debuggable build the stored
 * preferences are ignored.
 */
package com.zaldatia.lightchain.kit.mock;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.service.IMockService;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.sdk.Sdk;
import app.sdk.SdkOptions;

@Route(path = "/mock/service")
public class MockServiceImpl implements IMockService {

    @Override
    public void init(Context context) {
        // The options reach configure before any init call, so the SDK is configured even when it
        // is not started.
        SdkOptions op = new SdkOptions.Builder()
                .setTimeout(5 * 1000)
                .setInterval(500L)
                .setDebug(true)
                .setTag("LC-MOCK")
                .setChannel(6)
                .getOptions();
        Sdk.factory.getSdk().configure(op);

        if (isMock()) {
            Sdk.factory.getSdk().init(context);
        }
    }

    public boolean isMock() {
        // Both conditions must hold: a debuggable build, and keyMock stored as true. keyMock
        // defaults to false when it was never saved.
        return isEnabled() && SPUtils.getInstance().getBoolean("keyMock", false);
    }

    @Override
    public int getTrackCount() {
        return (isEnabled() ? SPUtils.getInstance().getInt("keyTrackCount", 50) : 50);
    }

    @Override
    public void openDebugPanel(Context context) {
        if (!isEnabled()) {
            return;
        }
        new SwitchMockDialog(context).show();
    }

    // 模拟功能总开关
    @Override
    public boolean isEnabled() {
        // On in debuggable builds only. While it is off, isMock() is false, getTrackCount()
        // returns 50 and openDebugPanel() never shows the dialog.
        return (BaseApplication.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
