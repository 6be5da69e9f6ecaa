/*
 * Kotlin two-argument callback that casts the WeChat authorization code and thirdId to String and
 * hands both to WechatLoginClickListener.onWechatAuthorized, returning null.
 */
package app.login.onekey;

import kotlin.jvm.functions.Function2;

/**
 * 微信授权结果回调，参数为 code 与 thirdId
 */
public final class LoginAuthCallback implements Function2 {
    public static final LoginAuthCallback INSTANCE = new LoginAuthCallback();

    @Override
    public final Object invoke(Object code, Object thirdId) {
        WechatLoginClickListener.onWechatAuthorized((String) code, (String) thirdId);
        return null;
    }
}
