/*
 * BaseQuickAdapter binds each AttentionListItemModel to an item_list_attention row in convert.
 * Images load through ImageLoaderUtils and text is set through the holder. The collect and like
 * icons are chosen by whether the item's flag is 0. Each bind installs a new send listener that
 * captures that row's EditText and holder, so the position is read when the button is clicked.
 * Comment text reaches onCommentListener, which setOnCommentListener may set or replace at any
 * time.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 关注动态列表的adapter: author, cover, title and text, collect / like counts, share, and a
 * comment box whose text goes to the OnCommentListener.
 */
public class AttentionListAdapter extends BaseQuickAdapter<AttentionListItemModel, BaseViewHolder> {
    public Context context;
    public OnCommentListener onCommentListener;

    public AttentionListAdapter(Context context) {
        super(LayoutIds.item_list_attention);
        this.context = context;
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionListItemModel item) {
        ImageLoaderUtils.loadHeadImage(context, item.getCreateHeadImage(), (ImageView) holder.getView(ViewIds.imgCreator));
        ImageLoaderUtils.loadUrlImage(context, item.getImgTag(), (ImageView) holder.getView(ViewIds.vipImg));
        holder.setText(ViewIds.tvName, item.getCreateUserNickName());
        holder.setText(ViewIds.tvCreateDate, FormatUtils.formatRelativeTime(item.getCreateTime()));
        ImageLoaderUtils.loadUrlImage(context, item.getDynamicCover(), (ImageView) holder.getView(ViewIds.imgPic));
        holder.setText(ViewIds.tvAttentionTitle, item.getDynamicTitle());
        // setText still runs before hiding, so a recycled row does not keep an old title. The view
        // is hidden when the title is null or empty.
        holder.setGone(ViewIds.tvAttentionTitle, TextUtils.isEmpty(item.getDynamicTitle()));
        holder.setText(ViewIds.tvAttentionContent, item.getDynamicContent());

        // As on the detail page: a count of "0" shows the word instead of the number.
        ImageLoaderUtils.loadResImage(context, item.getIsCollect() == 0 ? DrawableIds2.dynamic_collect : DrawableIds2.dynamic_collect_1,
                (ImageView) holder.getView(ViewIds.imgCollect));
        // The check is on the formatted string, so only an exact "0" from formatCount becomes the
        // word.
        String collectStr = FormatUtils.formatCount(item.getCollectCount());
        holder.setText(ViewIds.tvCollect, "0".equals(collectStr) ? "收藏" : collectStr);
        ImageLoaderUtils.loadResImage(context, item.getIsLike() == 0 ? DrawableIds2.unlike_icon : DrawableIds2.like_icon,
                (ImageView) holder.getView(ViewIds.imgLike));
        // Likes use formatCountCapped, while collects use formatCount. The word replaces the value
        // only when the formatted result is "0".
        String likeStr = FormatUtils.formatCountCapped(item.getSumLikeCount());
        holder.setText(ViewIds.tvLikeCount, "0".equals(likeStr) ? "点赞" : likeStr);
        // The comment count is shown as the raw number, with no formatting and no word for zero.
        holder.setText(ViewIds.tvCommentCount, "" + item.getCommentCount());

        // The comment box sends its text with the row's data position; empty text is ignored.
        EditText etComment = holder.getView(ViewIds.etComment);
        // Setting a new listener replaces the one from the row's previous binding, so a recycled
        // row sends for its current item.
        holder.getView(ViewIds.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etComment.getText().toString();
                if (!TextUtils.isEmpty(content) && onCommentListener != null) {
                    // Subtracting the header count turns the holder's adapter position into the
                    // item's index in the data list.
                    onCommentListener.onComment(holder.getAdapterPosition() - getHeaderLayoutCount(), content);
                    // The box is cleared only after a listener has taken the text. With no
                    // listener set, the typed text stays.
                    etComment.setText("");
                }
            }
        });
    }

    /**
     * position is the item's index in the data list, with headers excluded.
     */
    public interface OnCommentListener {
        void onComment(int position, String content);
    }
}
