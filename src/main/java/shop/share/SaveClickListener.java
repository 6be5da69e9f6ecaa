/*
 * Click handler for ShareDialog's image_rb button that works as a two-step toggle. While the label
 * is not 保存海报, a click sets it, reveals the poster layout and the friend_rb button. Once the label
 * is set, a click requests storage permission and hands the result to PermissionGrantCallback,
 * which uses the dialog and layout held here.
 */
package shop.share;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.hjq.permissions.XXPermissions;

public class SaveClickListener implements View.OnClickListener {

    public final ShareDialog dialog;
    public final RadioButton imageRadio;
    public final RelativeLayout shareLayout;
    public final RadioButton friendRadio;

    public SaveClickListener(ShareDialog dialog, RadioButton imageRadio, RelativeLayout shareLayout, RadioButton friendRadio) {
        this.dialog = dialog;
        this.imageRadio = imageRadio;
        this.shareLayout = shareLayout;
        this.friendRadio = friendRadio;
    }

    @Override
    public void onClick(View v) {
        if (imageRadio.getText().equals("保存海报")) {
            XXPermissions.with(dialog.context)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new PermissionGrantCallback(this));
            return;
        }
        imageRadio.setText("保存海报");
        shareLayout.setVisibility(View.VISIBLE);
        friendRadio.setVisibility(View.VISIBLE);
    }
}
