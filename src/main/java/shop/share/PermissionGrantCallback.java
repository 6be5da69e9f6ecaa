/*
 * Handles the storage-permission result for the save-poster click. A denial shows a toast. When
 * all requested permissions are granted, it renders the listener's share layout to a bitmap and
 * saves it under a millisecond-timestamp PNG name. If the save succeeds, it shows a toast and
 * dismisses the dialog.
 */
package shop.share;

import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.hjq.permissions.OnPermissionCallback;

import java.util.Date;
import java.util.List;

public class PermissionGrantCallback implements OnPermissionCallback {

    public final SaveClickListener listener;

    public PermissionGrantCallback(SaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils.showShort("未授权");
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing and shows no message.
        if (all) {
            Date date = new Date();
            SaveClickListener listener = this.listener;
            boolean mine = PictureUtil.saveBitmap(listener.dialog.context, PictureUtil.makingView2Bitmap(listener.shareLayout), date.getTime() + ".png");
            if (mine) {
                ToastUtils.showShort("已保存到相册");
                listener.dialog.dismiss();
            }
        }
    }
}
