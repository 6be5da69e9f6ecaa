package com.zaldatia.lightchain.base;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.Gravity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AbilityService;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.EnvironmentService;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.service.MockService;
import com.zaldatia.lightchain.kit.environment.EnvKit;
import com.zaldatia.lightchain.kit.experimental.LabKit;
import com.zaldatia.lightchain.kit.mock.MockKit;
import com.zaldatia.lightchain.kit.netlog.NetKit;
import com.zaldatia.lightchain.kit.webdoor.WebKit;
import com.zaldatia.lightchain.mockhttp.MockHttpInterceptor;
import com.zaldatia.lightchain.widget.LRefreshHeader;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.PermissionUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.popup.GlideImageLoader;
import app.lifecycle.ApiConfig;
import app.lifecycle.AppLifecycleTracker;
import app.module.shared.base.ColorIds;
import app.helper.ChannelUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class LChainApplication extends BaseApplication {
    private static final String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";

    /**
     * The route groups; each has an ARouter$$Root$$ index, the provider groups an ARouter$$Providers$$
     * one too ("arouterapi" is ARouter's own, for its interceptor and autowired services).
     */
    private static final String[] ROUTE_GROUPS = {"arouterapi", "ability", "account", "custom", "designer", "dynamic",
            "environment", "home", "lightchain", "login", "mine", "mock", "shop"};
    private static final String[] PROVIDER_GROUPS = {"arouterapi", "ability", "account", "environment", "login", "mock"};

    @Override
    public void onCreate() {
        super.onCreate();
        if (ProcessUtils.isMainProcess()) {
            initSdks();
            // Once the privacy agreement has been accepted (SplashActivity does the first run),
            // every start initialises the modules and customer service here.
            if (PermissionUtils.isAgree()) {
                initModules();
                initCustomerService();
            }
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
        registerRouteIndexes();
        // Must run before any route lookup, including services such as /account/service.
        ARouter.init(BaseApplication.getApp());
        // Reports are kept from the first screen on; they are uploaded only after the agreement.
        ReportManager.init(this);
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
        // A refresh or a load-more finishes only through a header or a footer: every refresh layout
        // gets the app's header and the classic footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new LRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

    }

    /**
     * Modules that may only start after the user accepted the privacy agreement: the ARouter
     * service wrappers, the API environment, the HTTP client, push and, on a debuggable build,
     * the debug kits.
     */
    public final void initModules() {
        LoginService.getInstance().init(this);
        AccountService.getInstance().init(this);
        AbilityService.getInstance().init(this);
        EnvironmentService.getInstance().init(this);
        MockService.getInstance().init(this);
        // The base URL follows the environment settings (the expert mode URL when it is on).
        ApiConfig.loadEnvironment();
        HttpServiceManager.initMock(new MockHttpInterceptor(), MockService.getInstance().isEnabled());
        HttpServiceManager.init(ApiConfig.getApiBaseUrl(), chain -> {
            okhttp3.Request.Builder request = chain.request().newBuilder();
            String token = AccountService.getInstance().getToken();
            if (!token.isEmpty()) {
                request.header("Blade-Auth", "bearer " + token);
            }
            ApiConfig.addExpertHeaders(request);
            return chain.proceed(request.build());
        }, isDebuggable());
        // 阿里云推送: the device id SplashActivity and MainActivity store comes from here
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logg.d("DeviceId", PushServiceFactory.getCloudPushService().getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logg.e("push register failed: " + errorCode + " " + errorMessage);
            }
        });
        if (isDebuggable()) {
            DoraemonKit.install(this, Arrays.asList(new EnvKit(), new NetKit(), new MockKit(), new WebKit(), new LabKit()));
        }
    }

    /**
     * 七鱼客服
     */
    public final void initCustomerService() {
        // The SDK itself starts later (Unicorn.initSdk() when the service screen opens).
        Unicorn.config(this, QIYU_APP_KEY, new YSFOptions(), new GlideImageLoader(this));
    }

    /**
     * ARouter finds its generated indexes by scanning the app's dex files, which only a device has:
     * they are registered here by name, as ARouter's register plugin does at build time. An index
     * whose classes are not in the build is skipped.
     */
    private static void registerRouteIndexes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            List<String> indexes = new ArrayList<>();
            for (String group : ROUTE_GROUPS) {
                indexes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$" + group);
            }
            for (String group : PROVIDER_GROUPS) {
                indexes.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$" + group);
            }
            for (String index : indexes) {
                try {
                    Class.forName(index);
                } catch (ClassNotFoundException notBuilt) {
                    continue;
                }
                register.invoke(null, index);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public boolean isDebuggable() {
        // Reads the flag from the installed app's manifest, so it matches the build that is
        // actually running.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
