/*
 * Shows a vertical list of users in one of three modes chosen by type, and lets the viewer follow
 * or unfollow a row or open a user's page. init sets the title and sends a view report for the
 * mode, then requests data: followList for type 2 and fansList for every other value.
 * Pull-to-refresh repeats the same request. The FansView callbacks showFans and showFollows each
 * rebuild the layout manager and adapter and wire the row tap handler. A follow tap passes the row
 * index to mPresenter.attention, and updateFollowCount(i) flips that row's flag and redraws the
 * list.
 */
package com.zaldatia.lightchain.designer.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.FansAndFollowModel;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.designer.view.adapter.FansAndFollowAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.message.link.WebUrls;
import app.helper.UserInfoCache;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.client.core.designer.DrawableIds;
import app.dynamic.presenter.FansPresenter;
import app.attention.view.FansView;

import java.util.HashMap;

/**
 * 粉丝，关注列表
 */
@Route(path = "/designer/mine/follow")
public class FansAndFollowActivity extends BaseActivityLC<FansPresenter> implements FansView {

    @BindView(3899)
    public Toolbar toolbar;
    /**
     * Besides 0, 1 and 2, init treats any other value, including the -1 default it reads, like 2
     * for the title but like 0 or 1 for the request.
     */
    @Autowired
    public int type;//类型 0关注，1粉丝，2新关注粉丝
    @Autowired
    public String customerId;//用户ID

    @BindView(3820)
    public SmartRefreshLayout srlFansAndFollow;
    @BindView(3435)
    public LinearLayout llData;
    @BindView(3733)
    public RelativeLayout rlNoneData;
    @BindView(3749)
    public RecyclerView rvFansAndFollow;

    /**
     * Stays 1 in this class, so every request asks for the first page.
     */
    public int page = 1;
    /**
     * With page fixed at 1, at most 100 records are requested per load.
     */
    public int pageSize = 100;
    public FansAndFollowAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_fans_and_follow;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Re-reads both extras after any injection. A missing type becomes -1, which takes both
        // else branches below: the title reads 新增关注 and fansList is called with -1.
        type = getIntent().getIntExtra("type", -1);
        customerId = getIntent().getStringExtra("customerId");
        if (type == 0) {
            toolbar.setTitle("关注列表");
            ReportManager.report("46.0");
        }else {
            if (type == 1) {
                toolbar.setTitle("粉丝列表");
                ReportManager.report("47.0");
            } else {
                toolbar.setTitle("新增关注");
                ReportManager.report("26.0");
            }
        }
        // With no customerId extra, the lists default to the signed-in user's own account from
        // UserInfoCache.
        if (customerId == null) {
            customerId = UserInfoCache.getUserId();
        }
        if (type == 2){
            mPresenter.followList(page, pageSize);
        } else {
            mPresenter.fansList(type, customerId, page, pageSize);
        }
        // A refresh repeats the request init made, with the same type, customerId, page and
        // pageSize.
        srlFansAndFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 2){
                    mPresenter.followList(page, pageSize);
                } else {
                    mPresenter.fansList(type, customerId, page, pageSize);
                }
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new FansPresenter(this);
    }

    /**
     * Handles the list that uses isFollow to mark a followed row and senderName to detect a closed
     * account. It clears the refresh state, shows the list and builds a fresh adapter around
     * model's records.
     */
    @Override
    public void showFans(FansAndFollowModel model) {
        // Both finish calls run, so the spinner stops whichever gesture started the load.
        srlFansAndFollow.finishRefresh();
        srlFansAndFollow.finishLoadMore();
        rlNoneData.setVisibility(View.GONE);
        srlFansAndFollow.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvFansAndFollow.setLayoutManager(linearLayoutManager);
        // A new adapter is made on every call, dropping the previous one and its click listener.
        // The adapter receives the current type.
        adapter = new FansAndFollowAdapter(this, type);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this,
                "暂无新增关注消息", DrawableIds.ic_design));
        rvFansAndFollow.setAdapter(adapter);
        adapter.setNewInstance(model.getRecords());
        // Only these two child views in each row report taps to the listener below.
        adapter.addChildClickViewIds(ViewIds.tvFansFollow, ViewIds.imgFansHead);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // The index i is the tapped row's position. recordsBean is read from the model this
            // callback received.
            FansAndFollowModel.RecordsBean recordsBean = model.getRecords().get(i);
            if (view.getId() == ViewIds.tvFansFollow) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", customerId);
                // The report tag depends on the mode: 47.1-2 for type 1 and 46.1-2 otherwise, with
                // customerId sent as userId. When login returns false the tap goes no further.
                if (!LoginService.getInstance().login(type == 1 ? "47.1-2" : "46.1-2",
                        map)) {
                    return;
                }
                FansModel fansModel = new FansModel();
                FansAndFollowModel.RecordsBean recordsBean1 = (FansAndFollowModel.RecordsBean) baseQuickAdapter.getData().get(i);
                // Toggles the follow state: isFollow 1 sends "0" to unfollow. Any other value
                // sends "1", unless customerStatus is -1, in which case a toast is shown and
                // nothing is sent.
                if (recordsBean1.getIsFollow() == 1) {
                    fansModel.setAttentionStatus("0");
                } else {
                    if (recordsBean1.getCustomerStatus() == -1) {
                        ToastUtils.showShort("不可关注已注销的账号");
                        return;
                    }
                    fansModel.setAttentionStatus("1");
                }
                fansModel.setToCustomerId(recordsBean1.getCustomerId()+"");
                // Passing i lets updateFollowCount flip the same row once the request is handled.
                mPresenter.attention(fansModel, i);
            } else if (view.getId() == ViewIds.imgFansHead) {
                // A closed account is recognised only by its sender name equalling the text 用户已注销.
                if ("用户已注销".equals(recordsBean.getSenderName())) {
                    ToastUtils.showShort("该账号已注销，无法访问主页");
                }else {
                    // An isCbop value of 1 opens a web page built by formatting OWNER_HOME_URL
                    // with the customer id. Any other value opens the native profile route with
                    // customerId.
                    if (recordsBean.getIsCbop() == 1) {
                        ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL, recordsBean.getCustomerId())).navigation();
                    } else {
                        ARouter.getInstance().build("/mine/mine/mine").withString("customerId", recordsBean.getCustomerId()).navigation();
                    }
                }
                // This report is sent on every head tap, even when the account is closed and no
                // page opens.
                HashMap<String, String> map = new HashMap<>();
                map.put("customerId", recordsBean.getCustomerId());
                ReportManager.reportWithData("46.22-19", map);
            }
        });
    }

    /**
     * Same flow as showFans, except that it reads attentionStatus for the toggle and nickName for
     * the closed-account check, and picks its empty-state text by type.
     */
    @Override
    public void showFollows(FansAndFollowModel model) {
        srlFansAndFollow.finishRefresh();
        srlFansAndFollow.finishLoadMore();
        rlNoneData.setVisibility(View.GONE);
        srlFansAndFollow.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvFansAndFollow.setLayoutManager(linearLayoutManager);
        adapter = new FansAndFollowAdapter(this, type);
        // The empty text follows type: 0 gives 暂时还没有关注~, 1 gives 暂时还没有粉丝~, and any other value
        // gives 暂无新增关注消息~.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this,
                type == 0 ? "暂时还没有关注~" : type ==1 ? "暂时还没有粉丝~" : "暂无新增关注消息~", DrawableIds.icon_no_fans));
        rvFansAndFollow.setAdapter(adapter);
        adapter.setNewInstance(model.getRecords());
        adapter.addChildClickViewIds(ViewIds.tvFansFollow, ViewIds.imgFansHead);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            FansAndFollowModel.RecordsBean recordsBean = model.getRecords().get(i);
            if (view.getId() == ViewIds.tvFansFollow) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", customerId);
                if (!LoginService.getInstance().login(type == 1 ? "47.1-2" : "46.1-2",
                        map)) {
                    return;
                }
                FansModel fansModel = new FansModel();
                FansAndFollowModel.RecordsBean recordsBean1 = (FansAndFollowModel.RecordsBean) baseQuickAdapter.getData().get(i);
                // An attentionStatus of 1 sends "0" to unfollow. Otherwise a closed account
                // (customerStatus -1) shows a toast and stops, and any other row sends "1".
                if (recordsBean1.getAttentionStatus() == 1) {
                    fansModel.setAttentionStatus("0");
                } else {
                    if (recordsBean1.getCustomerStatus() == -1) {
                        ToastUtils.showShort("不可关注已注销的账号");
                        return;
                    }
                    fansModel.setAttentionStatus("1");
                }
                fansModel.setToCustomerId(recordsBean1.getCustomerId()+"");
                mPresenter.attention(fansModel, i);
            } else if (view.getId() == ViewIds.imgFansHead) {
                // Here a closed account is detected by nickName rather than by senderName as in
                // showFans.
                if ("用户已注销".equals(recordsBean.getNickName())) {
                    ToastUtils.showShort("该账号已注销，无法访问主页");
                }else {
                    if (recordsBean.getIsCbop() == 1) {
                        ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL, recordsBean.getCustomerId())).navigation();
                    } else {
                        ARouter.getInstance().build("/mine/mine/mine").withString("customerId", recordsBean.getCustomerId()).navigation();
                    }
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("customerId", recordsBean.getCustomerId());
                ReportManager.reportWithData("46.22-19", map);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Flips the field each list's click handler reads, so the next tap on that row sends the
     * opposite status. Any value other than 1 becomes 1: for example 0 becomes 1 and 1 becomes 0.
     * i must still index the adapter's current data, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void updateFollowCount(int i) {
        // Type 2 rows carry isFollow, matching the check in showFans. Every other type uses
        // attentionStatus, matching showFollows.
        if (type == 2){
            FansAndFollowModel.RecordsBean recordsBean = adapter.getData().get(i);
            if (recordsBean.getIsFollow() == 1){
                recordsBean.setIsFollow(0);
            }else {
                recordsBean.setIsFollow(1);
            }
            // Redraws every row rather than only row i.
            adapter.notifyDataSetChanged();
        }else {
            FansAndFollowModel.RecordsBean recordsBean = adapter.getData().get(i);
            if (recordsBean.getAttentionStatus() == 1){
                recordsBean.setAttentionStatus(0);
            }else {
                recordsBean.setAttentionStatus(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
