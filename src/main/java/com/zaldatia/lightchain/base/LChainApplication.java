package com.zaldatia.lightchain.base;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

import app.lifecycle.AppLifecycleTracker;
import app.module.shared.base.ColorIds;
import app.helper.ChannelUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class LChainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        if (ProcessUtils.isMainProcess()) {
            initSdks();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on real devices, so this cleanup cannot be relied on.
        ARouter.getInstance().destroy();
    }

    public final void initSdks() {
        // ARouter logging and debug mode are enabled only in debuggable builds, and they must be
        // set before ARouter.init to take effect.
        if (isDebuggable()) {
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        // Must run before any route lookup, including services such as /account/service.
        ARouter.init(BaseApplication.getApp());
        ToastUtils.setBgColor(getResources().getColor(ColorIds.base_toast));
        ToastUtils.setMsgColor(getResources().getColor(ColorIds.base_white));
        ToastUtils.setGravity(Gravity.TOP, 0, SmartUtil.dp2px(150));
        // UMeng 预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(BaseApplication.getApp()));
        AppLifecycleTracker tracker = new AppLifecycleTracker();
        registerActivityLifecycleCallbacks(tracker);


        XPopup.setShadowBgColor(Color.parseColor("#4D000000"));
        XPopup.setIsLightNavigationBar(true);
        XPopup.setNavigationBarColor(Color.parseColor("#4D000000"));

    }

    public boolean isDebuggable() {
        // Reads the flag from the installed app's manifest, so it matches the build that is
        // actually running.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
