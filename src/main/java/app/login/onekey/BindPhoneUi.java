/*
 * Configures the one-key phone-binding page of the PhoneNumberAuthHelper auth SDK. configure first
 * registers a custom XML layout whose image button calls OneKeyLoginUtils.navigateToBindPhone. It
 * then builds one AuthUIConfig that places the number field, slogan, login button and privacy line
 * at fixed vertical offsets, each shifted up by offsetBase. Both the layout registration and the
 * UI config go to the helper passed in; offsetBase is the only state this object keeps.
 */
package app.login.onekey;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.login.ColorRes2;
import app.login.DrawableIds;
import app.login.DrawableRes2;
import app.login.IdRes2;
import app.login.LayoutResources;
import app.lifecycle.ApiConfig;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class BindPhoneUi {
    /**
     * Subtracted from every hard-coded Y offset below, so changing it moves the number field,
     * slogan, button and privacy line together. With 123, the number field lands at 239 - 123 =
     * 116 and the privacy line at 500 - 123 = 377.
     */
    public int offsetBase = 123;

    public void configure(Context context, PhoneNumberAuthHelper helper, int screenOrientation) {

        // The SDK inflates this layout and then calls onViewCreated with the inflated view, so the
        // imgBtn lookup needs that id to exist in the layout.
        AuthRegisterXmlConfig build = new AuthRegisterXmlConfig.Builder()
                .setLayout(LayoutResources.onkeylogin_other_phone_bind, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        view.findViewById(IdRes2.imgBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes true to the shared helper; this listener does not close
                                // the auth page itself.
                                OneKeyLoginUtils.navigateToBindPhone(true);
                            }
                        });
                    }
                })
                .build();
        helper.addAuthRegisterXmlConfig(build);

        // The status bar stays visible and takes the same white resource colour used for the nav
        // bar below.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setStatusBarColor(Color.TRANSPARENT)          // 设置状态栏颜色
                .setStatusBarColor(context.getResources().getColor(ColorRes2.base_white))
                .setLightColor(true)
                .setStatusBarHidden(false);
        // The button width is the full screen width converted from px to dp, with 20 dp margins on
        // each side. Each privacy link's URL is the ApiConfig base URL with the digit 2 or 1
        // appended. The page enters and leaves with the alpha_in/alpha_out animations, and the
        // orientation comes from the caller.
        helper.setAuthUIConfig(builder
                .setNavColor(context.getResources().getColor(ColorRes2.base_white))
                .setNavText("绑定手机号")
                .setNavTextColor(Color.parseColor("#282828"))
                .setNavTextSizeDp(16)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.close_black))
                .setNavReturnImgWidth(24)
                .setNavReturnImgHeight(24)

                .setLogoHidden(true)

                .setNumFieldOffsetY(239 - offsetBase)
                .setSloganText("依《网络安全法》要求，账号需要绑定手机号")
                .setSloganTextSizeDp(14)
                .setSloganTextColor(Color.parseColor("#63676F"))
                .setSloganOffsetY(323 - offsetBase)

                .setLogBtnText("一键绑定本机号码")
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(context.getResources().getColor(ColorRes2.base_white))
                .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()))
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, DrawableIds.bg_one_key_login_btn))
                .setLogBtnOffsetY(353 - offsetBase)

                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_uncheck))
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_check))

                .setPrivacyBefore("已阅读并同意")
                .setPrivacyTextSize(14)
                .setAppPrivacyOne("用户协议", ApiConfig.getLightchainBaseUrl()+2)
                .setAppPrivacyTwo("隐私政策", ApiConfig.getLightchainBaseUrl()+1)
                .setAppPrivacyColor(Color.parseColor("#141519"), Color.parseColor("#00c6d1"))
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyOffsetY(500 - offsetBase)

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
