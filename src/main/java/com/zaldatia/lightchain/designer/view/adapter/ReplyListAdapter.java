/*
 * Binds one reply under a comment per row: avatar, promo badge, nickname, relative time, like icon
 * and count, and a "回复 target: content" line built as styled HTML. Row taps, like taps and
 * deletions from the long-press dialog all go to the single ReplyActionListener. Avatar taps open
 * a web home page or the native profile, depending on the reply's flags. The listener is used
 * inside click handlers, so setListener must be called before rows can be tapped.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentReplyActionDialog;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.ImageLoaderUtils;
import app.helper.FormatUtils;
import app.message.link.WebUrls;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds2;

public class ReplyListAdapter extends BaseQuickAdapter<AttentionDetailModel.HotCommentsBean.ReplyVOSBean, BaseViewHolder> {

    public Context context;
    /**
     * Receives row taps, like taps and reply deletions. It is set only through setListener, not
     * the constructor.
     */
    public ReplyActionListener listener;
    /**
     * Passed to the long-press dialog together with the reply author's id.
     */
    public String currentUserId;

    public ReplyListAdapter(Context context,String currentUserId) {
        super(LayoutIds.item_reply_list);
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    public void convert(final BaseViewHolder holder, final AttentionDetailModel.HotCommentsBean.ReplyVOSBean bean) {
        //头像
        final ImageView headImg = holder.findView(ViewIds.headImg);
        ImageLoaderUtils.loadHeadImage(context, bean.getFromHeadImage(), headImg);
        //营销标
        ImageView imgIcon = holder.findView(ViewIds.vipImg);
        ImageLoaderUtils.loadUrlImage(context, bean.getFromImgTag(), imgIcon);
        //名称
        holder.setText(ViewIds.tvCommentName, bean.getFromNickName());
        //发布时间
        holder.setText(ViewIds.tvCommentTime, FormatUtils.formatRelativeTime(bean.getCreateTime()));
        //点赞数量
        ImageView likeImg = holder.findView(ViewIds.imgCommentLike);
        // Only 0 shows the unliked icon; any other value is treated as liked.
        if (bean.getIsLike() == 0){//未点赞
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_unlike,likeImg);
        }else {//已点赞
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_like,likeImg);
        }
        // Appending "" makes the count a CharSequence, so BaseViewHolder's setText(int, int)
        // overload, which would treat it as a string resource id, is not chosen.
        holder.setText(ViewIds.tvCommentLikeCount, bean.getSumLikeCount() + "");


        //回复内容，用户输入的文本先转义再拼入 HTML
        String commentMsg = "<span style=\"color:#282828\" >回复 </span>" +
                "<span style=\"color:#919699\" > "+TextUtils.htmlEncode(String.valueOf(bean.getToNickName()))+" </span>" +
                "<span style=\"color:#282828\" > "+TextUtils.htmlEncode(String.valueOf(bean.getReplyContent()))+" </span>";
        // htmlEncode escapes markup characters in the user's text, so content "a<b" becomes
        // "a&lt;b" and is shown literally instead of being parsed. String.valueOf turns a null
        // field into the text "null".
        holder.setText(ViewIds.tvCommentContent, Html.fromHtml(commentMsg));

        LinearLayout ll = holder.findView(ViewIds.llComment);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // reflects where the row currently sits.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
        // Returning true consumes the long press, so the row's click listener does not also fire.
        ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentReplyActionDialog dialog = new CommentReplyActionDialog(context);
                // No floor id is passed, and only reply deletions are forwarded to the listener;
                // the comment-deleted callback is left empty.
                dialog.setData(null, bean.getReplyId(), bean.getReplyContent(), currentUserId,bean.getFromId());
                dialog.setOnDeleteSuccessListener(new CommentReplyActionDialog.OnDeleteSuccessListener() {
                    @Override
                    public void onCommentDeleted(String floorId, String replyId) { }
                    @Override
                    public void onReplyDeleted(String commentReplyId, String replyId) {
                        listener.onReplyDeleted(commentReplyId,replyId);
                    }
                });
                dialog.show();
                return true;
            }
        });

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched by the holder's current position instead of using the
                // captured bean.
                AttentionDetailModel.HotCommentsBean.ReplyVOSBean item = getData().get(holder.getLayoutPosition());
                // Accounts whose nickname equals the deleted-account text get a toast and no
                // navigation.
                if ("用户已注销".equals(item.getFromNickName())){
                    ToastUtils.showShort("该账号已注销，无法访问主页");
                }else if (item.getIsCbop() == 1){
                    //跳转到h5页面
                    ARouter.getInstance().build("/shop/web")
                            .withString("path", String.format(WebUrls.OWNER_HOME_URL,item.getFromId()))
                            .navigation();
                }else {
                    ARouter.getInstance().build("/mine/mine/mine")
                            .withString("customerId",item.getFromId())
                            .navigation();
                }
            }
        });

        //点赞
        LinearLayout llLike = holder.findView(ViewIds.llCommentLike);
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(holder.getLayoutPosition());
            }
        });
        // Both branches set visibility, so a recycled row never keeps the author tag from a
        // previous reply.
        if (bean.getIsAuthor() == 0){
            holder.setGone(ViewIds.tvAuthor, true);
        }else {
            holder.setGone(ViewIds.tvAuthor, false);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ReplyListAdapter setListener(ReplyActionListener listener){
        this.listener = listener;
        return this;
    }

    public interface ReplyActionListener{
        //条目点击:回复
        void onItemClick(int position);
        //点赞
        void onLikeClick(int position);
        //删除成功
        void onReplyDeleted(String replyId,String toId);
    }
}
