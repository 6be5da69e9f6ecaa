/*
 * Binds each hot comment into a row with the author's avatar, VIP tag, name, relative time, like
 * state and count, content, and a nested list of its replies. Each full bind builds a new
 * ReplyListAdapter for that nested list. Taps in a row are not handled here. They are forwarded
 * through CommentActionListener with the row's current layout position, plus the reply index for
 * reply events, so setActionListener must be called before any row is tapped. A long press opens
 * CommentReplyActionDialog for the comment and passes its delete result on through the same
 * listener. Removing a reply through the nested list edits the bean and redraws the whole row.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentReplyActionDialog;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

import app.message.link.WebUrls;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.List;

/**
 * 评论列表的adapter
 */
public class CommentListAdapter extends BaseQuickAdapter<AttentionDetailModel.HotCommentsBean, BaseViewHolder> implements BaseView {
    public Context context;
    public String userId;
    /**
     * Every click handler below calls this with no null check, so it must be set before rows can
     * be tapped.
     */
    public CommentActionListener actionListener;
    /**
     * Both fields are reassigned on every full bind, so they hold the views of whichever row was
     * bound last, not of any particular comment.
     */
    public RecyclerView replyRecyclerView;
    public ReplyListAdapter replyAdapter;

    /**
     * userId is kept and passed unchanged to each nested ReplyListAdapter and to the long-press
     * dialog.
     */
    public CommentListAdapter(Context context, String userId) {
        super(LayoutIds.item_comment_list);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionDetailModel.HotCommentsBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            ImageView img_commentLike = holder.findView(ViewIds.imgCommentLike);
            if (item.getIsLike() == 0) {
                ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_unlike, img_commentLike);
            } else {
                ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_like, img_commentLike);
            }
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommentListAdapter setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionDetailModel.HotCommentsBean bean) {
        ImageView headImg = holder.findView(ViewIds.headImg);
        ImageLoaderUtils.loadHeadImage(context, bean.getFromHeadImage(), headImg);//头像
        //VIP标签
        ImageView vipImg = holder.findView(ViewIds.vipImg);
        ImageLoaderUtils.loadUrlImage(context, bean.getFromImgTag(), vipImg);
        holder.setText(ViewIds.tvCommentName, bean.getFromNickName());//用户名子
        //时间
        holder.setText(ViewIds.tvCommentTime, FormatUtils.formatRelativeTime(bean.getCreateTime()));
        //点赞
        ImageView img_commentLike = holder.findView(ViewIds.imgCommentLike);
        if (bean.getIsLike() == 0) {
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_unlike, img_commentLike);
        } else {
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_like, img_commentLike);
        }
        // Concatenating with an empty string produces a String, so the text overload of setText is
        // used and a numeric count is never read as a string resource id.
        holder.setText(ViewIds.tvCommentLikeCount, "" + bean.getSumLikeCount());

        //内容
        holder.setText(ViewIds.tvCommentContent, "" + bean.getCommentContent());

        replyRecyclerView = holder.findView(ViewIds.rvReplyList);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
         // A fresh adapter per bind; the listener below closes over this row's holder and bean.
         replyAdapter = new ReplyListAdapter(context,userId);
        replyAdapter.setListener(new ReplyListAdapter.ReplyActionListener() {
            @Override
            public void onItemClick(int position) {
                //评论回复的条目点击事件
                actionListener.onReplyClick(holder.getLayoutPosition(), position);
            }

            @Override
            public void onLikeClick(int position) {
                //回复点击点赞
                actionListener.onReplyLongClick(holder.getLayoutPosition(), position);
            }

            @Override
            public void onReplyDeleted(String commentId, String replyId) {
                // The row is redrawn only when the bean reports that the reply was found and
                // removed. The full rebind then shows the shortened reply list and recomputes the
                // expand count.
                if (bean.deleteReplyVOSBean(replyId)) {
                    //刷新
                    notifyItemChanged(holder.getLayoutPosition());
                }
            }
        });
        // An empty reply list hides the nested list and detaches its adapter, so a recycled row
        // never shows another comment's replies.
        if (bean.getReplyVOSBeanList().size() > 0) {
            //当有评论时候
            holder.setGone(ViewIds.rvReplyList, false);
            replyAdapter.setNewInstance(bean.getReplyVOSBeanList());
            replyRecyclerView.setAdapter(replyAdapter);
        } else {
            //没有评论
            holder.setGone(ViewIds.rvReplyList, true);
            replyAdapter = null;
            replyRecyclerView.setAdapter(null);
        }
        //评论更多
        LinearLayout ll_replyMore = holder.findView(ViewIds.llReplyMore);
        // Example: replyCount 5 with 1 reply loaded shows the link with 4 remaining. replyCount 1
        // with 0 loaded stays hidden because of the first test, as does any case where every reply
        // is already loaded.
        if (bean.getReplyCount() > 1 && bean.getReplyCount() > bean.getReplyVOSBeanList().size()) {
            holder.setGone(ViewIds.llReplyMore, false);
            holder.setText(ViewIds.tvReplyCount, "展开" + (bean.getReplyCount() - bean.getReplyVOSBeanList().size()) + "条评论");
        } else {
            holder.setGone(ViewIds.llReplyMore, true);
        }
        // The click listener is attached even when the link is hidden; it reports only the
        // comment's position.
        ll_replyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论更多点击事件
                actionListener.onReplyMoreClick(holder.getLayoutPosition());
            }
        });

        LinearLayout ll_comment = holder.findView(ViewIds.llComment);
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论本体点击事件
                actionListener.onCommentClick(holder.getLayoutPosition());
            }
        });

        // Returning true consumes the long press, so the plain click listener on the same view
        // does not also fire.
        ll_comment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按删除
                CommentReplyActionDialog dialog = new CommentReplyActionDialog(context);
                // Passes the comment id, null in the second slot, the content, the userId given at
                // construction and the comment author's id.
                dialog.setData(bean.getCommentId(), null, bean.getCommentContent(), userId, bean.getFromId());
                dialog.setOnDeleteSuccessListener(new CommentReplyActionDialog.OnDeleteSuccessListener() {
                    @Override
                    public void onCommentDeleted(String given, String commentId) {
                        // Forwards the dialog's two strings in the same order; reply deletions
                        // reported by this dialog are ignored here.
                        actionListener.onDeleteSuccess(given, commentId);
                    }

                    @Override
                    public void onReplyDeleted(String given, String replyId) {

                    }
                });
                dialog.show();

                return true;
            }
        });
        //点赞事件
        LinearLayout ll_commentLike = holder.findView(ViewIds.llCommentLike);
        ll_commentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onLikeClick(holder.getLayoutPosition());
            }
        });

        //头像点击事件
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the cancelled-account check, so it sees the tap
                // even when no page opens.
                actionListener.onHeadClick(holder.getLayoutPosition());
                // A fixed nickname marks a cancelled account; such users get a toast and no
                // navigation.
                if ("用户已注销".equals(bean.getFromNickName())) {
                    ToastUtils.showShort("该账号已注销，无法访问主页");
                    return;
                }
                // isCbop 1 opens the author's home as a web page built from WebUrls.OWNER_HOME_URL
                // and the author id. Any other value opens the native profile route with the id as
                // customerId.
                if (bean.getIsCbop() == 1) {
                    ARouter.getInstance().build("/shop/web")
                            .withString("path", String.format(WebUrls.OWNER_HOME_URL, bean.getFromId()))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mine/mine/mine")
                            .withString("customerId", bean.getFromId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @Override
    public void onErrorCode(Object model) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showContentView() {

    }

    public void showNoNetworkView() {

    }

    public void showRetryView() {

    }

    public void finishRefresh() {

    }

    public void finishLoadMore() {

    }

    /**
     * Each position is the comment row's layout position at the moment of the tap; replyPosition
     * is the index inside that comment's reply list.
     */
    public interface CommentActionListener {
        void onHeadClick(int position);

        void onLikeClick(int position);

        void onCommentClick(int position);

        void onReplyClick(int position, int replyPosition);

        void onReplyMoreClick(int position);

        void onReplyLongClick(int position, int replyPosition);

        void onDeleteSuccess(String commentId, String replyId);
    }


}
