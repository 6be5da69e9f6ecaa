/*
 * Holds the after-code-sent hook called by the one-key LoginView; its body is empty, so it has no
 * effect.
 */
package app.login.view;

public final class LoginViewUtils {

    /**
     * 发送验证码之后
     */
    public static void onVCodeSentView(LoginView view) {
    }

}
