/*
 * Runs a WeChat user-info request through ShareSDK: if the WeChat client is valid it clears the
 * stored account, installs a listener and calls showUser; otherwise it shows a toast asking the
 * user to install WeChat. Only a completed request reaches the callback.
 */
package app.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.HashMap;

public class WechatUtils {

    /**
     * 获取得到微信信息
     */
    public interface UnbindCallback{
        /**
         *
         * @param action 请求类型
         * @param result 返回的用户信息
         */
        void onResult(int action,HashMap<String, Object> result);
    }

    /**
     * 获取登录微信信息
     * @param callback 成功时回调，可为 null
     */
    public static void unBindWechat(final UnbindCallback callback) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

        if (platform.isClientValid()){
            // Clears any stored authorization before the new request.
            platform.removeAccount(true);
            // The listener is installed before showUser so the request's result is delivered to
            // it.
            platform.setPlatformActionListener(new PlatformActionListener() {
                /** 取消授权时候的回调，释放授权资源 */
                @Override
                public void onCancel(Platform platform, int action) {
                    // Cancel and error both clear the account again and never call the callback,
                    // so the caller gets no signal in those cases.
                    platform.removeAccount(true);
                }
                /** 授权成功时候的回调*/
                @Override
                public void onComplete(Platform platform, int action,HashMap<String, Object> data) {
                    // The exported data is not used; the callback gets only the action and the raw
                    // user data map.
                    platform.getDb().exportData();
                    if (callback!=null){
                        callback.onResult(action,data);
                    }
                }
                /** 授权失败时候的回调*/
                @Override
                public void onError(Platform platform, int action,Throwable throwable) {
                    throwable.printStackTrace();
                    platform.removeAccount(true);
                }
            });
            platform.showUser(null);
        }else {
            ToastUtils.showShort("请安装微信");
        }
    }

}
