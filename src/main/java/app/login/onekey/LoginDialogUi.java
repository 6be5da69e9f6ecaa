/*
 * Configures one-key login as a bottom dialog of the PhoneNumberAuthHelper SDK and manages a
 * short-lived tip inside it. configure registers a custom top-bar layout. Its delegate wires the
 * give-up and close buttons, fills a picture from the first image URL or the launcher icon, stores
 * the tip view in tipView and shows it. configure then sets up a 445-high bottom dialog whose
 * number field, button and privacy line sit at offsets reduced by offsetBase. showTip and hideTip
 * share tipView and hideTipTask, so the tip hides itself three seconds after the latest showTip
 * unless hideTip cancels it first.
 */
package app.login.onekey;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zaldatia.lightchain.base.report.ReportManager;

import app.helper.ImageLoaderUtils;
import app.lifecycle.ApiConfig;
import app.login.ColorRes2;
import app.login.DrawableIds;
import app.login.DrawableRes2;
import app.login.IdRes2;
import app.login.LayoutResources;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class LoginDialogUi {
    public int offsetBase = 40;
    /**
     * Null until the SDK inflates the custom layout and onViewCreated assigns it; showTip, hideTip
     * and hideTipTask all do nothing while it is null.
     */
    public View tipView;
    /**
     * showTip posts this task on tipView; using one shared instance lets removeCallbacks cancel a
     * hide that is still pending.
     */
    public Runnable hideTipTask = new Runnable() {
        @Override
        public void run() {
            if (tipView != null) {
                tipView.setVisibility(View.INVISIBLE);
            }
        }
    };


    public void configure(Context context, PhoneNumberAuthHelper helper, int screenOrientation, List<String> images) {
        AuthRegisterXmlConfig build = new AuthRegisterXmlConfig.Builder()
                .setLayout(LayoutResources.onkeylogin_bottom_dialog_topbar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        view.findViewById(IdRes2.tvGiveUp).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Give-up closes the page through OneKeyLoginUtils and reports
                                // event "3.11". The close icon below calls the helper directly and
                                // reports nothing.
                                OneKeyLoginUtils.dismissAuthPage();
                                ReportManager.report("3.11");
                            }
                        });
                        view.findViewById(IdRes2.ivClose).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.quitLoginPage();

                            }
                        });
                        ImageView imageView = view.findViewById(IdRes2.ivPic);
                        // Only the first URL is used. A null or empty list, or an empty first
                        // entry, falls back to the launcher icon; for example, a list of ["", url]
                        // still shows the icon.
                        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0))) {
                            imageView.setImageResource(DrawableRes2.ic_launcher);
                        } else {
                            ImageLoaderUtils.loadResizedImage(context, images.get(0), imageView, 339);
                        }
                        tipView = view.findViewById(IdRes2.ivTip);
                        // The tip appears as soon as the dialog's layout exists, which starts its
                        // three-second hide timer.
                        showTip();
                    }
                })
                .build();
        helper.addAuthRegisterXmlConfig(build);

        // The nav bar, logo and slogan are hidden so the custom top bar takes their place. The
        // dialog is 445 high and pinned to the bottom, with in_activity/out_activity as its enter
        // and exit animations.
        helper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)

                .setNumberSizeDp(20)
                .setNumFieldOffsetY(220 - offsetBase)

                .setLogBtnText("本机号码一键登录")   // 设置登录按钮文字
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(context.getResources().getColor(ColorRes2.base_white))
                .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()))
                .setLogBtnHeight(50)
                .setLogBtnMarginLeftAndRight(18)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, DrawableIds.bg_one_key_login_btn_black))
                .setLogBtnOffsetY(268 - offsetBase)

                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_uncheck))// 设置CheckBox未被勾选时的图片
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, DrawableRes2.one_key_check)) // 设置CheckBox被勾选时的图片

                .setPrivacyBefore("已阅读并同意")                 // 设置协议勾选框前的文字
                .setPrivacyTextSize(14)
                .setAppPrivacyOne("用户协议", ApiConfig.getLightchainBaseUrl() + 2)  // 设置协议内容及对应的协议url
                .setAppPrivacyTwo("隐私政策", ApiConfig.getLightchainBaseUrl() + 1)
                .setAppPrivacyColor(Color.parseColor("#141519"),
                        Color.parseColor("#11D2C7"))    // 设置协议内容基本文字颜色和协议名称颜色
                .setProtocolGravity(Gravity.LEFT)    // 协议文字重心
                .setPrivacyOffsetY(334 - offsetBase)            // 设置协议的偏移量
                .setSwitchAccHidden(true)            // 设置切换账号控件的隐藏
                .setLogBtnToastHidden(true)          // 设置是否隐藏登录按钮toast
                .setWebViewStatusBarColor(Color.TRANSPARENT)         // 设置协议webview的状态栏颜色
                .setWebNavTextSizeDp(20)
                .setPageBackgroundPath("dialog_page_background")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setDialogHeight(445)              // 设置弹窗高度
                .setDialogBottom(true)
                .setScreenOrientation(screenOrientation)
                .create());
    }

    public void hideTip() {
        if (tipView != null) {
            tipView.setVisibility(View.INVISIBLE);
            // Cancels any pending auto-hide, since the tip is already hidden.
            tipView.removeCallbacks(hideTipTask);
        }
    }

    public void showTip() {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
            // Removing before posting restarts the timer: calling showTip at 0 ms and again at
            // 2000 ms hides the tip at 5000 ms, not 3000 ms.
            tipView.removeCallbacks(hideTipTask);
            tipView.postDelayed(hideTipTask, 3000);
        }
    }
}
