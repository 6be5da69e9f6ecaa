/*
 * Binds topic posts into two-column cards. Each card gets a cover image sized from the screen
 * width and the post's cover dimensions, a pinned marker, the author's avatar and name, like state
 * and count, and an optional title. Nullable fields fall back to hidden views, so recycled cards
 * are reset on every bind.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;

import app.helper.DeviceInfoUtils;
import app.helper.ImageLoaderUtils;
import app.helper.FormatUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds2;

public class TopicAttentionListAdapter extends BaseQuickAdapter<TopicAttentionListModel.RecordsBean, BaseViewHolder> {

    public Context context;

    /**
     * Kept across binds. It changes only when both cover dimensions are nonzero; otherwise the
     * last value is used, starting at 0.
     */
    public float aspectRatio;//高宽比

    public TopicAttentionListAdapter(Context context) {
        super(LayoutIds.item_topic_attention_list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, TopicAttentionListModel.RecordsBean bean) {
        // Subtracts four 2.5dp gaps from the screen width and halves the result for two columns.
        // For example, a 1080px screen at 2x density gives (1080 - 4×5) / 2 = 530.
        float widthItem = (DeviceInfoUtils.getScreenWidth(context) - com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(2.5f) * 4) / 2;
        //封面图
        ImageView img = holder.findView(ViewIds.imgPic);

        // Without both dimensions, the image keeps its layout params from the XML or from the
        // previous bind.
        if (bean.getDynamicCoverHeight() != null && bean.getDynamicCoverWide() != null){
            if (bean.getDynamicCoverHeight() != 0 && bean.getDynamicCoverWide() != 0){
                // Height over width, so a 1200-wide, 1600-high cover gives 1.333, and a 530px card
                // becomes 706px tall.
                aspectRatio = (float) ((bean.getDynamicCoverHeight() + 0.0) / (bean.getDynamicCoverWide() + 0.0));
            }
            // The cast requires the image's parent in item_topic_attention_list to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
            params.width = (int) widthItem;
            params.height = (int) (widthItem * aspectRatio);
            img.setLayoutParams(params);
        }

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(bean.getDynamicCover())
                .placeholder(DrawableIds2.default_pic_large)
                .error(DrawableIds2.default_pic_large))
                .into(img);
        //置顶标识
        LinearLayout ivLinkTop = holder.findView(ViewIds.iv_linktop);

        // The pinned marker shows only for the value 1; both null and 0 hide it.
        if (bean.getIsTopicTop() != null){
            if (bean.getIsTopicTop() == 1){//是否为话题置顶动态（0不是，1是）
                ivLinkTop.setVisibility(View.VISIBLE);
            }else {
                ivLinkTop.setVisibility(View.GONE);
            }
        }else {
            ivLinkTop.setVisibility(View.GONE);
        }

        //图片简介
        //发布者头像
        ImageView ivPicIcon = holder.findView(ViewIds.imgPicOwnerHead);
        ImageLoaderUtils.loadHeadImage(context, bean.getCreateHeadImage(), ivPicIcon);
        //名称
        holder.setText(ViewIds.tvPicOwnerName, bean.getCreateUserNickName());
        //是否点赞
        if (bean.getIsLike() == 0){
            // Only 0 shows the unliked icon; any other value shows the liked one.
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.unlike_icon);
        }else {
            holder.setImageResource(ViewIds.imgLike, DrawableIds2.like_icon);
        }

        //点赞数量，如果等于0，不显示
        if (bean.getSumLikeCount() == 0){
            // A zero count shows empty text rather than "0". Other counts pass through
            // FormatUtils.formatCount.
            holder.setText(ViewIds.tvFollowCount, "");
        }else {
            holder.setText(ViewIds.tvFollowCount, FormatUtils.formatCount(bean.getSumLikeCount()) + "");
        }


        //动态简述
        if ( TextUtils.isEmpty(bean.getDynamicTitle())){
            // Both null and empty titles hide the title view; otherwise it is shown again for
            // recycled cards.
            holder.setGone(ViewIds.tvPicName, true);
        }else {
            holder.setGone(ViewIds.tvPicName, false);
            holder.setText(ViewIds.tvPicName, bean.getDynamicTitle());
        }
    }
}
