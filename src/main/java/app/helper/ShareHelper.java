/*
 * Launches ShareSDK one-key share dialogs for images, share models and WeChat mini-program cards.
 * Methods that target WeChat first call isWechatInstalled, which shows a toast and stops the share
 * when the client is missing; the Weibo and moments image helpers skip that check. Each method
 * builds a fresh OnekeyShare, fixes the platform, fills in content and shows it with the MobSDK
 * global context. The mini-program variants attach a callback that rewrites the parameters into a
 * mini-program share typed by ApiConfig.getApiEnvType(), but only for the WeChat friends platform.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.lifecycle.ApiConfig;
import app.lifecycle.DrawableIds;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.zaldatia.lightchain.base.model.ShareModel;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class ShareHelper {


    /**
     * Checks the client of the WeChat friends platform. On false the user has already been
     * prompted by the toast, so callers simply return.
     */
    public static boolean isWechatInstalled(){
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (!platform.isClientValid()){
            ToastUtils.showShort("请安装微信");
            return false;
        }else {
            return true;
        }
    }



    /**
     * A type of 0 shares to a WeChat chat; any other value shares to moments.
     */
    public static void shareImage(Bitmap bmp,int type){
        boolean isWechat = isWechatInstalled();
        if (!isWechat){
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        if (type == 0){
            oks.setPlatform(Wechat.NAME);
        }else {
            oks.setPlatform(WechatMoments.NAME);
        }

        oks.setImageData(bmp);
        oks.show(MobSDK.getContext());
    }

    public static void shareImageToWeibo(Bitmap bmp){
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(SinaWeibo.NAME);
        oks.setImageData(bmp);
        oks.show(MobSDK.getContext());
    }
    public static void shareImageToMoments(Bitmap bmp){
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(WechatMoments.NAME);
        oks.setImageData(bmp);
        oks.show(MobSDK.getContext());
    }

    public static void shareModel(ShareModel shareModel,int type){
        boolean isWechat = isWechatInstalled();
        if (!isWechat){
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        if (type == 0){
            oks.setPlatform(Wechat.NAME);
        }else {
            oks.setPlatform(WechatMoments.NAME);
        }
        oks.setTitle(shareModel.getTitle());
        // Prefers the remote image URL. Without one, the launcher icon is decoded into a bitmap so
        // the card still has a thumbnail.
        if (shareModel.getImgPath() != null)
            oks.setImageUrl(shareModel.getImgPath());
        else
            oks.setImageData(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), DrawableIds.ic_launcher));
        oks.setUrl(shareModel.getShareUrl());
        oks.setText(shareModel.getDesc());
        oks.show(MobSDK.getContext());
    }

    public static void shareMiniProgram(Context context,String webpageUrl,String title,String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(Wechat.NAME);
        oks.setImageUrl(webpageUrl);
        oks.setTitle(title);
        oks.setText("我在示例商城发现了一款不错的商品，赶快来看看吧。");
        oks.setUrl(url);
        // The callback runs for the target platform just before sending. Matching the name
        // "Wechat" limits the mini-program conversion to friend chats, and url serves both as the
        // web link and as the mini-program path.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals("Wechat")) {
                    paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                    paramsToShare.setWxMiniProgramType(ApiConfig.getApiEnvType());
                    paramsToShare.setWxUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                    paramsToShare.setWxPath(url);
                }
            }
        });

        oks.show(MobSDK.getContext());
    }
    /**
     * Chooses the platform the same way as shareModel but has no launcher-icon fallback. When type
     * is not 0 the target is moments, the callback's name check fails, and the content goes out as
     * an ordinary link share.
     */
    public static void shareModelAsMiniProgram(ShareModel shareModel,int type){
        boolean isWechat = isWechatInstalled();
        if (!isWechat){
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        if (type == 0){
            oks.setPlatform(Wechat.NAME);
        }else {
            oks.setPlatform(WechatMoments.NAME);
        }


        oks.setTitle(shareModel.getTitle());
        oks.setImageUrl(shareModel.getImgPath());
        oks.setUrl(shareModel.getShareUrl());
        oks.setText(shareModel.getDesc());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals("Wechat")) {
                    paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                    paramsToShare.setWxMiniProgramType(ApiConfig.getApiEnvType());
                    paramsToShare.setWxUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                    paramsToShare.setWxPath(shareModel.getShareUrl());
                }
            }
        });
        oks.show(MobSDK.getContext());
    }
}
