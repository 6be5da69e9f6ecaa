/*
 * Binds one comment notification per row: the commenter's avatar, badge and name, the cover of the
 * commented post, the relative comment time and a like icon. The comment type decides how the row
 * reads. A reply shows the replied-to text in a separate info block, while a comment on the user's
 * post shows only the comment. A non-zero delete tag hides the reply action and replaces the
 * content with a deletion notice.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.widget.RoundImageView;
import com.zaldatia.lightchain.designer.model.MyCommentModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentModel.RecordsBean, BaseViewHolder> {

    public Context context;

    public MyCommentAdapter(Context context) {
        super(LayoutIds.item_list_comment);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCommentModel.RecordsBean item) {
        ImageView headImg = (ImageView) helper.findView(ViewIds.headImg);
        ImageLoaderUtils.loadHeadImage(context, item.getFromHeadImage(), headImg);
        ImageView vipImg = (ImageView) helper.findView(ViewIds.vipImg);
        ImageLoaderUtils.loadUrlImage(context, item.getFromImgTag(), vipImg);

        RoundImageView imgPic = (RoundImageView) helper.findView(ViewIds.imgPic);
        ImageLoaderUtils.loadUrlImage(context, item.getDynamicCover(), imgPic);

        helper.setText(ViewIds.name, item.getFromNickName());
        helper.setText(ViewIds.time, FormatUtils.formatRelativeTime(item.getCommentTime()));

        ImageView like = (ImageView) helper.findView(ViewIds.like);
        // 0 selects the thin hollow like icon; any other value selects the filled one.
        if (item.getIsLike() == 0) {
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_unlike_thin, like);
        } else {
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_like_thin, like);
        }

        // For type 2 the reply text is the main content and the original comment goes into the
        // info block, which is shown; every other type hides that block.
        if (item.getCommentType() == 2) {

            helper.setText(ViewIds.status, "回复了你评论");
            helper.setText(ViewIds.content, item.getReplyContent());
            helper.setText(ViewIds.info, item.getCommentContent());
            helper.setGone(ViewIds.llInfo, false);
        } else {
            helper.setText(ViewIds.status, "评论了你的动态");
            helper.setText(ViewIds.content, item.getCommentContent());
            helper.setGone(ViewIds.llInfo, true);
        }

        // Both branches hide like_ll, and only the reply action and the content differ. The
        // content is overwritten after the type switch, so a deleted comment shows the notice
        // whatever its type.
        if (item.getDeleteTag() == 0) {
            helper.setGone(ViewIds.reply, false);
            helper.setGone(ViewIds.like_ll, true);
        } else {
            helper.setGone(ViewIds.reply, true);
            helper.setGone(ViewIds.like_ll, true);
            helper.setText(ViewIds.content, "该评论已删除");
        }
    }
}
