/*
 * Binds comment rows: each row shows the commenter's avatar, tag image, name, relative time, text
 * and like count. When the comment carries a reply, a second copy of the same item layout is
 * inflated into llReply and filled from that reply. Taps on the reply's text or like area go to
 * the OnReplyActionListener with the comment's data position, which is the holder's adapter
 * position minus the header count. llReplyMore shows only while replyCount is above one.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.CommentsModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 评论详情的adapter: one comment a row, with its first reply (replyVOS) shown inside llReply and
 * "more replies" (llReplyMore) while the comment has more than that one.
 */
public class CommentDetailAdapter extends BaseQuickAdapter<CommentsModel, BaseViewHolder> {
    /**
     * Used both for loading images and for inflating the reply view in convert.
     */
    public Context context;
    /**
     * May stay null; both reply click handlers check it and do nothing when it is unset.
     */
    public OnReplyActionListener onReplyActionListener;

    public CommentDetailAdapter(Context context) {
        super(LayoutIds.item_comment);
        this.context = context;
    }

    public void setOnReplyActionListener(OnReplyActionListener onReplyActionListener) {
        this.onReplyActionListener = onReplyActionListener;
    }

    @Override
    public void convert(BaseViewHolder holder, CommentsModel item) {
        ImageLoaderUtils.loadHeadImage(context, item.getFromHeadImage(), (ImageView) holder.getView(ViewIds.headImg));
        ImageLoaderUtils.loadUrlImage(context, item.getFromImgTag(), (ImageView) holder.getView(ViewIds.vipImg));
        holder.setText(ViewIds.tvCommentName, item.getFromNickName());
        holder.setText(ViewIds.tvCommentTime, FormatUtils.formatRelativeTime(item.getCreateTime()));
        holder.setText(ViewIds.tvCommentContent, item.getCommentContent());
        // The count is joined to an empty string so it goes through the text overload and is not
        // taken as a string resource id.
        holder.setText(ViewIds.tvCommentLikeCount, "" + item.getSumLikeCount());
        // Only isLike 0 shows the unliked icon; any other value shows the liked one.
        ImageLoaderUtils.loadResImage(context, item.getIsLike() == 0 ? DrawableIds2.icon_unlike : DrawableIds2.icon_like,
                (ImageView) holder.getView(ViewIds.imgCommentLike));

        LinearLayout llReply = holder.getView(ViewIds.llReply);
        // Rows are recycled, so the previous row's reply view must be cleared first or replies
        // would pile up across binds.
        llReply.removeAllViews();
        CommentsModel.ReplyVOSBean reply = item.getReplyVOS();
        if (reply != null) {
            // Reuses the comment layout, so the reply has the same ids as the comment and the same
            // lookups fill it; the null parent means addView supplies the layout params.
            View replyView = View.inflate(context, LayoutIds.item_comment, null);
            ImageLoaderUtils.loadHeadImage(context, reply.getFromHeadImage(), (ImageView) replyView.findViewById(ViewIds.headImg));
            ImageLoaderUtils.loadUrlImage(context, reply.getFromImgTag(), (ImageView) replyView.findViewById(ViewIds.vipImg));
            ((android.widget.TextView) replyView.findViewById(ViewIds.tvCommentName)).setText(reply.getFromNickName());
            ((android.widget.TextView) replyView.findViewById(ViewIds.tvCommentTime)).setText(FormatUtils.formatRelativeTime(reply.getCreateTime()));
            ((android.widget.TextView) replyView.findViewById(ViewIds.tvCommentContent)).setText(reply.getReplyContent());
            ((android.widget.TextView) replyView.findViewById(ViewIds.tvCommentLikeCount)).setText("" + reply.getSumLikeCount());
            ImageLoaderUtils.loadResImage(context, reply.getIsLike() == 0 ? DrawableIds2.icon_unlike : DrawableIds2.icon_like,
                    (ImageView) replyView.findViewById(ViewIds.imgCommentLike));
            // The position is read when the tap happens, not when the row is bound, so it follows
            // rows that have moved since; subtracting the headers turns it into an index into the
            // data list.
            replyView.findViewById(ViewIds.tvCommentContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReplyActionListener != null) {
                        onReplyActionListener.onReply(holder.getAdapterPosition() - getHeaderLayoutCount());
                    }
                }
            });
            replyView.findViewById(ViewIds.llCommentLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReplyActionListener != null) {
                        onReplyActionListener.onLike(holder.getAdapterPosition() - getHeaderLayoutCount());
                    }
                }
            });
            llReply.addView(replyView);
        }
        // setGone with true hides the container, so a comment without a reply shows no empty reply
        // area.
        holder.setGone(ViewIds.llReply, reply == null);
        // For example, replyCount 0 or 1 hides "more replies" and replyCount 3 shows it, because
        // at most one reply is drawn inline.
        holder.setGone(ViewIds.llReplyMore, item.getReplyCount() <= 1);
    }

    /** Actions on the row's first reply; position is the comment's data position. */
    public interface OnReplyActionListener {
        /**
         * The position is the comment's index in the data, not an index of the reply.
         */
        void onReply(int position);

        void onLike(int position);
    }
}
