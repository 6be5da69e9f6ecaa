/*
 * Binds one dynamic post per item into the item_dynamic_detail layout. Each item shows the author
 * header, the follow control and an image pager sized from the cover's aspect ratio. Below that
 * come a horizontal strip of every product label across all images, the collect and like counters,
 * foldable text, a topic link, a comment box and the hot-comment list. Some actions are handled
 * here, such as navigation and reporting, while comment actions are forwarded to a
 * DetailActionListener with the item's position. The full convert builds everything, and the
 * payload convert refreshes only the follow, collect, like and avatar state before redrawing the
 * comment list.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.designer.widget.FoldTextView;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.message.link.WebUrls;
import app.helper.DeviceInfoUtils;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.helper.UserInfoCache;
import com.app.main.designer.R;
import app.attention.session.DynamicSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailAdapter extends BaseQuickAdapter<AttentionDetailModel, BaseViewHolder> {
    public Context context;
    /**
     * Overwritten on every full bind, so it refers to the comment list of whichever item was bound
     * last, not necessarily the one on screen.
     */
    public CommentListAdapter commentAdapter;
    public RecyclerView commentRecyclerView;
    /**
     * Last page index selected in any item's image pager; written by the page callback registered
     * in convert.
     */
    public int currentImagePosition;
    public DetailActionListener actionListener;

    public DynamicDetailAdapter(Context context) {
        super(R.layout.item_dynamic_detail);
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor; the comment callbacks below call
     * the listener directly, so it has to be set before they fire.
     */
    public DynamicDetailAdapter setActionListener(DetailActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AttentionDetailModel data) {
        ImageView headImg = holder.findView(R.id.headImg);
        ImageLoaderUtils.loadHeadImage(context, data.getCreateHeadImage(), headImg);
        ImageView vipImg = holder.findView(R.id.vipImg);
        ImageLoaderUtils.loadUrlImage(context, data.getImgTag(), vipImg);
        holder.setText(R.id.tvCreatorName, data.getCreateUserNickName());
        try {
            String createDate = FormatUtils.formatRelativeTime(data.getCreateTime());
            holder.setText(R.id.tvCreateDate, createDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The follow control is hidden only when a session exists and the post's customer id
            // ends with the cached user id. Otherwise getIsAttention picks the label, with 0
            // meaning not followed, and the icon is shown only in that case. The try keeps a
            // failing id lookup, for example a null customer id, from stopping the rest of the
            // bind.
            if (LoginService.getInstance().hasSession() && data.getCustomerId().endsWith(UserInfoCache.getUserId())) {
                holder.setGone(R.id.item_layout_dynamic_detail_attention, true);
            } else {
                holder.setGone(R.id.item_layout_dynamic_detail_attention, false);
                if (data.getIsAttention() == 0) {
                    holder.setText(R.id.item_tv_dynamic_detail_comment, "关注");
                    holder.setGone(R.id.item_iv_dynamic_detail_comment, false);
                } else {
                    holder.setText(R.id.item_tv_dynamic_detail_comment, "已关注");
                    holder.setGone(R.id.item_iv_dynamic_detail_comment, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewPager2 pager = holder.findView(R.id.vpPic);
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        // Height follows the cover's aspect ratio at full screen width: a cover 900 wide and 1200
        // high on a 1080 px screen gives 1200/900 = 1.333 and a height of 1440. If either
        // dimension is 0, the params keep whatever height they already had.
        if (data.getDynamicCoverHeight() != 0 && data.getDynamicCoverWide() != 0) {
            // Adding to 0.0f makes the division floating point, so 1200/900 is not truncated to 1.
            float ratio = 0.0f + data.getDynamicCoverHeight();
            double v = ratio / data.getDynamicCoverWide();

            Log.d("TAG", "" + v);
            Log.d("TAG", "screen width is :" + DeviceInfoUtils.getScreenWidth(context));
            layoutParams.height = (int) (DeviceInfoUtils.getScreenWidth(context) * v);
            Log.d("TAG", "layoutParams.height is :" + layoutParams.height);
        }
        pager.setLayoutParams(layoutParams);
        pager.setAdapter(new DynamicDetailPicAdapter(data, data.getImageSource(), context));
        // Keeps up to nine pages on each side of the current one alive, so swiping back and forth
        // doesn't rebind them.
        pager.setOffscreenPageLimit(9);
        // The callback from an earlier bind of this recycled view is kept in a tag keyed by vpPic
        // and is removed first. Without this step, old callbacks would keep rewriting the counter
        // with the previous post's image count and reporting for the previous post.
        Object previousCallback = pager.getTag(R.id.vpPic);
        if (previousCallback instanceof ViewPager2.OnPageChangeCallback) {
            pager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) previousCallback);
        }
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is one-based: selecting index 2 of 5 images shows 3/5.
                currentImagePosition = position;
                holder.setText(R.id.tvImgCount, position + 1 + "/" + data.getImageSource().size());
                ReportManager.reportWithData("6.31", DynamicSession.buildSessionParams(data.getDynamicId()));
            }
        };
        pager.setTag(R.id.vpPic, pageCallback);
        pager.registerOnPageChangeCallback(pageCallback);
        // Starts at 1/N because a freshly set adapter opens on its first page.
        holder.setText(R.id.tvImgCount, 1 + "/" + data.getImageSource().size());

        LabelAdapter adapter = new LabelAdapter(context);
        RecyclerView commodityRecyclerView = holder.findView(R.id.rvCommodity);
        commodityRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        commodityRecyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.rlLabel);
        // Labels of all images are flattened into one list in image order; images with a null
        // label list add nothing.
        List<AttentionDetailModel.ImageSourceBean.LabelCollBean> labels = new ArrayList<>();
        for (AttentionDetailModel.ImageSourceBean imageSource : data.getImageSource()) {
            if (imageSource.getLabelColl() != null) {
                labels.addAll(imageSource.getLabelColl());
            }
        }
        adapter.setNewInstance(labels);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter clickedAdapter, @NonNull View view, int position) {
                // A biz status of 1 opens the shop page built from the biz id, and any other value
                // shows a toast. The x3.21 event is reported with the id either way.
                AttentionDetailModel.ImageSourceBean.LabelCollBean label = adapter.getData().get(position);
                if (label.getBizStatus() == 1) {
                    ARouter.getInstance().build("/shop/web")
                            .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, label.getBizId()))
                            .navigation();
                } else {
                    ToastUtils.showShort("该商品已失效");
                }

                ReportManager.create("x3.21").add("goodsSpuNum", label.getBizId()).submit();
            }
        });


        ImageView collectIcon = holder.findView(R.id.imgCollect);
        if (data.getIsCollect() == 0) {
            ImageLoaderUtils.loadResImage(context, R.drawable.dynamic_collect, collectIcon);
        } else {
            ImageLoaderUtils.loadResImage(context, R.drawable.dynamic_collect_1, collectIcon);
        }
        // The formatted count is compared as text: a result of "0" is replaced by the plain
        // collect word, so the button shows a word instead of 0.
        String collectStr = "" + FormatUtils.formatCount(data.getCollectCount());
        collectStr = "0".equals(collectStr) ? "收藏" : collectStr;
        holder.setText(R.id.tvCollect, collectStr);
        ImageView likeIcon = holder.findView(R.id.imgLike);
        if (data.getIsLike() == 0) {
            ImageLoaderUtils.loadResImage(context, R.drawable.unlike_icon, likeIcon);
        } else {
            ImageLoaderUtils.loadResImage(context, R.drawable.like_icon, likeIcon);
        }
        // Likes use formatCountCapped rather than formatCount, with the same swap of "0" for a
        // word.
        String likeStr = "" + FormatUtils.formatCountCapped(data.getSumLikeCount());
        likeStr = "0".equals(likeStr) ? "点赞" : likeStr;
        holder.setText(R.id.tvLikeCount, likeStr);
        holder.setText(R.id.tvAttentionTitle, data.getDynamicTitle());
        // The title view is hidden when the title is null or empty.
        holder.setGone(R.id.tvAttentionTitle, TextUtils.isEmpty(data.getDynamicTitle()));
        FoldTextView contentView = (FoldTextView) holder.getView(R.id.tvAttentionContent);
        contentView.setText(data.getDynamicContent());
        // Fold state lives on the model, so a rebound or recycled item restores the state the user
        // left it in. The listener writes the state back and reports 6.35 only when the value
        // passed is true.
        contentView.setStatus(data.isExpansion());
        contentView.setOnStatusChangedListener(new FoldTextView.OnStatusChangedListener() {
            @Override
            public void onStatusChanged(boolean fold) {
                data.setExpansion(fold);
                if (fold) {
                    ReportManager.reportWithData("6.35", DynamicSession.buildSessionParams(data.getDynamicId()));
                }
            }
        });
        // The topic row shows only when a topic name exists. Clicking it opens topic detail and
        // reports 6.36 with the topic id added to the session params.
        if (!TextUtils.isEmpty(data.getTopicName())) {
            holder.setGone(R.id.layout_fashion_dynamic_state_topic, false);
            holder.setText(R.id.tv_fashion_dynamic_state_topic, data.getTopicName());

            holder.getView(R.id.tv_fashion_dynamic_state_topic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/designer/topic/detail")
                            .withString("topicId", data.getTopicId()).navigation();
                    Map<String, String> params = DynamicSession.buildSessionParams(data.getDynamicId());
                    params.put("topicId", data.getTopicId());
                    ReportManager.reportWithData("6.36", params);
                }
            });
        } else {
            holder.setGone(R.id.layout_fashion_dynamic_state_topic, true);
        }
        RelativeLayout userLayout = holder.findView(R.id.imgUser);
        // The avatar beside the comment box is the signed-in user's, not the author's, and without
        // a session a default head is set. The vip badge is loaded only if the cached tag is
        // non-empty.
        if (LoginService.getInstance().hasSession()) {

            ImageLoaderUtils.loadHeadImage(context, UserInfoCache.getHeadImg(), userLayout.findViewById(R.id.headImg));

            if (!TextUtils.isEmpty(UserInfoCache.getImgTag())) {
                ImageLoaderUtils.loadHeadImage(context, UserInfoCache.getImgTag(), userLayout.findViewById(R.id.vipImg));
            }
        } else {
            ImageView imageView = (ImageView) userLayout.findViewById(R.id.headImg);
            imageView.setImageResource(R.drawable.ic_default_head);
        }
        EditText commentEditText = (EditText) holder.findView(R.id.etComment);
        commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Only the IME send action with non-empty text submits; the text goes out with the
                // item's adapter position, and the box is not cleared here. Returning false leaves
                // the event unconsumed, so the editor's default handling still runs.
                if (actionID == EditorInfo.IME_ACTION_SEND) {
                    String content = textView.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        actionListener.onCommentSubmit(content, holder.getAdapterPosition());
                        Map<String, String> params = DynamicSession.buildSessionParams(data.getDynamicId());
                        params.put("recommendContent", content);
                        ReportManager.reportWithData("6.37", params);
                    }
                }
                return false;
            }
        });
        commentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus first reports 6.11 and then asks for login with the dynamic id. If
                // login returns false, focus is dropped so typing can't start without signing in.
                if (hasFocus) {
                    Map<String, String> params = new HashMap<>();
                    params.put("dynamicId", data.getDynamicId());
                    ReportManager.reportWithData("6.11", DynamicSession.buildSessionParams(data.getDynamicId()));
                    if (!LoginService.getInstance().login("6.11-2", params)) {
                        commentEditText.clearFocus();
                    }
                }
            }
        });

        // A new CommentListAdapter is made on every full bind, replacing the one in the shared
        // fields, and is filled with the model's hot comments.
        commentRecyclerView = holder.findView(R.id.rvAttentionComment);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        commentAdapter = new CommentListAdapter(context, data.getDynamicId());
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setNewInstance(data.getHotComments());
        commentAdapter.addChildClickViewIds(R.id.llReplyMore, R.id.llCommentLike);
        commentAdapter.setActionListener(new CommentListAdapter.CommentActionListener() {

            @Override
            public void onDeleteSuccess(String replyId, String subReplyId) {
                // The item is rebound only when the model actually removed the comment.
                // notifyItemChanged without a payload runs the full convert, which rebuilds the
                // comment list.
                if (data.deleteHotComment(replyId)) {
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }

            @Override
            public void onCommentClick(int position) {
                // Comment callbacks are forwarded with the dynamic's layout position plus the
                // comment index, and for replies the sub-comment index as well. 6.12 is reported
                // after the comment and reply forwards.
                actionListener.onCommentLikeClick(holder.getLayoutPosition(), position);

                ReportManager.reportWithData("6.12", DynamicSession.buildSessionParams(data.getDynamicId()));
            }

            @Override
            public void onLikeClick(int position) {
                actionListener.onReplyMoreClick(holder.getLayoutPosition(), position);
            }

            @Override
            public void onHeadClick(int position) {

            }

            @Override
            public void onReplyClick(int position, int subPosition) {
                actionListener.onSubCommentLikeClick(holder.getLayoutPosition(), position, subPosition);

                ReportManager.reportWithData("6.12", DynamicSession.buildSessionParams(data.getDynamicId()));

            }

            @Override
            public void onReplyMoreClick(int position) {
                // The comment position goes first and the dynamic position second, matching the
                // order in the interface declaration.
                actionListener.onCommentClick(position, holder.getLayoutPosition());
            }

            @Override
            public void onReplyLongClick(int position, int subPosition) {
                actionListener.onSubCommentClick(holder.getLayoutPosition(), position, subPosition);
            }
        });
        // The more link appears only past two comments and counts the rest: a comment count of 7
        // shows 5.
        if (data.getCommentCount() > 2) {
            holder.setGone(R.id.llMoreComment, false);
            holder.setText(R.id.tvMoreComment, "查看更多评论(" + (data.getCommentCount() - 2) + "条)");
        } else {
            holder.setGone(R.id.llMoreComment, true);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AttentionDetailModel data, @NonNull List<?> payloads) {
        super.convert(holder, data, payloads);
        if (!payloads.isEmpty()) {
            try {
                if (LoginService.getInstance().hasSession() && data.getCustomerId().endsWith(UserInfoCache.getUserId())) {
                    holder.setGone(R.id.item_layout_dynamic_detail_attention, true);
                } else {

                    holder.setGone(R.id.item_layout_dynamic_detail_attention, false);
                    if (data.getIsAttention() == 0) {
                        holder.setText(R.id.item_tv_dynamic_detail_comment, "关注");
                        holder.setGone(R.id.item_iv_dynamic_detail_comment, false);
                    } else {
                        holder.setText(R.id.item_tv_dynamic_detail_comment, "已关注");
                        holder.setGone(R.id.item_iv_dynamic_detail_comment, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView collectIcon = holder.findView(R.id.imgCollect);
            if (data.getIsCollect() == 0) {
                ImageLoaderUtils.loadResImage(context, R.drawable.dynamic_collect, collectIcon);
            } else {
                ImageLoaderUtils.loadResImage(context, R.drawable.dynamic_collect_1, collectIcon);
            }
            String collectStr = "" + FormatUtils.formatCount(data.getCollectCount());
            collectStr = "0".equals(collectStr) ? "收藏" : collectStr;
            holder.setText(R.id.tvCollect, collectStr);
            ImageView likeIcon = holder.findView(R.id.imgLike);
            if (data.getIsLike() == 0) {
                ImageLoaderUtils.loadResImage(context, R.drawable.unlike_icon, likeIcon);
            } else {
                ImageLoaderUtils.loadResImage(context, R.drawable.like_icon, likeIcon);
            }
            String likeStr = "" + FormatUtils.formatCountCapped(data.getSumLikeCount());
            likeStr = "0".equals(likeStr) ? "点赞" : likeStr;
            holder.setText(R.id.tvLikeCount, likeStr);
            RelativeLayout userLayout = holder.findView(R.id.imgUser);
            if (LoginService.getInstance().hasSession()) {
                ImageLoaderUtils.loadHeadImage(context, UserInfoCache.getHeadImg(), userLayout.findViewById(R.id.headImg));
                if (!TextUtils.isEmpty(UserInfoCache.getImgTag())) {
                    ImageLoaderUtils.loadHeadImage(context, UserInfoCache.getImgTag(), userLayout.findViewById(R.id.vipImg));
                }
            } else {
                ImageView imageView = (ImageView) userLayout.findViewById(R.id.headImg);
                imageView.setImageResource(R.drawable.ic_default_head);
            }
        }
        // Runs whether or not payloads were given; a null adapter or a different adapter type on
        // the comment list is caught and logged.
        try {
            RecyclerView recycleView = (RecyclerView) holder.findView(R.id.rvAttentionComment);
            CommentListAdapter adapter = (CommentListAdapter) recycleView.getAdapter();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for comment actions within a dynamic item, each taking the item's position in this
     * adapter; comment and reply indices come from CommentListAdapter.
     */
    public interface DetailActionListener {
        /**
         * 评论点赞
         */
        void onCommentLikeClick(int dynamicPosition, int commentPosition);

        /**
         * 回复点赞
         */
        void onSubCommentLikeClick(int dynamicPosition, int commentPosition, int replyPosition);

        /**
         * Receives the comment index first and the dynamic position second, the reverse of the
         * other methods.
         */
        void onCommentClick(int commentPosition, int dynamicPosition);

        /**
         * Reached from a reply long click in the comment list.
         */
        void onSubCommentClick(int dynamicPosition, int commentPosition, int replyPosition);

        /**
         * 点击更多回复
         */
        void onReplyMoreClick(int dynamicPosition, int commentPosition);

        /**
         * 提交评论
         *
         * @param content
         * @param dynamicPosition
         */
        void onCommentSubmit(String content, int dynamicPosition);
    }
}
