/*
 * Binds a two-column feed of posts. Each cover image is sized to half the usable screen width,
 * with a height taken from the post's stored cover proportions. The creator's avatar, badge, name,
 * like state, like count and title are then filled in. context is a public field and must be set
 * before any row is bound, because every measurement and image load uses it.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.ClassifyDynamicModel;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.helper.DeviceInfoUtils;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.ViewIds;

public class RecommendListAdapter extends BaseQuickAdapter<ClassifyDynamicModel, BaseViewHolder> {

    public Context context;
    /**
     * Last computed height/width ratio, shared by all rows; it is read only right after being set
     * for the current item, so a value left by another row is never used.
     */
    public float  ratio;

    protected RecommendListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyDynamicModel item) {
        // The screen width, less four times SmartUtil.dp2px(2.5F), is split into two columns. For example,
        // with a width of 1080 and a value of 7, w = (1080 - 28) / 2 = 526.
        float w = (DeviceInfoUtils.getScreenWidth(context) - (SmartUtil.dp2px(2.5F) * 4)) / 2;
        // Either dimension being zero skips the division, and the image height then wraps its
        // content instead of using the ratio.
        if (item.getDynamicCoverHeight() != 0 && item.getDynamicCoverWide() != 0) {
            // Adding 0.0f forces float division; a cover 600 wide and 900 high gives 1.5, so with
            // w = 526 the height becomes 789.
            ratio = (item.getDynamicCoverHeight() + 0.0f) / (item.getDynamicCoverWide() + 0.0f);
        }
        ImageView imgPic = (ImageView) helper.findView(ViewIds.imgPic);
        LinearLayout.LayoutParams imglp = (LinearLayout.LayoutParams) imgPic.getLayoutParams();
        imglp.width = (int) w;
        imglp.height = (item.getDynamicCoverHeight() != 0 && item.getDynamicCoverWide() != 0)
                ? (int) (ratio * w) : LinearLayout.LayoutParams.WRAP_CONTENT;
        imgPic.setLayoutParams(imglp);
        ImageLoaderUtils.loadUrlImage(context, item.getDynamicCover(), imgPic);
        ImageView headImg = (ImageView) helper.findView(ViewIds.headImg);
        ImageLoaderUtils.loadHeadImage(context, item.getCreateHeadImage(), headImg);
        ImageView vipImg = (ImageView) helper.findView(ViewIds.vipImg);
        ImageLoaderUtils.loadHeadImage(context, item.getImgTag(), vipImg);
        helper.setText(ViewIds.tvPicOwnerName, item.getCreateUserNickName());

        // 0 shows the hollow like icon; any other value shows the filled one.
        if (item.getIsLike() == 0) {
            helper.setImageResource(ViewIds.imgLike, DrawableIds2.icon_unlike);
        } else {
            helper.setImageResource(ViewIds.imgLike, DrawableIds2.icon_like);
        }
        helper.setText(ViewIds.tvFollowCount, "" + FormatUtils.formatCount(item.getSumLikeCount()));
        helper.setText(ViewIds.tvPicName, item.getDynamicTitle());
        // The title view is hidden when the title is null or empty, so untitled posts leave no
        // blank line.
        helper.setGone(ViewIds.tvPicName, TextUtils.isEmpty(item.getDynamicTitle()));

    }
}
