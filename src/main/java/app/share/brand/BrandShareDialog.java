package app.share.brand;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.zaldatia.lightchain.base.dialog.CommonShareDialog;
import com.zaldatia.lightchain.base.model.Condition;

import java.util.HashMap;
import java.util.Map;

/**
 * Share sheet for one dynamic: the title is the dynamic's title, the image its shown picture, and
 * the mini-program path opens the dynamic. Sharing itself goes through CommonShareDialog.
 */
public class BrandShareDialog extends CommonShareDialog {

    public BrandShareDialog(Context context, Condition condition, String cover, String path) {
        super(context, null, "分享", "14", "2", "1", toShareData(condition, cover, path), null);
    }

    private static String toShareData(Condition condition, String cover, String path) {
        Map<String, String> map = new HashMap<>();
        map.put("title", condition.getDynamicTitle());
        map.put("desc", condition.getCreateUserNickName());
        map.put("shareImgUrl", cover);
        map.put("imgPath", cover);
        map.put("shareUrl", path);
        map.put("copyVal", path);
        return GsonUtils.toJson(map);
    }
}
