/*
 * Decides whether and how to show the update popup for a version described in JSON. updateType 0
 * reports that there is no new version and dismisses. A forced update (type 1) or lightAppWindow
 * shows UpdatePopup at once. Any other type is first checked against two entries in the "update"
 * preferences that UpdatePopup writes: an ignored version name and a "remind later" record.
 */
package com.zaldatia.update.library.my;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zaldatia.lightchain.base.model.VersionModel;

public class MyUpdateManager {

    /**
     * @param lightAppWindow       是否跳过忽略版本与稍后提醒的判断，直接弹窗
     * @param context      上下文
     * @param content      版本信息json
     * @param updateListener    接口回调
     */
    public static void checkUpdate(boolean lightAppWindow, Context context, String content, UpdateListener updateListener) {
        // The JSON must parse into a VersionModel; the result is used without a null check.
        VersionModel bean = GsonUtils.fromJson(content, VersionModel.class);
        if (bean.getUpdateType() == 0) {//没有新版本
            updateListener.onNoNewVersion();
            updateListener.onDismiss();
        } else if (lightAppWindow || bean.getUpdateType() == 1) {//直接弹窗或强制更新
            XPopup.Builder builder = new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasStatusBarShadow(true);
            builder.asCustom(new UpdatePopup(context, bean.getUpdateType(), bean, new UpdatePopup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    updateListener.onDismiss();
                }
            })).show();
        } else {
            //是否忽略的版本
            String ignoreVersion = SPUtils.getInstance("update")
                    .getString("ignoreVersion", "");
            // Matches the exact version name that tvIgnore stored, so a newer version is shown
            // again.
            if (ignoreVersion.equals(bean.getAtuName())) {//忽略的版本
                updateListener.onDismiss();
                return;
            }
            //判断稍后提醒是否未满7天
            String update_later_tip_time = SPUtils.getInstance("update").getString("later", "");
            if (!update_later_tip_time.isEmpty()) {
                // The stored value is "versionName,millis", as written by tvLater in UpdatePopup.
                String[] arr = update_later_tip_time.split(",");
                String versionName = arr[0];
                long time = Long.parseLong(arr[1]);
                // 7 days is 604,800,000 ms, which still fits in an int. A record "1.2.0,T" for
                // version 1.2.0 checked at T plus one day is dismissed silently; the same record
                // checked for 1.3.0 falls through to the popup.
                if (versionName.equals(bean.getAtuName()) && System.currentTimeMillis() - time < 7 * 24 * 60 * 60 * 1000) {
                    updateListener.onDismiss();
                    return;
                }
            }
            // Back press and outside taps are disabled, so the popup closes only through its own
            // buttons, which also report onDismiss.
            XPopup.Builder builder = new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasStatusBarShadow(true);
            builder.asCustom(new UpdatePopup(context, bean.getUpdateType(), bean, new UpdatePopup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    updateListener.onDismiss();
                }
            })).show();

        }

    }

    public interface UpdateListener {
        void onNoNewVersion();
        void onDismiss();
    }
}
