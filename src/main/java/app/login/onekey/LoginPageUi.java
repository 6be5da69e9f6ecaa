/*
 * Configures the full-screen one-key login page on the given helper in a single configure call. It
 * first adds a custom XML layout whose imgBtn leads to the other login entry, then adds the
 * caller's WeChat view as a custom view, and finally builds one AuthUIConfig and sets it. Every Y
 * position is a fixed dp value minus offsetBase, so offsetBase must be set before configure runs.
 * The login button takes the screen width converted from px to dp, with 20 dp margins on each
 * side.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.lifecycle.ApiConfig;
import app.login.ColorRes2;
import app.login.DrawableIds;
import app.login.DrawableRes2;
import app.login.IdRes2;
import app.login.LayoutResources;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Sets up the full-screen one-key login page, with a link to the other-phone entry and a custom
 * WeChat button.
 */
public class LoginPageUi {

    /**
     * Assigned only in configure, and overwritten by each later call.
     */
    public Activity activity;
    public Context context;
    /**
     * Subtracted from every Y offset. With 80: logo 59, number 159, button 243, privacy 377.
     */
    public int offsetBase = 80;

    /**
     * wechatButton is handed to the helper as it is, and its own listeners are left unchanged.
     * screenOrientation goes straight into the UI config.
     */
    public void configure(Activity activity, Context context, PhoneNumberAuthHelper helper, int screenOrientation, View wechatButton) {
        // The arguments are copied into the fields before any helper call, so the fields hold this
        // call's values even if a later step throws.
        this.activity = activity;
        this.context = context;

        // The delegate below does nothing at configure time. Its onViewCreated gets the inflated
        // layout later, and the click listener is attached only then.
        AuthRegisterXmlConfig build = new AuthRegisterXmlConfig.Builder()
                .setLayout(LayoutResources.onkeylogin_other_phone_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The lookup runs on the view passed to onViewCreated, so
                        // onkeylogin_other_phone_login must contain a view with this id.
                        view.findViewById(IdRes2.imgBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // imgBtn in the custom layout leaves this page for the other login
                                // entry.
                                OneKeyLoginUtils.navigateToLoginEntrance(true);
                            }
                        });
                    }
                })
                .build();
        // The XML layout is added before the WeChat view config and before setAuthUIConfig, the
        // same order the other one-key pages use.
        helper.addAuthRegisterXmlConfig(build);

        //自定义控件-微信登陆
        AuthRegisterViewConfig wechatConfig = new AuthRegisterViewConfig.Builder()
                .setView(wechatButton)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    // The context parameter here is the one the helper passes in. It shadows both
                    // the configure argument and the field.
                    @Override
                    public void onClick(Context context) {
                    }
                }).build();
        // Registered under the key "weixin". The CustomInterface onClick is empty, so this config
        // adds no click handling of its own.
        helper.addAuthRegistViewConfig("weixin", wechatConfig);


        // Only the status bar settings are put on this builder. The nav, logo, number, button and
        // privacy settings are chained onto it inside setAuthUIConfig, and create() builds the
        // config once at the end.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setStatusBarColor(Color.TRANSPARENT)          // 设置状态栏颜色
                .setStatusBarColor(context.getResources().getColor(ColorRes2.base_white))
                .setLightColor(true)
                .setStatusBarHidden(false);
        // The nav title is empty and the slogan is a single space. Agreement URLs are the base URL
        // with "2" and "1" appended, and the privacy text sits at 457 minus offsetBase.
        helper.setAuthUIConfig(builder
                .setNavColor(context.getResources().getColor(ColorRes2.base_white))
                .setNavText("")
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.close_black))
                .setNavReturnImgWidth(24)
                .setNavReturnImgHeight(24)

                .setLogoImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_login_logo))
                .setLogoWidth(131)
                .setLogoHeight(44)
                .setLogoOffsetY(139 - offsetBase)
                .setSloganText(" ")
                .setNumFieldOffsetY(239 - offsetBase)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(context.getResources().getColor(ColorRes2.base_white))
                .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()))
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, DrawableIds.bg_one_key_login_btn))
                .setLogBtnOffsetY(323 - offsetBase)

                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_uncheck))
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_check))

                .setPrivacyBefore("已阅读并同意")
                .setPrivacyTextSize(14)
                .setAppPrivacyOne("用户协议", ApiConfig.getLightchainBaseUrl() + 2)
                .setAppPrivacyTwo("隐私政策", ApiConfig.getLightchainBaseUrl() + 1)
                .setAppPrivacyColor(Color.parseColor("#141519"),
                        Color.parseColor("#11D2C7"))
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyOffsetY(457 - offsetBase)
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setWebNavTextSizeDp(20)

                .setAuthPageActIn("alpha_in", "alpha_out")
                .setAuthPageActOut("alpha_in", "alpha_out")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create());
    }
}
