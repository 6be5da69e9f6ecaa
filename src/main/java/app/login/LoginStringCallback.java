/*
 * Adapts a one-string Kotlin callback so that the value it receives goes unchanged to the login
 * screen's Weibo authorization handler.
 */
package app.login;

import com.zaldatia.lightchain.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 将字符串结果转交给 LoginActivity 的回调 */
public final class LoginStringCallback implements Function1<String, Unit> {

    public final LoginActivity activity;

    public LoginStringCallback(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public Unit invoke(String result) {
        activity.onWeiboAuth(result);
        return null;
    }
}
