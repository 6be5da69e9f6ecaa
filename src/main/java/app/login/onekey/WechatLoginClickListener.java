/*
 * Starts WeChat login from the one-key page's button once the agreement is checked; after
 * authorization it stores the thirdId and asks LoginPresenter to sign in with the code.
 */
package app.login.onekey;

import android.view.View;

import com.zaldatia.xlibrary.utils.ToastUtils;

public final class WechatLoginClickListener implements View.OnClickListener {

    /**
     * 微信授权成功后记录 thirdId 并发起微信登录
     */
    public static Void onWechatAuthorized(String code, String thirdId) {
        OneKeyLoginUtils.setThirdId(thirdId);
        OneKeyLoginUtils.getLoginPresenter().loginWithWechat(OneKeyLoginUtils.getLoginType(), code, thirdId, false);
        return null;
    }

    @Override
    public void onClick(View v) {
        // agreementChecked is set by the SDK checkbox handler in configAuthPage.
        if (OneKeyLoginUtils.isAgreementChecked()) {
            SocialLogin.loginWithWechat(null, false, LoginAuthCallback.INSTANCE);
        } else {
            ToastUtils.showShort("请同意《用户协议》与《隐私政策》");
        }
    }
}
