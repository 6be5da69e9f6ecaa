/*
 * Shows a message-center screen with rows for system notices, likes and collects, follows,
 * comments, an optional push-notice row and a customer-service chat row, plus a banner that asks
 * the user to turn on notifications. On every resume it re-checks the notification permission,
 * refreshes the chat row from Unicorn, and asks NoticeBadgePresenter to load counts; the presenter
 * answers through onNoticeLoaded with a NoticeModel. The Unicorn unread listener registered in
 * init re-runs refreshCustomerMessage whenever the chat unread count changes. onClick receives
 * clicks from seven bound views and routes each one by view id to an ARouter path.
 */
package com.zaldatia.lightchain.mine.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.zaldatia.lightchain.base.model.NoticeModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;

import app.lifecycle.ApiConfig;
import app.helper.ImageLoaderUtils;
import app.helper.NotificationUtils;
import app.helper.FormatUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.mine.account.presenter.NoticeBadgePresenter;
import app.mine.account.view.NoticeView;

import java.text.ParseException;

/***
 * 消息fragment
 */
public class NoticeFragment extends BaseFragmentLC<NoticeBadgePresenter> implements
        NoticeView {

    @BindView(4390)
    public TextView tvSystemNoticeCount;
    @BindView(3635)
    public ImageView imgSystemNotice;
    @BindView(4391)
    public TextView tvSystemNoticeNone;
    @BindView(4389)
    public TextView tvSystemNoticeContent;
    @BindView(4392)
    public TextView tvSystemNoticeTime;
    @BindView(3776)
    public LinearLayout llSystemNotice;

    @BindView(4312)
    public TextView tvCommentCount;
    /**
     * imgComment, imgLike and imgFans are containers, not images; the avatar and tag ImageViews
     * are found inside them by IdRes2.headImg and IdRes2.vipImg.
     */
    @BindView(3621)
    public RelativeLayout imgComment;
    @BindView(4314)
    public TextView tvCommentNone;
    @BindView(4313)
    public TextView tvCommentName;
    @BindView(4311)
    public TextView tvCommentContent;
    @BindView(4315)
    public TextView tvCommentTime;
    @BindView(3753)
    public LinearLayout llComment;

    @BindView(4350)
    public TextView tvLikeCount;
    @BindView(3627)
    public RelativeLayout imgLike;
    @BindView(4351)
    public TextView tvLikeNone;
    @BindView(4349)
    public TextView tvLikeContent;
    @BindView(4352)
    public TextView tvLikeTime;
    @BindView(3763)
    public LinearLayout llLike;

    @BindView(4326)
    public TextView tvFansCount;
    @BindView(3623)
    public RelativeLayout imgFans;
    @BindView(4327)
    public TextView tvFansNone;
    @BindView(4325)
    public TextView tvFansContent;
    @BindView(4328)
    public TextView tvFansTime;
    @BindView(3757)
    public LinearLayout llFans;

    /**
     * ll1 to ll4 are the clickable rows that onClick compares against IdRes2.ll1 to IdRes2.ll4.
     */
    @BindView(3740)
    public LinearLayout ll1;
    @BindView(3741)
    public LinearLayout ll2;
    @BindView(3742)
    public LinearLayout ll3;
    @BindView(3743)
    public LinearLayout ll4;

    @BindView(3790)
    public LinearLayout llNotice;

    @BindView(4375)
    public TextView tvQlNoticeCount;
    @BindView(3633)
    public ImageView imgQlNotice;
    @BindView(4377)
    public TextView tvQlmNoticeNone;
    @BindView(4374)
    public TextView tvQlNoticeContent;
    @BindView(4376)
    public TextView tvQlNoticeTime;
    @BindView(3771)
    public LinearLayout llQlNotice;
    /**
     * llQl and the separator viewQl are shown or hidden together in onNoticeLoaded, depending on
     * whether getQlPushMsg is null.
     */
    @BindView(3792)
    public LinearLayout llQl;
    @BindView(4478)
    public View viewQl;


    @BindView(3724)
    public LinearLayout mLayoutCustomer;
    @BindView(4411)
    public TextView mTvReadNumber;
    @BindView(4425)
    public TextView mTvCustomerContent;
    @BindView(4426)
    public TextView mTvCustomerTime;
    @BindView(4430)
    public TextView tvOpenNotification;
    /**
     * llNotification is the banner that onResume shows only while notifications are disabled;
     * tvOpenNotification inside it opens the system settings.
     */
    @BindView(3791)
    public LinearLayout llNotification;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_notice;
    }

    @Override
    public void initInjects() {
        // The presenter gets this fragment as its NoticeView, which is how loadNoticeCount later
        // reaches onNoticeLoaded.
        mPresenter = new NoticeBadgePresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Unicorn.toggleNotification(false);
        // onDestroy passes this same final listener instance with false, so both calls must keep
        // using one instance for the second call to refer to the listener registered here.
        Unicorn.addUnreadCountChangeListener(unreadCountListener, true);


        ((ImageView) imgComment.findViewById(IdRes2.headImg)).setImageResource(ResourceIds.icon_comment_none);
        ((ImageView) imgLike.findViewById(IdRes2.headImg)).setImageResource(ResourceIds.icon_like_none);
        ((ImageView) imgFans.findViewById(IdRes2.headImg)).setImageResource(ResourceIds.icon_follow_none);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, not once, because the user can leave through
        // tvOpenNotification, change the setting and come back to this fragment.
        if(NotificationUtils.isNotificationEnabled(mFragmentActivity)){
            llNotification.setVisibility(View.GONE);
        }else{
            llNotification.setVisibility(View.VISIBLE);
        }
        // Both refreshes run on every resume, so counts read on a detail screen show up as soon as
        // the user returns.
        refreshCustomerMessage();
        mPresenter.loadNoticeCount();
    }

    @Override
    public void onNoticeLoaded(NoticeModel noticeModel) {
        // Guards against a presenter callback that arrives after unbind has nulled the bound
        // views; checking one field stands for all of them because unbind clears them together.
        if(tvSystemNoticeNone==null)return;
        // Every section follows one pattern: when the message is present, hide the none text, show
        // the row, and show the count badge only for a count above 0. For example, 3 gives a
        // visible "3", and 0 gives INVISIBLE, which keeps the badge's space. When the message is
        // null, only the badge is hidden and the other views keep their current visibility.
        if(noticeModel.getSystemMsg()!=null){
            tvSystemNoticeNone.setVisibility(View.GONE);
            llSystemNotice.setVisibility(View.VISIBLE);
            tvSystemNoticeCount.setText(noticeModel.getSystemUnreadCount()+"");
            if(noticeModel.getSystemUnreadCount()>0){
                tvSystemNoticeCount.setVisibility(View.VISIBLE);
            }else{
                tvSystemNoticeCount.setVisibility(View.INVISIBLE);
            }
            tvSystemNoticeContent.setText(noticeModel.getSystemMsg().getTitle());
            // The system row is timed by getUpdateTime, while the like, follow, comment and push
            // rows use getPublishTime.
            tvSystemNoticeTime.setText(""+FormatUtils.formatRelativeTime(noticeModel.getSystemMsg().getUpdateTime()));
        }else{
            tvSystemNoticeCount.setVisibility(View.INVISIBLE);
        }

        if(noticeModel.getLikeAndCollectMsg()!=null){
            tvLikeNone.setVisibility(View.GONE);
            llLike.setVisibility(View.VISIBLE);
            tvLikeCount.setText(noticeModel.getLikeAndCollectUnreadCount()+"");
            if(noticeModel.getLikeAndCollectUnreadCount()>0){
                tvLikeCount.setVisibility(View.VISIBLE);
            }else{
                tvLikeCount.setVisibility(View.INVISIBLE);
            }
            // The sender name is drawn in #282828 and followed by three spaces, then the title in
            // #575a5c; Html.fromHtml turns the font tags into styled text.
            String content = "<font color='#282828'>"+noticeModel.getLikeAndCollectMsg().getSenderName()+"   </font>" +
                    "<font color='#575a5c'>"+noticeModel.getLikeAndCollectMsg().getTitle()+"</font>";
            tvLikeContent.setText(Html.fromHtml(content));
            tvLikeTime.setText(FormatUtils.formatRelativeTime(noticeModel.getLikeAndCollectMsg().getPublishTime()));
            // These loads replace the placeholder icon that init set on headImg; the sender's
            // image tag URL goes into vipImg in the same container.
            ImageLoaderUtils.loadHeadImage(mFragmentActivity,noticeModel.getLikeAndCollectMsg().getSenderHeadImg(),(ImageView) imgLike.findViewById(IdRes2.headImg));
            ImageLoaderUtils.loadUrlImage(mFragmentActivity,noticeModel.getLikeAndCollectMsg().getSenderImgTag(),(ImageView) imgLike.findViewById(IdRes2.vipImg));
        }else{
            tvLikeCount.setVisibility(View.INVISIBLE);
        }

        if(noticeModel.getFollowMsg()!=null){
            tvFansNone.setVisibility(View.GONE);
            llFans.setVisibility(View.VISIBLE);
            tvFansCount.setText(noticeModel.getFollowUnreadCount()+"");
            if(noticeModel.getFollowUnreadCount()>0){
                tvFansCount.setVisibility(View.VISIBLE);
            }else{
                tvFansCount.setVisibility(View.INVISIBLE);
            }
            String content = "<font color='#282828'>"+noticeModel.getFollowMsg().getSenderName()+"   </font>" +
                    "<font color='#575a5c'>"+noticeModel.getFollowMsg().getTitle()+"</font>";
            tvFansContent.setText(Html.fromHtml(content));
            tvFansTime.setText(FormatUtils.formatRelativeTime(noticeModel.getFollowMsg().getPublishTime()));
            ImageLoaderUtils.loadHeadImage(mFragmentActivity,noticeModel.getFollowMsg().getSenderHeadImg(),(ImageView) imgFans.findViewById(IdRes2.headImg));
            ImageLoaderUtils.loadUrlImage(mFragmentActivity,noticeModel.getFollowMsg().getSenderImgTag(),(ImageView) imgFans.findViewById(IdRes2.vipImg));
        }else{
            tvFansCount.setVisibility(View.INVISIBLE);
        }

        if(noticeModel.getCommentMsg()!=null){
            tvCommentNone.setVisibility(View.GONE);
            llComment.setVisibility(View.VISIBLE);
            tvCommentCount.setText(noticeModel.getCommentUnreadCount()+"");
            if(noticeModel.getCommentUnreadCount()>0){
                tvCommentCount.setVisibility(View.VISIBLE);
            }else{
                tvCommentCount.setVisibility(View.INVISIBLE);
            }
            // The comment row swaps the two colours: the name is in #575a5c and the title in
            // #282828. The name is also written on its own into tvCommentName.
            String content = "<font color='#575a5c'>"+noticeModel.getCommentMsg().getSenderName()+"   </font>" +
                    "<font color='#282828'>"+noticeModel.getCommentMsg().getTitle()+"</font>";
            tvCommentContent.setText(Html.fromHtml(content));
            tvCommentTime.setText(FormatUtils.formatRelativeTime(noticeModel.getCommentMsg().getPublishTime()));
            tvCommentName.setText(noticeModel.getCommentMsg().getSenderName());
            ImageLoaderUtils.loadHeadImage(mFragmentActivity,noticeModel.getCommentMsg().getSenderHeadImg(),(ImageView) imgComment.findViewById(IdRes2.headImg));
            ImageLoaderUtils.loadUrlImage(mFragmentActivity,noticeModel.getCommentMsg().getSenderImgTag(),(ImageView) imgComment.findViewById(IdRes2.vipImg));
        }else{
            tvCommentCount.setVisibility(View.INVISIBLE);
        }

        // Unlike the other sections, this row hides completely, together with viewQl, when its
        // message is absent, rather than only hiding the badge.
        if(noticeModel.getQlPushMsg()!=null){
            llQl.setVisibility(View.VISIBLE);
            viewQl.setVisibility(View.VISIBLE);
            tvQlmNoticeNone.setVisibility(View.GONE);
            llQlNotice.setVisibility(View.VISIBLE);
            tvQlNoticeCount.setText(noticeModel.getQlPushUnreadCount()+"");
            if(noticeModel.getQlPushUnreadCount()>0){
                tvQlNoticeCount.setVisibility(View.VISIBLE);
            }else{
                tvQlNoticeCount.setVisibility(View.INVISIBLE);
            }
            tvQlNoticeContent.setText(noticeModel.getQlPushMsg().getTitle());
            tvQlNoticeTime.setText(""+FormatUtils.formatRelativeTime(noticeModel.getQlPushMsg().getPublishTime()));
        }else{
            tvQlNoticeCount.setVisibility(View.INVISIBLE);
            llQl.setVisibility(View.GONE);
            viewQl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the counterpart of the registration in init, passing false for the same listener
        // instance.
        Unicorn.addUnreadCountChangeListener(unreadCountListener, false);
    }

    /**
     * The binding class attaches a debouncing listener to seven views, and all of them land here.
     * The method tells them apart by v.getId() against IdRes2 constants; an id that matches none
     * of the branches does nothing.
     */
    @OnClick({3740, 3741, 3742, 3743, 3792, 4430, 3724})
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes2.ll1) {
            // The integer extra "type" is 0 here and 2 for the follow screen, and the target
            // screens read it under the same key.
            ARouter.getInstance().build("/mine/mine/news").withInt("type", 0).navigation();

        } else if (id == IdRes2.ll2) {
            //评论
             ARouter.getInstance().build("/designer/mine/comment").navigation();

        } else if (id == IdRes2.ll3) {
            //喜欢收藏
            ARouter.getInstance().build("/designer/my/likeCollectList").navigation();

        } else if (id == IdRes2.ll4) {
            //粉丝
            ARouter.getInstance().build("/designer/mine/follow").withInt("type",2).navigation();

        } else if (id == IdRes2.ll_ql) {
            // The web page address is ApiConfig.getH5BaseUrl() plus "/appPush/index", passed as
            // the "path" string extra. The report call runs right after navigation is started.
            ARouter.getInstance().build("/shop/web").withString("path", ApiConfig.getH5BaseUrl() + "/appPush/index").navigation();
            ReportManager.report("56.0");

        }else if (id == IdRes2.tv_open_notification) {
            NotificationUtils.openNotificationSettings(mFragmentActivity);
        }else if (id == IdRes2.layout_customer) {
            ARouter.getInstance().build("/mine/mine/contact").navigation();
            ReportManager.report("57.0");

        }
    }

    /***
     * 客服未读
     */
    public final UnreadCountChangeListener unreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int i) {
            // The listener only forwards the count; it is an anonymous inner class, so it keeps a
            // reference to this fragment until it is unregistered.
            onUnreadCountChanged(i);
        }
    };

    /**
     * 未读数变化时回调
     *
     * @param count 当前未读数
     */
    private void onUnreadCountChanged(int count) {
        // The count passed in is not used, because refreshCustomerMessage reads the unread count
        // from Unicorn again itself.
        refreshCustomerMessage();
    }

    /**
     * 刷新客服最近一条聊天记录
     */
    public final void refreshCustomerMessage() {
        // A null message and a message with empty content both fall into the placeholder branch,
        // which shows the fixed no-new-messages text and clears the time.
        IMMessage message = Unicorn.queryLastMessage();
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            mTvCustomerContent.setText("暂无新消息");
            mTvCustomerTime.setText("");
        } else {
            mTvCustomerContent.setText(message.getContent());
            try {
                // formatTimestamp declares ParseException; if it is thrown, only the stack trace
                // is printed and the time view keeps whatever text it had before.
                mTvCustomerTime.setText(FormatUtils.formatTimestamp(message.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // 获取未读消息数
        int unreadCount = Unicorn.getUnreadCount();
        // The badge caps at two digits. For example, 150 shows "99+", 7 shows "7", and 0 sets the
        // text "0" and hides the badge with GONE. A negative count is not 0 and not above 99, so
        // it is shown as its number.
        if (unreadCount != 0) {
            if (unreadCount > 99) {
                mTvReadNumber.setText("99+");
            } else {
                mTvReadNumber.setText(String.valueOf(unreadCount));
            }
            mTvReadNumber.setVisibility(View.VISIBLE);
        } else {
            mTvReadNumber.setText(String.valueOf(0));
            mTvReadNumber.setVisibility(View.GONE);
        }
    }
}
