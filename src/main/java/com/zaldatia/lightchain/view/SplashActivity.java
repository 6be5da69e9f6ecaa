/*
 * Runs the launch screen: it reports startup events, asks for privacy consent on first run, and
 * then moves through permissions, SDK setup, token refresh and an optional ad before opening
 * MainActivity. Control always ends in gotoNext. With true it starts a 2.5 second timeout and
 * requests an ad, and if the ad image downloads before the timeout the ad is shown with a
 * countdown. With false it leaves for MainActivity. The jumped flag is set on leaving, and the
 * late ad callbacks check it so they do nothing once the screen has moved on. Timer and timeout
 * callbacks are cancelled in onPause when finishing and again in onDestroy.
 */
package com.zaldatia.lightchain.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.StartAD;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.login.model.api.LoginService;
import com.zaldatia.lightchain.model.api.AdvertisingService;
import com.zaldatia.lightchain.widget.dialog.TipsDialog;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.Utils;
import com.umeng.commonsdk.UMConfigure;

import app.message.link.MessageLinkHandler;
import app.helper.ChannelUtils;
import butterknife.ButterKnife;
import app.ad.popup.AdPopupManager;
import app.ad.popup.PermissionRequester;
import app.presenter.SplashPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SplashActivity extends BaseActivityLC<SplashPresenter> {
    @BindView(R.id.iv_cover)
    public ImageView ivCover;

    @BindView(R.id.rootView)
    public ViewGroup rootView;

    @BindView(R.id.tv_countdown)
    public TextView tvCountDown;
    /**
     * Created only in showAd; gotoNext(false), onPause and onDestroy cancel it and set it back to
     * null.
     */
    public CountDownTimer countDownTimer;
    /**
     * The ad timeout task; it is posted on rootView so that the same view can remove it once the
     * ad image is ready or the activity ends.
     */
    public Runnable hideRunnable;
    public StartAD startAd;
    /**
     * Set to true by gotoNext(false) so that ad callbacks arriving later return early instead of
     * showing the ad.
     */
    public boolean jumped;
    public PermissionRequester permissionHelper = null;

    /**
     * Static and filled nowhere in this class; whatever it holds at the time is what
     * requestPermissions passes to the permission helper.
     */
    public static List<String> permissions = new ArrayList<String>();
    public TipsDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setBarColor() {
        ImmersionBar.with(this)
                .reset()
                .transparentBar()
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .navigationBarAlpha(0.0f)
                .fullScreen(true)
                .init();
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // A fresh random report id is made on every launch, after the first report call.
        ReportManager.report("1.62");
        ReportManager.reportId = UUID.randomUUID().toString();
        //渠道和激活上报
        if (!SPUtils.getInstance().getBoolean("isNotFirstStart")) {
            String channel = ChannelUtils.getChannel(BaseApplication.getApp());
            ReportManager.create("1.3").add("channel", channel).submit();
            //记录应用已启动过一次
            SPUtils.getInstance().put("isNotFirstStart", true);
        }

        ButterKnife.bind(this);

        permissionHelper = new PermissionRequester(this);

        // 非任务栈根且由桌面图标启动时直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        //不等于true说明第一次进入app(sp默认为false)
        if (!SPUtils.getInstance().getBoolean("ISFirstInit", false)) {
            // If a dialog was already built but is not showing, init returns without showing it
            // again.
            if (tipsDialog != null && !tipsDialog.isShowing()) {
                return;
            }

            tipsDialog = new TipsDialog(this).setListener(new TipsDialog.AgreementListener() {
                @Override
                public void onAgree() {
                    LChainApplication myApplication = (LChainApplication) getApplication();
                    // On agreement, the application modules and customer service are set up before
                    // the same steps the returning-user branch runs.
                    myApplication.initModules();
                    myApplication.initCustomerService();

                    MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                        @Override
                        public void onComplete(Void aVoid) {
                            Log.d(com.zaldatia.lightchain.base.LChainApplication.class.getName(), "隐私协议授权结果提交：成功");
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            Log.d(com.zaldatia.lightchain.base.LChainApplication.class.getName(), "隐私协议授权结果提交：失败");
                        }
                    });
                    //判断是否要申请权限
                    requestPermissions();
                    //初始化友盟
                    initUmeng();
                    //刷新token
                    refreshToken();

                    ReportManager.uploadAll();
                }

                @Override
                public void onDisagree() {
                    finish();
                }
            });
            tipsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //设置点击back按钮不能取消
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes every back key event, both down and up, so the
                        // dialog can only be closed through agree or disagree.
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            tipsDialog.show();
        } else {
            //初始化页面请求权限
            requestPermissions();
            //初始化友盟
            initUmeng();
            //刷新token
            refreshToken();

            ReportManager.uploadAll();
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    public final void refreshToken() {
        // The client parameter is loaded on every launch, even when there is no token to refresh.
        mPresenter.loadClientParams("trackUploadFileSize");
        // A refresh is sent only when a token is stored. The request runs on the IO scheduler and
        // its result arrives on the main thread; an empty reply clears the stored account, and a
        // non-empty one is saved as the new value.
        if (!TextUtils.isEmpty(AccountService.getInstance().getToken())) {
            Map<String, String> params = new HashMap<>();
            params.put("deviceType", "android");
            params.put("token", AccountService.getInstance().getToken());
            HttpServiceManager.getInstance()
                    .create(com.zaldatia.lightchain.login.model.api.LoginService.class)
                    .refreshToken(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(null) {
                        @Override
                        public void onSuccess(String s) {
                            if (TextUtils.isEmpty(s)) {
                                AccountService.getInstance().clear();
                            } else {
                                AccountService.getInstance().save(s);
                            }
                        }

                        @Override
                        public void onError(String errMsg) {

                        }
                    });
        }
    }

    public final void initUmeng() {
        // The SDK init runs on a new thread so that it does not hold up the main thread during the
        // splash screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String channel = ChannelUtils.getChannel(BaseApplication.getApp());

                String pushSecret = "pushSecret";
                UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
            }
        }).start();
    }

    public final void requestPermissions() {
        long lastTime = SPUtils.getInstance().getLong("lastQequestPermissionTime");
        // The window is 7 * 24 * 60 * 60 * 1000 = 604800000 ms, which still fits in an int. A
        // stored time of 0 means no request yet, so the prompt goes ahead.
        if (lastTime > 0 && System.currentTimeMillis() - lastTime < 7 * 24 * 60 * 60 * 1000) {// 距上次申请权限不足7天则跳过权限申请
            Logg.e("time=" + (System.currentTimeMillis() - lastTime));
            gotoNext(true);
            return;
        }
        // The time is stored before the prompt, so it counts even if the prompt is never answered.
        SPUtils.getInstance().put("lastQequestPermissionTime", System.currentTimeMillis());

        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Grant and denial differ only in the IS_PERMISSION flag they store; both go on to the
            // ad step, as do older devices that skip the prompt.
            permissionHelper.requestPermissions(permissions, 100, new PermissionRequester.PermissionCallback() {
                @Override
                public void onGranted(Activity activity) {
                    SPUtils.getInstance().put("IS_PERMISSION", true);
                    gotoNext(true);
                }

                @Override
                public void onDenied() {
                    SPUtils.getInstance().put("IS_PERMISSION", false);
                    gotoNext(true);
                }
            });
        } else {
            gotoNext(true);
        }
    }

    /**
     * The app leaves the splash first and then the ad's skip fields are sent to the message link
     * handler, using the same keys a push link uses; skip type is turned into a string.
     */
    private void onAdClick(View view) {
        gotoNext(false);
        Map<String, String> map = new HashMap<>();
        map.put("msgLinkType", startAd.getSkipType() + "");
        map.put("msgLinkUrl", startAd.getSkipLink());
        map.put("msgLinkId", startAd.getSkipParams());
        map.put("msgLinkPath", startAd.getSkipPath());

        MessageLinkHandler.handleMessage(view.getContext(), (Map) map);

        Map<String, String> reportMap = new HashMap<>();
        reportMap.put("adId", startAd.getAdId());
        ReportManager.reportWithData("68.1", reportMap);
    }

    /**
     * Fired by the 2.5 second timeout when no ad is ready; it does nothing if the activity is
     * already finishing.
     */
    private void onAdTimeout() {
        if (isFinishing()) {
            return;
        }
        gotoNext(false);
    }

    public final void showAd() {
        rootView.setVisibility(View.VISIBLE);
        // The image was already downloaded in gotoNext, so this load can come from Glide's cache.
        Glide.with(ivCover).load(startAd.getAdImg()).transition(DrawableTransitionOptions.withCrossFade()).into(ivCover);
        ivCover.setOnClickListener(this::onAdClick);

        // The label starts at 5. The 4500 ms timer ticks about every 1000 ms; for example, with
        // 3400 ms left the label shows 3 / 1000 + 1 = 4. onFinish leaves the screen unless it is
        // already finishing.
        tvCountDown.setText(String.format(getResources().getString(R.string.await_time), 5));
        countDownTimer = new CountDownTimer(4500L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(isFinishing()){return;}
                int seconds = (int) (millisUntilFinished / 1000);
                tvCountDown.setText(String.format(getResources().getString(R.string.await_time), seconds + 1));
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                gotoNext(false);
            }
        }.start();

        Map<String, String> reportMap = new HashMap<>();
        reportMap.put("adId", startAd.getAdId());
        ReportManager.reportWithData("68.0", reportMap);
    }

    @SuppressLint("CheckResult")
    public final void gotoNext(boolean loadAd) {
        // Leaving the splash: the countdown is stopped and the push device id is stored;
        // MainActivity is started only if no unfinished MainActivity is in the activity list; then
        // the splash always finishes.
        if (!loadAd) {
            jumped = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // 调试打印deviceId
            Logg.d("DeviceId", PushServiceFactory.getCloudPushService().getDeviceId());
            SPUtils.getInstance().put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());

            boolean exist = false;
            for (Activity activity : Utils.getActivityList()) {
                if ("MainActivity".equals(activity.getClass().getSimpleName()) && !activity.isFinishing()) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            finish();
        } else {
            hideRunnable = () -> {
                onAdTimeout();
            };
            // The timeout is posted before the ad request, so a slow or failed request still ends
            // in gotoNext(false) after 2.5 seconds.
            rootView.postDelayed(hideRunnable, 2500L);
            HttpServiceManager.getInstance().create(AdvertisingService.class).startAD().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<StartAD>(null) {
                @Override
                public void onSuccess(StartAD startAD) {
                    // Ad results that arrive after the splash has left are ignored. An ad with no
                    // image URL also shows nothing, so the timeout still fires.
                    if (isFinishing() || jumped) {
                        return;
                    }
                    if (startAD != null && !TextUtils.isEmpty(startAD.getAdImg())) {
                        startAd = startAD;
                        Glide.with(ivCover).downloadOnly().load(startAD.getAdImg()).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                if (isFinishing() || jumped) {
                                    return;
                                }
                                // Once the file is downloaded in time, the pending timeout is
                                // removed, so from here the countdown decides when to leave.
                                rootView.removeCallbacks(hideRunnable);
                                showAd();
                            }
                        });
                    }
                }

                @Override
                public void onError(String errMsg) {
                }
            });
        }
    }

    @Override
    public void initInjects() {
        mPresenter = new SplashPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from another screen runs the permission step again; because the request time
        // is already stored, a repeat within seven days skips the prompt and goes straight to
        // gotoNext(true).
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the helper so that it can call the grant or deny callback given in
        // requestPermissions.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks are removed only when the activity is finishing, so a pause from backgrounding
        // leaves the timeout and countdown running.
        if (isFinishing()) {
            rootView.removeCallbacks(hideRunnable);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    @OnClick({R.id.tv_countdown})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_countdown) {
            // The countdown label also works as a skip button: it leaves at once and reports the
            // current ad id.
            gotoNext(false);
            Map<String, String> reportMap = new HashMap<>();
            reportMap.put("adId", startAd.getAdId());
            ReportManager.reportWithData("68.2", reportMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These calls run before super.onCreate, so the ad popup start time and tracking are set
        // up before the base activity's creation work.
        AdPopupManager.resetStartTime();

        TrackUtils.init();
        TrackUtils.addTrack(new TrackModel().seteType("100"));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // This repeats the onPause cleanup for activities destroyed without passing through a
        // finishing pause.
        rootView.removeCallbacks(hideRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
