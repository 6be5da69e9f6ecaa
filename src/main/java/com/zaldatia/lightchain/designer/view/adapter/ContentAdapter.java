/*
 * Binds each ContentModel as a recommendation card: cover image, author name and avatar, title,
 * and a like icon with a formatted like count. The full bind sets every view. The payload bind
 * resets only the like icon and count from the current model, so a like change needs only the
 * model updated and a payload notification.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.ContentModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.List;

/**
 * 內容adapter
 */
public class ContentAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {

    public Context context;

    public ContentAdapter(Context context) {
        super(LayoutIds.item_list_recommend);

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ContentModel contentModel) {
        // The cover URL gets a query with a fixed width of 100, quality 90 and interlacing, and is
        // decoded as a bitmap without a placeholder.
        ImageView imgPic = holder.findView(ViewIds.imgPic);
        //图片
        Glide.with(context).asBitmap().load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", contentModel.getDynamicCover(),100)).into(imgPic);
        holder.setText(ViewIds.tvPicOwnerName, contentModel.getCreateUserNickName());
        // isLike 0 shows the unliked icon; any other value shows the liked one.
        if (contentModel.getIsLike() == 0) {
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.icon_unlike);
        } else {
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.icon_like);
        }
        // formatCount shapes the number for display, and the empty-string prefix keeps setText on
        // its text overload.
        holder.setText(ViewIds.tvFollowCount, "" + FormatUtils.formatCount(contentModel.getSumLikeCount()));
        holder.setText(ViewIds.tvPicName, contentModel.getDynamicTitle());
        ImageView pictOwnerhead = holder.findView(ViewIds.imgPicOwnerHead);
        ImageLoaderUtils.loadHeadImage(context, contentModel.getCreateHeadImage(), pictOwnerhead);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentModel contentModel, List<?> payloads) {
        // Unlike CommentListAdapter, this does not check whether payloads is empty, so the like
        // icon and count are rewritten whenever this overload runs.
        super.convert(holder, contentModel, payloads);
        if (contentModel.getIsLike() == 0) {
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.icon_unlike);
        } else {
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.icon_like);
        }
        holder.setText(ViewIds.tvFollowCount, "" + FormatUtils.formatCount(contentModel.getSumLikeCount()));
    }
}
