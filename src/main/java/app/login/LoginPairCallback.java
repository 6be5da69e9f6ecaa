/*
 * Adapts a two-string Kotlin callback so that both values it receives go straight to the login
 * screen's WeChat authorization handler, in the same order.
 */
package app.login;

import com.zaldatia.lightchain.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 将两个字符串结果转交给 LoginActivity 的回调 */
public final class LoginPairCallback implements Function2<String, String, Unit> {

    public final LoginActivity activity;

    public LoginPairCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String first, String second) {
        activity.onWechatAuth(first, second);
        return null;
    }
}
