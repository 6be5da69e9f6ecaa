/*
 * Drives a screen that shows one dynamic with its author in a fixed header, followed in a vertical
 * list by further dynamics loaded on scroll, and handles following, liking, collecting, sharing,
 * commenting and replying on each row. init reads the dynamic id, builds the adapter and sends the
 * first presenter request; the AttentionDetailView overrides then write results into
 * attentionModels, the header fields and the adapter. showAttentionList must run before the other
 * result methods, because it sets attentionDetail, attentionModels and the row listeners. Click
 * handlers store the target row, comment or reply and the commentType in fields that
 * onCommentSubmit and the later result methods read.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.designer.dialog.CommentDetailDialog;
import com.zaldatia.lightchain.designer.model.bean.AttentionBean;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.model.bean.NextDynamicBean;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import com.zaldatia.lightchain.designer.view.adapter.DynamicDetailAdapter;
import com.zaldatia.xlibrary.utils.CheckClickUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.wynsbin.vciv.SoftInputUtils;

import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.share.brand.BrandShareDialog;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.helper.NotificationUtils;
import app.helper.UserInfoCache;
import app.project.module.designer.R;
import app.project.module.designer.R2;
import app.dynamic.presenter.AttentionDetailPresenter;
import app.attention.view.AttentionDetailView;
import app.attention.session.DynamicSession;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path; the id it needs arrives either through the generated
 * injector into dynamicId or, in init, from a launching URI's query.
 */
@Route(path = "/designer/attention/detail")
public class DynamicDetailActivity extends BaseActivityLC<AttentionDetailPresenter> implements AttentionDetailView, LoginStateListener {


    @BindView(R2.id.rvAttention)
    public RecyclerView rvAttention;
    @BindView(R2.id.imgBack)
    public ImageView imgBack;
    @BindView(R2.id.tvDelete)
    public TextView tvDelete;

    @BindView(R2.id.img_more)
    public ImageView imgMore;

    /**
     * Rows of the list, assigned in showAttentionList; the handlers index both this list and
     * adapter.getData() with the same adapter position, and load-more pages are added through the
     * adapter.
     */
    public List<AttentionDetailModel> attentionModels;
    public DynamicDetailAdapter adapter;
    /**
     * Target dynamic id: injected from the extras, replaced in init when the intent carries a URI,
     * then used for the first detail request, every load-more request and the page timing and
     * browsing reports.
     */
    @Autowired
    public String dynamicId;
    /**
     * Selects what onCommentSubmit sends: 0 is a new comment on the row's dynamic (set by tapping
     * the input), 1 a reply to selectedComment, 2 a reply to selectedReply; it keeps its last
     * value until another tap changes it.
     */
    public int commentType;
    @BindView(R2.id.srlAttention)
    public SmartRefreshLayout srlAttention;
    @BindView(R2.id.mIvHeaderPic)
    public ImageView mIvHeaderPic;
    @BindView(R2.id.mTvHeaderName)
    public TextView mTvHeaderName;
    @BindView(R2.id.mTvCreateTime)
    public TextView mTvCreateTime;
    @BindView(R2.id.mTvFirstAttention)
    public TextView mTvFirstAttention;
    @BindView(R2.id.mIvFirstAttention)
    public ImageView mIvFirstAttention;
    @BindView(R2.id.mLayoutAttention)
    public LinearLayout mLayoutAttention;
    @BindView(R2.id.mLayoutTop)
    public RelativeLayout mLayoutTop;
    @BindView(R2.id.mLayoutTopTitle)
    public RelativeLayout mLayoutTopTitle;
    @BindView(R2.id.mTv_relate_commend)
    public TextView mTvRelateCommend;
    /**
     * Reply chosen by the last reply tap (onSubCommentLikeClick or onSubCommentClick); read by
     * onCommentSubmit for commentType 2 and by the likeStatus 2 branch of updateLikeCount.
     */
    public AttentionDetailModel.HotCommentsBean.ReplyVOSBean selectedReply;

    public LinearLayoutManager layoutManager;
    /**
     * Ids of every dynamic shown so far, in arrival order, with no duplicate check; sent with each
     * load-more request and reported as JSON after each page.
     */
    public List<String> browsedDynamicIds = new ArrayList<>();
    /**
     * Set in onStart and subtracted in onStop to give the visit duration.
     */
    public long startTimeMillis;
    /**
     * Row index of the last comment-input or reply tap; clickedSubPosition holds the hot comment
     * index within that row and is passed to reply2 on submit.
     */
    public int clickedPosition;
    public int clickedSubPosition;
    /**
     * Hot comment chosen by the last comment reply tap or comment like; read by onCommentSubmit
     * for commentType 1 and by the likeStatus 1 branch of updateLikeCount, so that branch needs
     * one of those taps first.
     */
    public AttentionDetailModel.HotCommentsBean selectedComment;
    /**
     * First row of the initial list, which drives the fixed header (avatar, name, time, follow
     * button); null until showAttentionList runs, which is why several handlers check it.
     */
    public AttentionDetailModel attentionDetail;
    public int clickedReplyPosition;
    /**
     * EditText of the row last tapped for commenting or replying, fetched from the adapter by
     * position; null until such a tap.
     */
    public EditText commentEditText;
    @BindView(R2.id.vip_img)
    public ImageView vipImg;

    @Override
    public void showAttentionDetails(List<AttentionDetailModel> attentionModels) {
        // Handles a load-more page: stops the footer's loading state first, appends the rows,
        // records their ids, then reports the whole browsed-id list, for example three ids after
        // two pages, as one JSON array.
        srlAttention.finishLoadMore();
        adapter.addData(attentionModels);
        for (int i = 0; i < attentionModels.size(); i++) {
            browsedDynamicIds.add(attentionModels.get(i).getDynamicId());
        }
        // Uses the header dynamic's id for the session parameters, so this needs showAttentionList
        // to have run first.
        Map<String, String> params = DynamicSession.buildSessionParams(attentionDetail.getDynamicId());
        params.put("dynamicIdList", GsonUtils.toJson(browsedDynamicIds));
        ReportManager.reportWithData("6.30", params);
    }

    @Override
    public void updateHotComment(int position, AttentionDetailModel.HotCommentsBean replies) {
        // Clears the input the comment was typed into, then places the new comment at index 0 so
        // it shows first among the row's hot comments; commentEditText must have been set by a
        // comment tap.
        commentEditText.setText("");
        attentionModels.get(position).getHotComments().add(0, replies);
        adapter.notifyItemChanged(position);
        NotificationUtils.showNotificationTips(this, "开启消息通知，不错过任何交友机会");
    }

    @Override
    public void handleEvent(String eventId, Bundle bundle) {
        super.handleEvent(eventId, bundle);
        if ("userAttention".equals(eventId)) {
            String data = bundle.getString("data");
            // Gson turns an untyped JSON object into a Map whose numbers are Double, hence the
            // double cast; a status of 1 arrives as 1.0 and is stored as 1 after the int cast.
            Map map = new Gson().fromJson(data, Map.class);
            double attentionStatus = (double) map.get("attentionStatus");
            // A match on the header author also updates the header button. Every row by that
            // customer is updated, because the loop does not stop at its first match.
            if (attentionDetail != null && attentionDetail.getCustomerId().equals(map.get("toCustomerId"))) {
                attentionDetail.setIsAttention((int) attentionStatus);
                updateFirstAttentionButton(attentionDetail.getIsAttention());
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                AttentionDetailModel item = adapter.getData().get(i);
                if (map.get("toCustomerId").equals(item.getCustomerId())) {
                    item.setIsAttention((int) attentionStatus);
                    // A range of one row with a non-null payload lets the adapter apply a partial
                    // update to that row.
                    adapter.notifyItemRangeChanged(i, 1, 1);
                }
            }
        }
    }


    @Override
    public void updateLikeCount(int likeStatus, int position) {

        // Status 0 updates the dynamic itself: the row is marked liked and its count raised by one
        // (12 becomes 13), other listeners get the dynamic_like bus event with the dynamic id, and
        // the like is reported.
        if (likeStatus == 0) {
            adapter.getData().get(position).setIsLike(1);
            adapter.getData().get(position).setSumLikeCount(adapter.getData().get(position).getSumLikeCount() + 1);
            adapter.notifyItemRangeChanged(position, 1, 1);
            BusEvent.of("dynamic_like")
                    .with("dynamicId", adapter.getData().get(position).getDynamicId())
                    .post();
            ReportManager.reportWithData("6.8", DynamicSession.buildSessionParams(adapter.getData().get(position).getDynamicId()));
        } else if (likeStatus == 1) {
            // Status 1 toggles selectedComment: the count rises by one when it was not liked,
            // otherwise falls by one but not below 0 (a count of 0 stays 0); the flag is flipped
            // only after the count, so the old flag picks the direction.
            int count = selectedComment.getSumLikeCount();//获取总数
            if (selectedComment.getIsLike() == 0) {
                selectedComment.setSumLikeCount(count + 1);
            } else {
                if ((count - 1) < 0) {
                    selectedComment.setSumLikeCount(0);
                } else {
                    selectedComment.setSumLikeCount(count - 1);
                }
            }
            selectedComment.setIsLike(selectedComment.getIsLike() == 0 ? 1 : 0);
            adapter.notifyItemChanged(position, 1);
            Map<String, String> params = DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId());
            params.put("commentId", selectedComment.getCommentId());
            // The flag already holds its new value here, so a like sends one report event and an
            // unlike the other, both with the comment id.
            if (selectedComment.getIsLike() == 1) {
                ReportManager.reportWithData("6.13", params);
            } else {
                ReportManager.reportWithData("6.43", params);
            }
        } else if (likeStatus == 2) {
            // Status 2 applies the same toggle to selectedReply, and the reply id is reported
            // under the commentId key.
            int count = selectedReply.getSumLikeCount();//获取总数
            if (selectedReply.getIsLike() == 0) {
                selectedReply.setSumLikeCount(count + 1);
            } else {
                selectedReply.setSumLikeCount(count - 1);
            }
            selectedReply.setIsLike(selectedReply.getIsLike() == 0 ? 1 : 0);
            adapter.notifyItemChanged(position);
            Map<String, String> params = DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId());
            params.put("commentId", selectedReply.getReplyId());
            if (selectedReply.getIsLike() == 1) {
                ReportManager.reportWithData("6.13", params);
            } else {
                ReportManager.reportWithData("6.43", params);
            }
        }
    }

    @Override
    public void updateReply(int type, AttentionDetailModel.HotCommentsBean.ReplyVOSBean dynamicComment, int position, int clickedSubPosition) {
        // The input is cleared and the keyboard hidden only if an input was tapped before; the
        // decor view supplies the window token and may still be null if the window has not created
        // it yet.
        if (commentEditText != null) {
            commentEditText.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getWindow().peekDecorView();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        if (type == 1) {
            // Both reply types append to the hot comment chosen by clickedSubPosition, and the
            // whole list is redrawn afterwards.
            attentionModels.get(position).getHotComments().get(clickedSubPosition).getReplyVOSBeanList().add(dynamicComment);
        } else if (type == 2) {
            attentionModels.get(position).getHotComments().get(clickedSubPosition).getReplyVOSBeanList().add(dynamicComment);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLogout() {
        // Called by the login service, with which init registers this activity; logout and login
        // both redraw all rows through refreshAdapterItems.
        refreshAdapterItems();
    }

    @Override
    public void onLogin() {
        refreshAdapterItems();
    }

    @OnClick(R2.id.mLayoutAttention)
    public void attention(View view) {
        // When rows exist, the login check runs with the first row's dynamic and author as report
        // data, and the tap stops here if the user is not logged in. With no rows there is no
        // login check, and the attentionDetail null check below ends the tap.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("dynamicId", adapter.getData().get(0).getDynamicId());
            params.put("userId", adapter.getData().get(0).getCustomerId());
            if (!LoginService.getInstance().login("6.10-2", params)) {
                return;
            }
        }
        if (attentionDetail == null) {
            return;
        }
        AttentionBean attentionBean = new AttentionBean();
        // Requests the opposite of the header author's current state: isAttention 0 sends status
        // 1, any other value sends 0.
        attentionBean.setAttentionStatus(attentionDetail.getIsAttention() == 0 ? 1 : 0);
        attentionBean.setToCustomerId(attentionDetail.getCustomerId());
        // Passes position 0, the value setLikeState treats as the header rather than a list row.
        mPresenter.attention2(attentionBean, 0);
    }

    @OnClick(R2.id.mIvHeaderPic)
    public void clickHeader(View view) {
        // Before the header data arrives the tap does nothing and reports nothing.
        if (attentionDetail == null) {
            return;
        }

        // The profile tap is reported before and after navigation, and both reports run even for a
        // deregistered account.
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("dynamicId", dynamicId);
        reportParams.put("customerId", attentionDetail.getCustomerId());
        ReportManager.reportWithData("6.22-19", reportParams);

        // A deregistered account is recognised by this nickname string and only gets a toast;
        // otherwise isCbop 1 opens the web home page built from WebUrls.OWNER_HOME_URL and the
        // customer id, and any other value opens the in-app profile route.
        if ("用户已注销".equals(attentionDetail.getCreateUserNickName())) {
            ToastUtils.showShort("该账号已注销，无法访问主页");
        } else {
            if (attentionDetail.getIsCbop() == 1) {
                ARouter.getInstance().build("/shop/web")
                        .withString("path", String.format(WebUrls.OWNER_HOME_URL, attentionDetail.getCustomerId()))
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/mine/mine")
                        .withString("customerId", attentionDetail.getCustomerId())
                        .navigation();
            }
        }

        Map<String, String> params = DynamicSession.buildSessionParams(attentionDetail.getDynamicId());
        params.put("userId", attentionDetail.getCustomerId());
        ReportManager.reportWithData("6.22", params);
    }

    @OnClick(R2.id.imgBack)
    public void close(View view) {
        finish();
    }

    @Override
    public void showReplies(List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean> replyVOSBeanList, int position, int clickedSubPosition) {
        // Here clickedSubPosition is the row index and position the hot comment index, the reverse
        // of how onCommentClick names them; each fetched reply is appended after those already
        // held, and only that row is redrawn.
        for (int i = 0; i < replyVOSBeanList.size(); i++) {
            attentionModels.get(clickedSubPosition).getHotComments().get(position).getReplyVOSBeanList().add(replyVOSBeanList.get(i));
        }
        adapter.notifyItemChanged(clickedSubPosition);
    }

    /**
     * 刷新所有条目，更新点赞评论按钮的状态
     */
    public final void refreshAdapterItems() {
        // Runs on login and logout; each row gets a payload so the adapter can update it in place
        // rather than rebuilding it.
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.notifyItemChanged(i, 1);
            }
        }
    }

    public final void updateFirstAttentionButton(int isAttention) {
        // 0 shows the follow label with its icon; any other value shows the followed label and
        // hides the icon.
        if (isAttention == 0) {
            mTvFirstAttention.setText("关注");
            mIvFirstAttention.setVisibility(View.VISIBLE);
        } else {
            mTvFirstAttention.setText("已关注");
            mIvFirstAttention.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail_list;
    }

    @Override
    public void initInjects() {
        // Creates the presenter bound to this view and sets the base class's isRegisterEventBus
        // flag.
        mPresenter = new AttentionDetailPresenter(this);
        isRegisterEventBus = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏高度
        setHeadStatusHeight(mLayoutTop);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener at the end of init, so the login service stops calling this
        // activity once it is destroyed.
        LoginService.getInstance().removeListener(this);
    }

    public final void updateAttentionVisibility(boolean show) {
        // Any exception is printed and ignored; for example, before showAttentionList has set
        // attentionDetail, a call with show true and an active session throws a
        // NullPointerException here.
        try {
            if (show) {
                if (LoginService.getInstance().hasSession()) {
                    // The author counts as the current user when the author's customer id ends
                    // with the cached user id; then the follow button is hidden and the more menu,
                    // which offers deletion, is shown instead.
                    if (attentionDetail.getCustomerId().endsWith(UserInfoCache.getUserId())) {
                        mLayoutAttention.setVisibility(View.GONE);
                        imgMore.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutAttention.setVisibility(View.VISIBLE);
                        imgMore.setVisibility(View.GONE);
                    }
                } else {
                    mLayoutAttention.setVisibility(View.VISIBLE);
                    imgMore.setVisibility(View.GONE);
                }
            } else {
                // When the header row is scrolled away, both controls are hidden.
                mLayoutAttention.setVisibility(View.GONE);
                imgMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCommentCount(int position) {
        // Toggles the row's collect flag first, then moves the count to match: 0 to 1 raises it (3
        // becomes 4) and 1 to 0 lowers it, with a different report for each direction.
        attentionModels.get(position).setIsCollect(attentionModels.get(position).getIsCollect() == 0 ? 1 : 0);
        if (attentionModels.get(position).getIsCollect() == 0) {
            attentionModels.get(position).setCollectCount(attentionModels.get(position).getCollectCount() - 1);
            ReportManager.reportWithData("6.32", DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId()));
        } else {
            attentionModels.get(position).setCollectCount(attentionModels.get(position).getCollectCount() + 1);
            ReportManager.reportWithData("6.9", DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId()));
        }
        // The row position itself is passed as the payload, and the dynamic_collect bus event
        // carries the new status to other listeners.
        adapter.notifyItemChanged(position, position);
        BusEvent.of("dynamic_collect")
                .with("dynamicId", attentionModels.get(position).getDynamicId())
                .with("collectStatus", attentionModels.get(position).getIsCollect())
                .post();
    }

    @Override
    public void showAttentionList(List<AttentionDetailModel> attentionModels) {
        //处理评论回复data，完成adapter展示需求
        for (int i = 0; i < attentionModels.size(); i++) {
            // Each hot comment's single replyVOS, when present, is appended to its
            // replyVOSBeanList, so that list holds it alongside the replies that showReplies
            // appends later.
            for (int subPosition = 0; subPosition < attentionModels.get(i).getHotComments().size(); subPosition++) {
                if (attentionModels.get(i).getHotComments().get(subPosition).getReplyVOS() != null) {

                    attentionModels.get(i).getHotComments().get(subPosition).getReplyVOSBeanList()
                            .add(attentionModels.get(i).getHotComments().get(subPosition).getReplyVOS());
                }
            }
        }
        for (int i = 0; i < attentionModels.size(); i++) {
            browsedDynamicIds.add(attentionModels.get(i).getDynamicId());
        }
        // The first dynamic becomes the header: its avatar, badge image, nickname, relative
        // creation time and follow state are set before the list reaches the adapter; an empty
        // list throws here.
        attentionDetail = attentionModels.get(0);
        ImageLoaderUtils.loadHeadImage(DynamicDetailActivity.this, attentionDetail.getCreateHeadImage(), mIvHeaderPic);
        ImageLoaderUtils.loadUrlImage(this, attentionDetail.getImgTag(), vipImg);
        mTvHeaderName.setText(attentionDetail.getCreateUserNickName());

        mTvCreateTime.setText(FormatUtils.formatRelativeTime(attentionDetail.getCreateTime() + ""));
        updateFirstAttentionButton(attentionDetail.getIsAttention());
        // The header controls start in their shown state, as when the first row is topmost.
        updateAttentionVisibility(true);
        this.attentionModels = attentionModels;
        adapter.setNewInstance(attentionModels);

        // Only these child view ids reach the item child listener below; each call of this method
        // registers the ids and both listeners again on the same adapter.
        adapter.addChildClickViewIds(R.id.item_layout_dynamic_detail_attention, R.id.imgShare,
                R.id.llLike, R.id.llCollect, R.id.imgCreator, R.id.etComment, R.id.llMoreComment, R.id.llReplyMore, R.id.tvDelete);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                DynamicDetailActivity mContext = DynamicDetailActivity.this;
                // Inside these listeners attentionModels is the method parameter, the same list
                // object the field was given before setNewInstance.
                AttentionDetailModel item = attentionModels.get(position);
                if (view.getId() == R.id.item_layout_dynamic_detail_attention) {
                    Map<String, String> param1 = new HashMap<>();
                    param1.put("dynamicId", adapter.getData().get(position).getDynamicId());
                    param1.put("userId", adapter.getData().get(position).getCustomerId());
                    // A row follow passes through the same login gate as the header button and
                    // sends the opposite of the row's current state, with the row position so that
                    // setLikeState updates that row.
                    if (!LoginService.getInstance().login("6.10-2", param1)) {
                        return;
                    }
                    AttentionBean attentionBean = new AttentionBean();
                    attentionBean.setAttentionStatus(attentionModels.get(position).getIsAttention() == 0 ? 1 : 0);
                    attentionBean.setToCustomerId(attentionModels.get(position).getCustomerId());
                    mPresenter.attention2(attentionBean, position);

                } else if (view.getId() == R.id.imgShare) {
                    // Share data comes from the row's author nickname and avatar, its title and
                    // its id.
                    Condition condition = new Condition();
                    //设置分享人昵称
                    condition.setCreateUserNickName(attentionModels.get(position).getCreateUserNickName());
                    //设置分享人头像
                    condition.setCreateHeadImage(attentionModels.get(position).getCreateHeadImage());
                    // The current page of the row's image pager picks both the share cover and the
                    // image passed to the dialog, and the dialog also gets a page path ending in
                    // the dynamic id.
                    ViewPager2 vpPic = (ViewPager2) baseQuickAdapter.getViewByPosition(position, R.id.vpPic);
                    condition.setDynamicCover(attentionModels.get(position).getImageSource().get(vpPic.getCurrentItem()).getImgUrl());
                    condition.setDynamicId(attentionModels.get(position).getDynamicId());
                    condition.setDynamicTitle(attentionModels.get(position).getDynamicTitle());
                    //分享动态对话框
                    new BrandShareDialog(mContext, condition, attentionModels.get(position).getImageSource().get(vpPic.getCurrentItem()).getImgUrl(), "/pages/dynamic/dynamic_details?id=" + attentionModels.get(position).getDynamicId()).show();

                    ReportManager.reportWithData("6.34", DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId()));

                } else if (view.getId() == R.id.llLike) {
                    // Rapid repeat taps on like are dropped before the login check.
                    if (CheckClickUtils.isInvalidClick(view)) {
                        return;
                    }
                    Map<String, String> param = new HashMap<>();
                    param.put("dynamicId", adapter.getData().get(position).getDynamicId());
                    // The like request is built in the LoginObserver callback registered with
                    // observe, not sent directly here.
                    LoginService.getInstance().observe(DynamicDetailActivity.this, new LoginObserver() {
                        @Override
                        public void onLoggedIn(boolean justLoggedIn) {
                            LikeBean likeBean = new LikeBean();
                            likeBean.setBizId(attentionModels.get(position).getDynamicId());
                            // This path always sends like status 1 with bizType 0 and the
                            // dynamic's id, so it can like a dynamic but not unlike it.
                            likeBean.setLikeStatus(1);
                            likeBean.setBizType(0);
                            likeBean.setBizCreateUser(attentionModels.get(position).getCustomerId());
                            mPresenter.like3(likeBean, position);
                        }
                    }).login("6.8-2", param);

                } else if (view.getId() == R.id.llCollect) {
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("dynamicId", adapter.getData().get(position).getDynamicId());

                    LoginService.getInstance().observe(DynamicDetailActivity.this, new LoginObserver() {
                        @Override
                        public void onLoggedIn(boolean justLoggedIn) {
                            CollectBean collectBean = new CollectBean();
                            collectBean.setDynamicId(attentionModels.get(position).getDynamicId());
                            collectBean.setDynamicCreateUser(attentionModels.get(position).getCustomerId());
                            // The collect state is read when the callback runs, so it sends the
                            // opposite of the row's state at that time: not collected sends 1,
                            // collected sends 0.
                            collectBean.setCollectStatus(attentionModels.get(position).getIsCollect() == 0 ? 1 : 0);
                            mPresenter.collect3(collectBean, position);
                        }
                    }).login("6.9-2", params2);

                } else if (view.getId() == R.id.imgCreator) {
                    Map<String, String> reportParams = new HashMap<>();
                    reportParams.put("dynamicId", dynamicId);
                    reportParams.put("customerId", attentionModels.get(position).getCustomerId());
                    ReportManager.reportWithData("6.22-19", reportParams);
                    // Same account check and routing as clickHeader, but for this row's author;
                    // the first report uses the page's dynamicId and the session report the row's
                    // dynamic id.
                    if ("用户已注销".equals(item.getCreateUserNickName())) {
                        ToastUtils.showShort("该账号已注销，无法访问主页");
                    } else {
                        if (item.getIsCbop() == 1) {
                            ARouter.getInstance().build("/shop/web")
                                    .withString("path", String.format(WebUrls.OWNER_HOME_URL, item.getCustomerId()))
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/mine/mine/mine")
                                    .withString("customerId", item.getCustomerId())
                                    .navigation();
                        }
                    }

                    Map<String, String> params = DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId());
                    params.put("userId", attentionModels.get(position).getCustomerId());
                    ReportManager.reportWithData("6.22", params);

                } else if (view.getId() == R.id.llMoreComment) {
                    ReportManager.report("6.18-7");
                    ReportManager.reportWithData("6.42", DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId()));
                    // Opens the comment dialog for the row's dynamic and author after two reports.
                    new CommentDetailDialog(mContext, attentionModels.get(position).getDynamicId(), attentionModels.get(position).getCustomerId()).show();

                } else if (view.getId() == R.id.etComment) {
                    // Tapping the input starts a plain comment: commentType 0, the default hint,
                    // focus and the keyboard, with clickedPosition recording the row.
                    commentType = 0;
                    commentEditText = (EditText) adapter.getViewByPosition(position, R.id.etComment);
                    commentEditText.setHint("写点评论...");
                    commentEditText.setFocusable(true);
                    commentEditText.setFocusableInTouchMode(true);
                    commentEditText.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
                    clickedPosition = position;
                }
            }
        });

        adapter.setActionListener(new DynamicDetailAdapter.DetailActionListener() {
            @Override
            public void onCommentLikeClick(int position, int whichClick) {
                Map<String, String> params = new HashMap<>();
                params.put("dynamicId", adapter.getData().get(position).getDynamicId());
                if (!LoginService.getInstance().login("6.11-2", params)) {
                    return;
                }
                // This prepares a reply to a hot comment: after the login gate it stores
                // commentType 1, the comment at whichClick, the row and the comment index, and
                // focuses the row's input with a hint naming the comment's author.
                commentType = 1;
                selectedComment = attentionModels.get(position).getHotComments().get(whichClick);
                commentEditText = (EditText) adapter.getViewByPosition(position, R.id.etComment);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
                commentEditText.setHint("回复：" + selectedComment.getFromNickName());
                commentEditText.setFocusable(true);
                commentEditText.setFocusableInTouchMode(true);
                commentEditText.requestFocus();
                SoftInputUtils.showSoftInput(getBaseContext(), commentEditText);
                selectedComment = attentionModels.get(position).getHotComments().get(whichClick);
                clickedPosition = position;
                clickedSubPosition = whichClick;
            }

            @Override
            public void onSubCommentLikeClick(int position, int replyPosition, int whichClick) {
                Map<String, String> params = new HashMap<>();
                params.put("dynamicId", adapter.getData().get(position).getDynamicId());
                if (!LoginService.getInstance().login("6.11-2", params)) {
                    return;
                }
                // Same preparation for replying to a reply: commentType 2, the reply at whichClick
                // within hot comment replyPosition, and all three indexes, with clickedSubPosition
                // given the comment index that reply2 later receives.
                commentType = 2;
                selectedReply = attentionModels.get(position).getHotComments().get(replyPosition).getReplyVOSBeanList().get(whichClick);
                commentEditText = (EditText) adapter.getViewByPosition(position, R.id.etComment);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
                commentEditText.setHint("回复：" + selectedReply.getFromNickName());
                commentEditText.setFocusable(true);
                commentEditText.setFocusableInTouchMode(true);
                commentEditText.requestFocus();
                SoftInputUtils.showSoftInput(getBaseContext(), commentEditText);
                clickedPosition = position;
                clickedSubPosition = replyPosition;
                clickedReplyPosition = whichClick;
            }

            @Override
            public void onCommentSubmit(String text, int position) {
                // Empty text sends nothing and leaves the input as it is; otherwise the request
                // depends on commentType, and the row's input is looked up again and cleared after
                // sending.
                if (!TextUtils.isEmpty(text)) {

                    if (commentType == 0) {
                        // A new comment targets the row's dynamic with bizType 0 and names its
                        // author as the creator.
                        CommentBean commentBean = new CommentBean();
                        commentBean.setCommentContent(text);
                        commentBean.setBizType(0);
                        commentBean.setBizId(attentionModels.get(position).getDynamicId());
                        commentBean.setBizCreateUser(attentionModels.get(position).getCustomerId());
                        mPresenter.comment3(commentBean, position);
                    } else if (commentType == 1) {
                        // Reply type 0 answers selectedComment, quoting its content and using its
                        // author as both toId and fromId.
                        ReplyBean replyBean = new ReplyBean();
                        replyBean.setReplyType(0);
                        replyBean.setToId(selectedComment.getFromId());
                        replyBean.setCommentContent(selectedComment.getCommentContent());
                        replyBean.setFromId(selectedComment.getFromId());
                        replyBean.setReplyContent(text);
                        replyBean.setCommentId(selectedComment.getCommentId());
                        replyBean.setBizType(selectedComment.getBizType());
                        replyBean.setBizId(selectedComment.getBizId());
                        mPresenter.reply2(replyBean, commentType, position, clickedSubPosition);

                    } else if (commentType == 2) {
                        // Reply type 1 answers selectedReply, quoting that reply's content and
                        // addressing its author; the comment id and biz fields come from the
                        // reply.
                        ReplyBean replyBean1 = new ReplyBean();
                        replyBean1.setBizId(selectedReply.getBizId());
                        replyBean1.setReplyType(1);
                        replyBean1.setCommentContent(selectedReply.getReplyContent());
                        replyBean1.setBizType(selectedReply.getBizType());
                        replyBean1.setCommentId(selectedReply.getCommentId());
                        replyBean1.setReplyContent(text);
                        replyBean1.setToId(selectedReply.getFromId());
                        mPresenter.reply2(replyBean1, commentType, position, clickedSubPosition);
                    }
                    commentEditText = (EditText) adapter.getViewByPosition(position, R.id.etComment);
                    if (commentEditText != null) {
                        commentEditText.setText("");
                    }
                }
            }

            @Override
            public void onCommentClick(int position, int clickedPosition) {
                // Requests more replies for one hot comment, passing how many replies the row
                // already holds and 5; here position is the comment index and clickedPosition the
                // row index, which shadows the field of that name.
                mPresenter.replyList2(attentionModels.get(clickedPosition).getHotComments().get(position).getCommentId(), attentionModels.get(clickedPosition).getHotComments().get(position).getReplyVOSBeanList().size(),
                        5, position, clickedPosition);
            }

            @Override
            public void onSubCommentClick(int position, int replyPosition, int whichClick) {
                // Toggles the like on a reply: bizType 2 with the reply id and author, and a
                // status opposite to the reply's flag; it also sets selectedReply, which the
                // likeStatus 2 branch of updateLikeCount reads.
                selectedReply = attentionModels.get(position).getHotComments().get(replyPosition).getReplyVOSBeanList().get(whichClick);
                LikeBean likeBean = new LikeBean();
                likeBean.setLikeStatus(selectedReply.getIsLike() == 0 ? 1 : 0);
                likeBean.setBizType(2);
                likeBean.setBizId(selectedReply.getReplyId());
                likeBean.setBizCreateUser(selectedReply.getFromId());
                mPresenter.like3(likeBean, position);
            }

            @Override
            public void onReplyMoreClick(int position, int which) {
                Map<String, String> params = new HashMap<>();
                params.put("dynamicId", adapter.getData().get(position).getDynamicId());
                params.put("commentId", attentionModels.get(position).getHotComments().get(which).getCommentId());
                if (!LoginService.getInstance().login("6.13-2", params)) {
                    return;
                }
                // Toggles the like on a hot comment after the login gate: bizType 1 with the
                // comment id and author, and selectedComment set for the likeStatus 1 branch of
                // updateLikeCount.
                selectedComment = attentionModels.get(position).getHotComments().get(which);
                LikeBean likeBean = new LikeBean();
                likeBean.setLikeStatus(selectedComment.getIsLike() == 0 ? 1 : 0);
                likeBean.setBizType(1);
                likeBean.setBizId(selectedComment.getCommentId());
                likeBean.setBizCreateUser(selectedComment.getFromId());
                mPresenter.like3(likeBean, position);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //url scheme跳转内容详情
        Uri uri = getIntent().getData();
        // A launching URI's dynamicId query parameter replaces the injected value; if the URI
        // lacks that parameter, dynamicId becomes null.
        if (uri != null) {
            dynamicId = uri.getQueryParameter("dynamicId");
            Log.d("AttentionDetailListActi", "url scheme jump dynamicId=" + dynamicId);
        }

        // showAttentionList and the other result methods use the adapter created below, so they
        // rely on init having finished.
        mPresenter.dynamicDetail2(dynamicId);

        srlAttention.setEnableRefresh(false);
        srlAttention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh is off, so only load-more fetches more; each request sends every
                // browsed id together with the page's dynamicId.
                NextDynamicBean nextDynamicBean = new NextDynamicBean();
                nextDynamicBean.setYetBrowseDynamic(browsedDynamicIds);
                mPresenter.loadNext(nextDynamicBean, dynamicId);
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicDetailActivity.this.finish();
            }
        });

        // The adapter and a vertical, non-reversed layout manager are created here, and the scroll
        // listener reads that layout manager's first visible position.
        adapter = new DynamicDetailAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAttention.setLayoutManager(layoutManager);
        rvAttention.setAdapter(adapter);

        rvAttention.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the first row is the topmost visible one, the author header and its follow
                // or more controls show; once it scrolls off, the header is swapped for the
                // mTvRelateCommend title and both controls are hidden.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    mLayoutTopTitle.setVisibility(View.VISIBLE);
                    mTvRelateCommend.setVisibility(View.GONE);
                    updateAttentionVisibility(true);
                } else {
                    mTvRelateCommend.setVisibility(View.VISIBLE);
                    mLayoutTopTitle.setVisibility(View.GONE);
                    updateAttentionVisibility(false);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        try {
            Field ff = ViewPager2.class.getDeclaredField("mRecyclerView");
            ff.setAccessible(true);
            //将列表的滑动触发阈值放大为原来的4倍
            Field RecyclerViewField = RecyclerView.class.getDeclaredField("mTouchSlop");
            RecyclerViewField.setAccessible(true);
            // Reads RecyclerView's private touch slop and stores four times it, so 8 becomes 32
            // and a drag must travel further before the list scrolls; if a field is missing or
            // inaccessible the exception is ignored and the default stays.
            int touchSlopValue = (int) RecyclerViewField.get(rvAttention);
            RecyclerViewField.set(rvAttention, touchSlopValue * 4);
        } catch (Exception ignore) {
        }

        LoginService.getInstance().addListener(this);
    }

    @Override
    public void showEmpty() {
        // Announces the refresh on both event buses with the same delSuccessRefresh value, then
        // closes the screen.
        MessageEvent messageEvent = new MessageEvent<>();
        messageEvent.setData("delSuccessRefresh");
        EventBus.getDefault().post(messageEvent);
        BusEvent.post("delSuccessRefresh");
        finish();
    }

    @OnClick(R2.id.img_more)
    public void onClick1(View view) {
        // Shows a one-entry menu anchored to the more icon; whichever entry is picked, tvDelete is
        // hidden and the first row's dynamic, which is the header's, is sent for deletion.
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .isCenterHorizontal(true)
                .atView(imgMore).asAttachList(new String[]{"删除"}, null, new OnSelectListener() {
            @Override
            public void onSelect(int which, String content) {
                tvDelete.setVisibility(View.GONE);
                DeleteBean deleteBean = new DeleteBean();
                deleteBean.setDynamicId(adapter.getData().get(0).getDynamicId());
                mPresenter.delete2(deleteBean);
            }
        }, 0, 0).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start takes a new start time and reports entry with it, then refreshes the dynamic
        // session before the browsing report is built.
        startTimeMillis = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("inTime", String.valueOf(startTimeMillis));
        //进入页面时间
        ReportManager.reportWithData("61.1", params);
        DynamicSession.refreshSession();
        //浏览动态
        ReportManager.reportWithData("6.0", DynamicSession.buildSessionParams(dynamicId));
    }

    @Override
    public void onStop() {
        super.onStop();
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("outTime", String.valueOf(System.currentTimeMillis()));
        // Duration is measured from the last onStart, so a start at 1000 ms and a stop at 6000 ms
        // gives 5000; the session report instead uses DynamicSession's own elapsed time.
        params.put("duration", String.valueOf(System.currentTimeMillis() - startTimeMillis));
        //离开页面是时间
        ReportManager.reportWithData("61.2", params);
        Map<String, String> map = DynamicSession.buildSessionParams(dynamicId);
        map.put("duration", DynamicSession.getElapsedTime());
        //浏览时长
        ReportManager.reportWithData("6.45", map);
    }

    @Override
    public void setLikeState(int position) {
        // Flips a follow state: position 0 flips the header author's flag and button without
        // notifying the adapter, and any other position flips that row's flag and redraws it; each
        // reports the new state as type 1 when now followed and 0 otherwise.
        if (position == 0) {
            attentionDetail.setIsAttention(attentionDetail.getIsAttention() == 0 ? 1 : 0);
            updateFirstAttentionButton(attentionDetail.getIsAttention());
            Map<String, String> params2 = DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId());
            params2.put("userId", attentionDetail.getCreateUser());
            if (attentionDetail.getIsAttention() == 1) {
                ReportManager.create("x1.12").add("dynamicId", attentionModels.get(position).getDynamicId()).add("interestUserId", attentionDetail.getCreateUser()).add("type", "1").submit();
            } else {
                ReportManager.create("x1.12").add("dynamicId", attentionModels.get(position).getDynamicId()).add("interestUserId", attentionDetail.getCreateUser()).add("type", "0").submit();
            }
        } else {
            attentionModels.get(position).setIsAttention(attentionModels.get(position).getIsAttention() == 0 ? 1 : 0);
            adapter.notifyItemChanged(position);
            Map<String, String> params2 = DynamicSession.buildSessionParams(attentionModels.get(position).getDynamicId());
            params2.put("userId", attentionModels.get(position).getCreateUser());
            if (attentionModels.get(position).getIsAttention() == 1) {
                ReportManager.create("x1.12").add("dynamicId", attentionModels.get(position).getDynamicId()).add("interestUserId", attentionModels.get(position).getCreateUser()).add("type", "1").submit();
            } else {
                ReportManager.create("x1.12").add("dynamicId", attentionModels.get(position).getDynamicId()).add("interestUserId", attentionModels.get(position).getCreateUser()).add("type", "0").submit();
            }
        }
        NotificationUtils.showNotificationTips(this, "开启消息通知，关注潮人最新动态");
    }
}
