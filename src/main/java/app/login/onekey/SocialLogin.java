/*
 * Runs third-party sign-in through ShareSDK for WeChat and Weibo and hands the platform's user id
 * to a Kotlin callback. Each method checks that the platform's client app is installed, optionally
 * shows the activity's loading indicator and clears stored authorization. It then attaches a
 * listener and calls showUser to start authorization. The listener hides the loading indicator on
 * every outcome, but the callback runs only on completion; errors and cancellations clear the
 * account again and tell the caller nothing.
 */
package app.login.onekey;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public class SocialLogin {

    public static void loginWithWechat(BaseActivity activity, boolean showLoading, Function2<String, String, ?> callback) {
        final Platform authScreenActivity = ShareSDK.getPlatform(Wechat.NAME);
        // Without an installed WeChat client, it shows a toast and returns before showing any
        // loading indicator, and the callback is never called.
        if (!authScreenActivity.isClientValid()) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        if (showLoading) {
            activity.showLoading();
        }
        // Clears any stored authorization, so each call authorizes again instead of reusing an
        // earlier one.
        authScreenActivity.removeAccount(true);
        authScreenActivity.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                db.exportData();
                if (showLoading) {
                    activity.hideLoading();
                }
                // The first argument is always an empty string; the second is the openid entry
                // from the returned user data.
                callback.invoke("", hashMap.get("openid").toString());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                platform.removeAccount(true);
                if (showLoading) {
                    activity.hideLoading();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                platform.removeAccount(true);
                if (showLoading) {
                    activity.hideLoading();
                }
            }
        });
        // The listener has to be attached before this call, because showUser starts the
        // authorization whose result reaches that listener.
        authScreenActivity.showUser(null);//获取用户信息
    }

    public static void loginWithWeibo(BaseActivity activity, boolean showLoading, Function1<String, ?> callback) {
        final Platform authScreenActivity = ShareSDK.getPlatform(SinaWeibo.NAME);
        if (!authScreenActivity.isClientValid()) {
            ToastUtils.showShort("请安装微博");
            return;
        }
        ShareSDK.setActivity(activity);
        if (showLoading) {
            activity.showLoading();
        }
        // Unlike the WeChat path, the Weibo account is removed only when the stored authorization
        // is still valid.
        if (authScreenActivity.isAuthValid()) {
            authScreenActivity.removeAccount(true);
        }
        authScreenActivity.SSOSetting(false);
        authScreenActivity.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                db.exportData();
                if (showLoading) {
                    activity.hideLoading();
                }
                // Only the id entry from the user data is passed on.
                callback.invoke(hashMap.get("id").toString());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                platform.removeAccount(true);
                if (showLoading) {
                    activity.hideLoading();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                platform.removeAccount(true);
                if (showLoading) {
                    activity.hideLoading();
                }
            }
        });
        authScreenActivity.showUser(null);//获取用户信息
    }
}
