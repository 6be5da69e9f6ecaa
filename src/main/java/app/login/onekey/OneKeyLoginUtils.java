/*
 * Drives one-key phone login and binding through the PhoneNumberAuthHelper SDK, with all state
 * kept in static fields. initOneKeyLogin must run first: it builds the presenter and the SDK
 * helper and starts an environment check. The environment check's listener and accelerateAuthPage
 * then set sdkPageEnabled. The show methods either configure the SDK page through configAuthPage
 * and request a token, or, when that page is disabled, route to the app's own login or bind
 * screens through ARouter. A token goes to LoginPresenter to resolve the number and sign in.
 * Failures and cancels lead back to the manual screens or the login page.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.utils.Utils;

import app.login.IdRes2;
import app.login.LayoutResources;
import app.login.presenter.LoginPresenter;
import app.login.view.LoginView;
import app.login.view.LoginViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginUtils {

    /**
     * Type string stored by each show call and forwarded unchanged to the routes and to WeChat
     * login.
     */
    public static String loginType;

    /**
     * Token from the last successful getLoginToken result, sent to the server to resolve the phone
     * number.
     */
    public static String accessCode;

    /**
     * Identifier from WeChat authorization. showLoginPage and showLoginDialog clear it to empty,
     * and a one-key bind (type "2") needs it non-empty.
     */
    public static String thirdId = "";

    /**
     * oneKeyEnabled stays false until initOneKeyLogin, and while false showLoginPage, showBindPage
     * and showLoginDialog return at once. sdkPageEnabled true means the SDK page is used. A failed
     * prefetch or environment check sets it false, which sends full-page requests to the manual
     * screens.
     */
    public static boolean oneKeyEnabled = false;
    public static boolean sdkPageEnabled = true;

    /**
     * Activity from initOneKeyLogin, used to request the token and to scale dp margins; its
     * application context serves inflation and the SDK.
     */
    public static Activity activity;
    public static Context appContext;
    public static PhoneNumberAuthHelper authHelper;
    public static TokenResultListener prefetchListener;
    public static TokenResultListener loginTokenListener;
    public static LoginPresenter loginPresenter;
    public static LoginDialogUi loginPage;

    /**
     * Items for the dialog UI; showBusinessLoginDialog replaces the list, and later dialogs keep
     * using whatever was last set.
     */
    public static List<String> businessDialogItems = new ArrayList<>();

    /**
     * bindMode selects bind over login for the current request. bindPageRequested records
     * showBindPage's isBind and decides what a cancel does. agreementChecked mirrors the agreement
     * checkbox and is reset by configAuthPage. loginPageOffset is subtracted from 650 dp to place
     * the other-login view.
     */
    public static boolean bindMode = false;
    public static boolean bindPageRequested = false;
    public static boolean agreementChecked = false;
    public static int loginPageOffset = 80;

    /**
     * Must be called before the other methods here, which dereference authHelper and
     * loginPresenter. It enables one-key mode and creates the presenter around the shared
     * loginView. It then obtains the SDK helper with PrefetchTokenListener as its listener and
     * starts an environment check for the login service type.
     */
    public static void initOneKeyLogin(Activity activity) {
        oneKeyEnabled = true;
        sdkPageEnabled = true;
        OneKeyLoginUtils.activity = activity;
        appContext = activity.getApplicationContext();
        loginPresenter = new LoginPresenter(loginView);
        prefetchListener = new PrefetchTokenListener();
        authHelper = PhoneNumberAuthHelper.getInstance(appContext, prefetchListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * Simple class names treated as login screens, compared by exact, case-sensitive equality.
     */
    public static final String[] loginActivityNames = {
            "LoginAuthActivity",
            "AuthWebVeiwActivity",
            "LoginAuthActivity",
            "LoginActivity",
            "BindPhoneActivity"
    };

    public static boolean isLoginActivity(String activityName) {
        for (String loginActivityName : loginActivityNames) {
            if (loginActivityName.equals(activityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any activity from Utils.getActivityList has a listed name and is not finishing, so
     * a login screen that is closing does not block a new request.
     */
    public static boolean isLoginActivityShowing() {
        List<Activity> activityList = Utils.getActivityList();
        for (Activity activity : activityList) {
            if (isLoginActivity(activity.getClass().getSimpleName()) &&
                    !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false, so only isLoginActivityShowing can stop the business entry points.
     */
    public static boolean isBusinessFlowActive() {
        return false;
    }

    /**
     * 提前获取免密登录授权页
     */
    public static void prefetchAuthPage(int timeOut) {
        accelerateAuthPage(timeOut);
    }

    /**
     * 加速拉起授权页，根据结果决定是否使用SDK授权页
     */
    public static void accelerateAuthPage(int timeOut) {
        // The outcome sets sdkPageEnabled: success keeps the SDK page, and failure makes later
        // full-page requests fall back to the app's own screens.
        authHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Logg.d(OneKeyLoginUtils.class.getSimpleName(), "预取号成功: " + s);
                setSdkPageEnabled(true);
            }
            @Override
            public void onTokenFailed(String vendor, String s1) {
                Logg.e(OneKeyLoginUtils.class.getSimpleName(), "预取号失败：, " + s1);
                setSdkPageEnabled(false);
            }
        });
    }

    /**
     * 退出授权页
     */
    public static void dismissAuthPage() {
        // Does nothing before initOneKeyLogin. Clearing loginPage makes the login-button handler
        // use a Toast until a new dialog is configured.
        if (authHelper != null) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "【quitLoginPage】");
            authHelper.quitLoginPage();
            loginPage = null;
        }
    }

    /**
     * 显示一键绑定手机号页
     */
    public static void showBindPage(String loginType, boolean isBind) {
        if (!oneKeyEnabled || LoginService.getInstance().hasSession()) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "ignore showBindPage2");
            return;
        }
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "============================================showBindPage");
        // Used by a later createOtherLoginView: 650 - 123 gives a 527 dp top margin until
        // showLoginPage restores 80.
        loginPageOffset = 123;
        // isBind is only recorded here; the delayed call below always opens the page in bind mode.
        bindPageRequested = isBind;
        dismissAuthPage();
        // Reopens on the main thread 100 ms after the quit request, rather than in the same call
        // as dismissAuthPage.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showBindPageDelayed(loginType, true);
            }
        }, 100);
    }

    /**
     * Skips the enabled and session checks that showBindPage makes.
     */
    public static void showBindPageDelayed(String loginType, boolean isBind) {
        showLoginPageOrBind(loginType, isBind);
    }

    /**
     * 显示一键登录授权页
     */
    public static void showLoginPage(String loginType) {
        if (!oneKeyEnabled || LoginService.getInstance().hasSession()) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "ignore showLoginPage2");
            return;
        }
        ReportManager.create("2.0").submit();
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "showLoginPage");
        // Restores the login margin: 650 - 80 gives a 570 dp top margin for the other-login view.
        loginPageOffset = 80;
        // Clears any earlier WeChat id so it is not sent with a plain one-key login.
        thirdId = "";
        showLoginPageOrBind(loginType, false);
    }

    public static void showLoginPageDelayed(String loginType) {
        showLoginPage(loginType);
    }

    /**
     * Stores the type and mode later read by configAuthPage and the token listener. With the SDK
     * page enabled, it requests a full-page token with a 5000 timeout. Otherwise it detaches the
     * token listener and opens the manual login or bind route with its from-one-key flag false.
     */
    public static void showLoginPageOrBind(String loginType, boolean isBind) {
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "showLoginPage,isBind=" + isBind);
        OneKeyLoginUtils.loginType = loginType;
        bindMode = isBind;
        if (sdkPageEnabled) {
            requestLoginToken(5000, false);
        } else {
            authHelper.setAuthListener(null);
            if (!isBind) {
                navigateToLoginEntrance(false);
            } else {
                navigateToBindPhone(false);
            }
        }
    }

    /**
     * 来自业务逻辑的主动调起
     */
    public static void showBusinessLoginPage(String loginType) {
        // Ignored while a login screen is already visible, so repeated business triggers don't
        // open a second page.
        if (isLoginActivityShowing() || isBusinessFlowActive()) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "ignore showLoginPage");
            return;
        }
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "===========================================showLoginPage FromBusiness");
        showLoginPage(loginType);
    }

    /**
     * 来自login自身的主动调起
     */
    public static void showInnerLoginPage(String loginType) {
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "============================================showLoginPage FromInner");
        // Quits the current SDK page, then reopens the login page 100 ms later through
        // showLoginPage, which reapplies its own checks.
        dismissAuthPage();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoginPageDelayed(loginType);
            }
        }, 100);
    }


    /**
     * 弹窗式的授权页
     */
    public static void showLoginDialog(String loginType) {
        if (!oneKeyEnabled || LoginService.getInstance().hasSession()) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "ignore showLoginDialog2");
            return;
        }
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "showLoginDialog");
        thirdId = "";
        // Any open page is quit first. bindMode is forced false, so the dialog always requests the
        // number with type "1".
        dismissAuthPage();
        OneKeyLoginUtils.loginType = loginType;
        bindMode = false;
        // There is no fallback route here: with the SDK page disabled, the dialog request shows
        // nothing.
        if (sdkPageEnabled) {
            requestLoginToken(5000, true);
        }
    }

    /**
     * 来自业务场景的调起
     */
    public static void showBusinessLoginDialog(String loginType, List<String> priItem) {
        if (isLoginActivityShowing() || isBusinessFlowActive()) {
            Logg.d(OneKeyLoginUtils.class.getSimpleName(), "ignore showLoginDialog");
            return;
        }
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "showLoginDialog FromBusiness");
        // Kept by reference for configAuthPage, which passes it to LoginDialogUi.
        businessDialogItems = priItem;
        showLoginDialog(loginType);
    }

    /**
     * Opens the manual login screen with the current loginType and the given flag as
     * fromOneKeyLogin; callers in this class pass false.
     */
    public static void navigateToLoginEntrance(boolean fromOneKeyLogin) {
        ARouter.getInstance().build("/login/entrance")
                .withString("loginType", loginType)
                .withBoolean("fromOneKeyLogin", fromOneKeyLogin)
                .navigation();
    }

    public static void navigateToBindPhone(boolean fromOneKeyBind) {
        ARouter.getInstance().build("/login/bindphone")
                .withString("loginType", loginType)
                .withBoolean("fromOneKeyBind", fromOneKeyBind)
                .navigation();
    }

    /**
     * Order matters: the page is configured and a fresh listener attached before getLoginToken,
     * whose results arrive in that LoginTokenListener.
     */
    public static void requestLoginToken(final int timeout, final boolean isDialog) {
        configAuthPage(isDialog);
        loginTokenListener = new LoginTokenListener();
        authHelper.setAuthListener(loginTokenListener);
        authHelper.getLoginToken(activity, timeout);
    }

    /**
     * Shared view for loginPresenter. Errors hide the SDK loading state and toast String messages,
     * and a sent code goes to LoginViewUtils. The remaining callbacks do nothing.
     */
    public static LoginView loginView = new LoginView() {

        @Override
        public void onVCodeSent() {
            LoginViewUtils.onVCodeSentView(this);
        }

        @Override
        public void onErrorCode(Object data) {
            // Hides the SDK loading indicator first so a failed server step does not leave the
            // page busy; non-String errors show no message.
            authHelper.hideLoginLoading();
            if (data instanceof String) {
                ToastUtils.showShort((String) data);
            }
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void hideEmptyView() {
        }

        public void hideErrorView() {
        }

        public void loadMoreComplete() {
        }

        public void loadMoreFail() {
        }

        public void noMoreData() {
        }

        public void onRefreshComplete() {
        }

        @Override
        public void primaryHttpSuccess() {
        }

        @Override
        public void showErrorMsg(String msg) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showPrimaryHttpErrorView() {
        }
    };

    // authHelper 的状态监听器
    private static class PrefetchTokenListener implements TokenResultListener {

        @Override
        public void onTokenSuccess(String s) {
            try {
                Logg.d(OneKeyLoginUtils.class.getSimpleName(), "onTokenSuccess：" + s);
                TokenRet ret = TokenRet.fromJson(s);
                // Result code 600024 starts accelerateAuthPage with a 5000 timeout, and other
                // success codes are only logged. Parse errors are printed and swallowed.
                if ("600024".equals(ret.getCode())) {
                    OneKeyLoginUtils.prefetchAuthPage(5000);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTokenFailed(String s) {
            // Any failure here disables the SDK page, so later full-page requests go straight to
            // the manual screens.
            setSdkPageEnabled(false);
            Logg.e(OneKeyLoginUtils.class.getSimpleName(), "onTokenFailed：" + s);
        }
    }

    // getLoginToken 的状态监听器
    private static class LoginTokenListener implements TokenResultListener {

        @Override
        public void onTokenSuccess(String s) {
            try {
                TokenRet ret = TokenRet.fromJson(s);
                if ("600001".equals(ret.getCode())) {
                    Logg.d(OneKeyLoginUtils.class.getSimpleName(), "唤起授权页成功：" + s);
                }
                // Only 600000 carries the token; 600001, the page being shown, is just logged.
                if ("600000".equals(ret.getCode())) {
                    Logg.d(OneKeyLoginUtils.class.getSimpleName(), "获取token成功：" + ret.getCode());
                    // The token is stored, then sent with type "2" in bind mode or "1" otherwise,
                    // plus the current thirdId, to resolve the number and sign in.
                    OneKeyLoginUtils.setAccessCode(ret.getToken());
                    getLoginPresenter().fetchMobileNumber(
                            isBindMode() ? "2" : "1",
                            getAccessCode(),
                            getThirdId()
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logg.e(OneKeyLoginUtils.class.getSimpleName(), "getLoginToken Exception", e);
            }
        }

        @Override
        public void onTokenFailed(String s) {
            // Loading is hidden before parsing, so even an unparsable result clears it.
            getAuthHelper().hideLoginLoading();
            try {
                TokenRet ret = TokenRet.fromJson(s);
                // Take a bind opened by WeChat login's showBindPage(type, false):
                // bindPageRequested is false, so a cancel goes back to the login page, while other
                // cancels just quit. Any other failure shows a toast and falls back to the manual
                // login or bind route according to bindMode.
                if ("700000".equals(ret.getCode())) {
                    Logg.d(OneKeyLoginUtils.class.getSimpleName(), "用户主动取消操作");
                    if (OneKeyLoginUtils.isBindMode() && !OneKeyLoginUtils.isBindPageRequested()) {
                        OneKeyLoginUtils.showInnerLoginPage(OneKeyLoginUtils.getLoginType());
                    } else {
                        OneKeyLoginUtils.dismissAuthPage();
                    }
                } else {
                    Logg.e(OneKeyLoginUtils.class.getSimpleName(), "获取token失败：" + s);
                    if (!OneKeyLoginUtils.isBindMode()) {
                        ToastUtils.showShort("一键登录失败，请手动登录");
                        navigateToLoginEntrance(false);
                    } else {
                        ToastUtils.showShort("一键绑定失败，请手动绑定");
                        navigateToBindPhone(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logg.e(OneKeyLoginUtils.class.getSimpleName(), "onTokenFailed:", e);
            }
        }
    }


    /**
     * Builds the alternative-login row for the full login page and wires its WeChat button; it
     * needs appContext and activity from initOneKeyLogin. At offset 80 the top margin is 570 dp,
     * which at density 3.0 becomes (int)(570 * 3 + 0.5) = 1710 px; side margins are 20 dp.
     */
    public static View createOtherLoginView() {
        View view = LayoutInflater.from(appContext)
                .inflate(LayoutResources.layout_other_way_to_login, null);
        view.findViewById(IdRes2.wx_iv).setOnClickListener(new WechatLoginClickListener());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int deviceHeight = 650;
        params.setMargins(
                dpToPx(activity, 20),
                dpToPx(activity, deviceHeight - loginPageOffset),
                dpToPx(activity, 20),
                dpToPx(activity, 0)
        );
        view.setLayoutParams(params);
        return view;
    }

    public static void configAuthPage(boolean isDialog) {
        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "====【configAuthPage】====");
        // Each configuration starts unchecked, so the WeChat button and the login tip treat the
        // agreement as not accepted until the checkbox event arrives.
        agreementChecked = false;

        // Clears custom registrations from an earlier configuration before one of the UI classes
        // below registers its own.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // An empty payload or malformed JSON yields an empty object, whose opt calls
                // return defaults.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    //点击协议，协议的name和url
                    case "700004":
                        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    //checkbox状态, isChecked:true/false;
                    case "700003":
                        // The checkbox state is mirrored into agreementChecked, which also gates
                        // the WeChat button; checking it hides the tip when a dialog is
                        // configured.
                        setAgreementChecked(jsonObject.optBoolean("isChecked"));
                        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "checkbox状态变为" + isAgreementChecked());
                        if (isAgreementChecked() && getLoginPage() != null) {
                            getLoginPage().hideTip();
                        }
                        break;
                    //点击授权页默认SwitchAccBtn
                    case "700001":
                        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "点击了授权页默认切换其他登录方式");
                        break;
                    //点击授权页默认登录按钮
                    case "700002":
                        // Reads isChecked from the click payload, not agreementChecked, and a
                        // missing or malformed payload counts as false. Unchecked clicks show the
                        // dialog tip or a Toast; checked ones report "2.6" for login or "2.7" for
                        // bind.
                        if (!jsonObject.optBoolean("isChecked")) {
                            LoginDialogUi loginDialogUi = OneKeyLoginUtils.getLoginPage();
                            if (loginDialogUi != null) {
                                loginDialogUi.showTip();
                            } else {
                                Toast.makeText(context, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            ReportManager.report(!isBindMode() ? "2.6" : "2.7");
                        }
                        break;
                    //点击授权页默认返回按钮
                    case "700000":
                        Logg.d(OneKeyLoginUtils.class.getSimpleName(), "点击了授权页默认返回按钮");
                        break;
                }
            }
        });

        int authPageOrientation;
        // Only API 26 uses BEHIND, taking the orientation of the activity underneath; every other
        // level uses sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Only the dialog branch assigns loginPage. The full login page also gets the other-login
        // view, and the bind page is configured without the activity.
        if (isDialog) {
            loginPage = new LoginDialogUi();
            loginPage.configure(activity, authHelper, authPageOrientation, businessDialogItems);
        } else if (!isBindMode()) {
            new LoginPageUi().configure(activity, appContext, authHelper, authPageOrientation, createOtherLoginView());
        } else {
            new BindPhoneUi().configure(appContext, authHelper, authPageOrientation);
        }
    }


    /**
     * dp转化为px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to nearest: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px. If the density cannot be read, for example with a null context,
        // the dp value is returned unscaled.
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getAccessCode() {
        return accessCode;
    }

    public static String getThirdId() {
        return thirdId;
    }

    public static LoginPresenter getLoginPresenter() {
        return loginPresenter;
    }

    public static boolean isBindMode() {
        return bindMode;
    }

    public static boolean isBindPageRequested() {
        return bindPageRequested;
    }

    public static LoginDialogUi getLoginPage() {
        return loginPage;
    }

    public static PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    public static boolean isAgreementChecked() {
        return agreementChecked;
    }

    /**
     * Setters return the value they store.
     */
    public static boolean setAgreementChecked(boolean agreementChecked) {
        OneKeyLoginUtils.agreementChecked = agreementChecked;
        return agreementChecked;
    }

    public static String setAccessCode(String accessCode) {
        OneKeyLoginUtils.accessCode = accessCode;
        return accessCode;
    }

    public static String setThirdId(String thirdId) {
        OneKeyLoginUtils.thirdId = thirdId;
        return thirdId;
    }

    public static boolean setSdkPageEnabled(boolean sdkPageEnabled) {
        OneKeyLoginUtils.sdkPageEnabled = sdkPageEnabled;
        return sdkPageEnabled;
    }

}
