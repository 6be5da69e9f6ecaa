package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.utils.AdScrollManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.model.AttentionListBaseModel;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.view.adapter.AttentionListAdapter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.EmptyViewUtils2;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import app.share.brand.BrandShareDialog;
import app.message.link.WebUrls;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.designer.R2;
import app.res.ViewIds;
import app.dynamic.presenter.AttentionListPresenter;
import app.attention.view.AttentionListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed of dynamics from followed accounts, with pull-to-refresh and paging. When the followed feed
 * is empty it switches to a recommendation list.
 */
public class AttentionListFragment extends BaseFragmentLC<AttentionListPresenter> implements AttentionListView, LoginStateListener {

    @BindView(R2.id.rvAttention)
    public RecyclerView rvAttention;
    @BindView(R2.id.srlAttention)
    public SmartRefreshLayout srlAttention;
    public AttentionListAdapter adapter;
    /**
     * Page 1 replaces the adapter data; later pages append to it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Data index of the item whose collect or like request is in flight. The result callbacks flip
     * the item at this index, so it is set before each presenter call.
     */
    public int pendingPosition;
    public View headerView;
    /**
     * True while the followed feed supplies items. False makes load-more request recommendations
     * instead.
     */
    public boolean hasMore = true;
    /**
     * Changed only by "RecommendFragmentState" events. It gates the go-top and refresh commands.
     */
    public boolean isVisibleToUser = false;

    public static AttentionListFragment newInstance(String customerId) {
        Bundle args = new Bundle();
        args.putString("customerId", customerId);
        AttentionListFragment fragment = new AttentionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Home-page go-top and refresh commands take effect only when this tab is current, its view
     * exists and it is not hidden. Otherwise they are ignored.
     */
    @Override
    public void onBusEvent(String data, Bundle args) {
        super.onBusEvent(data, args);
        if ("RecommendFragmentState".equals(data)) {
            //判断是否在当前fragment
            isVisibleToUser = args.getBoolean("isVisibleToUser");
        }
        //当前fragment
        if (isVisibleToUser) {
            //是否创建
            if (viewCreated) {
                //不隐藏
                if (!isHidden()) {
                    if ("HomePageGoTop".equals(data)) {
                        rvAttention.scrollToPosition(0);
                    } else if ("HomePageRefresh".equals(data)) {
                        srlAttention.autoRefresh();
                    }
                }
            }
        }
    }

    /**
     * Applies a successful collect locally. For example, isCollect 0 with count 5 becomes
     * isCollect 1 with count 6, and the reverse subtracts 1.
     */
    @Override
    public void showLoadingComplete() {
        AttentionListItemModel model = adapter.getData().get(pendingPosition);
        model.setIsCollect(model.getIsCollect() == 0 ? 1 : 0);
        model.setCollectCount(model.getIsCollect() == 1 ? model.getCollectCount() + 1 : model.getCollectCount() - 1);
        adapter.notifyDataSetChanged();
    }


    /**
     * Page 1 resets the list and scrolls to the top. An empty followed feed sets hasMore to false
     * and requests the first recommendations with an empty first argument. Later pages append only
     * non-empty records.
     */
    @Override
    public void showBaseInfo(AttentionListBaseModel model) {
        // 关注模块
        srlAttention.setEnableLoadMore(true);
        hideLoading();

        if (pageNum == 1) {
            List<AttentionListItemModel> dynamicColl = model.dynamicColl.getRecords();
            adapter.setNewInstance(model.dynamicColl.getRecords());
            rvAttention.scrollToPosition(0);
            if (dynamicColl != null && adapter.getData().size() != 0) {
                hasMore = true;
            } else {
                //  关注数据为空推荐数据
                hasMore = false;
                mPresenter.dynamicList2("", String.valueOf(pageSize));
            }
        } else if (model.dynamicColl.getRecords() != null && model.dynamicColl.getRecords().size() > 0) {
            adapter.addData(model.dynamicColl.getRecords());
        }
        // The header is hidden only when isExistAttention is "1".
        headerView.setVisibility("1".equals(model.isExistAttention) ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_list_attention;
    }

    @Override
    public void onLogout() {
        adapter.setNewInstance(null);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // A pull reloads from page 1.
        srlAttention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                srlAttention.finishRefresh(1000);
            }
        });


        //加载更多
        srlAttention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum advances on both paths, but the recommendation request is passed only
                // pageSize, not pageNum.
                pageNum++;
                if (hasMore) {
                    mPresenter.attentionList2(pageNum, pageSize);
                } else {
                    mPresenter.dynamicList2("", String.valueOf(pageSize));
                }
                srlAttention.finishLoadMore(1000);
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvAttention.setLayoutManager(llm);
        AdScrollManager.registerScrollListener(rvAttention);

        // The header and click listeners are attached only when the adapter is first created, so
        // they are never added twice.
        if (adapter == null) {
            adapter = new AttentionListAdapter(getContext());
            adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "没有新的关注消息", DrawableIds2.ic_design));
            setupAdapter();
        }
        rvAttention.setAdapter(adapter);

        loadData();

        // Registered as a login-state listener here and removed in onDestroyView.
        LoginService.getInstance().addListener(this);
        srlAttention.setHeaderHeight(50.0F);
    }

    public final void setupAdapter() {
        headerView = View.inflate(getContext(), LayoutIds.fragment_list_attention_header, null);
        adapter.addHeaderView(headerView);
        // Child clicks are delivered only for the ids registered here.
        adapter.addChildClickViewIds(ViewIds.llCollect, ViewIds.llLike, ViewIds.imgShare, ViewIds.imgCreator);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                AttentionListItemModel model = adapter.getData().get(position);
                if (view.getId() == ViewIds.llCollect) {
                    CollectBean collectBean = new CollectBean();
                    //收藏状态
                    collectBean.setCollectStatus(model.getIsCollect() == 0 ? 1 : 0);
                    collectBean.setDynamicCreateUser(model.getCreateUser());
                    collectBean.setDynamicId(model.getDynamicId());
                    pendingPosition = position;
                    mPresenter.collect2(collectBean);
                } else if (view.getId() == ViewIds.llLike) {//点赞
                    LikeBean likeBean = new LikeBean();
                    likeBean.setLikeStatus(model.getIsLike() == 0 ? 1 : 0);
                    likeBean.setBizCreateUser(model.getCreateUser());
                    likeBean.setBizId(model.getDynamicId());
                    likeBean.setBizType(0);
                    pendingPosition = position;
                    mPresenter.like2(likeBean);
                    // Reported only when liking, not when removing a like.
                    if (model.getIsLike() == 0) {
                        ReportManager.create("5.8")
                                .add("dynamicId", model.getDynamicId())
                                .submit();
                    }
                } else if (view.getId() == ViewIds.imgShare) {  //分享
                    Condition condition = new Condition();
                    condition.setCreateUserNickName(model.getCreateUserNickName());
                    condition.setCreateHeadImage(model.getCreateHeadImage());
                    condition.setDynamicCover(model.getDynamicCover());
                    condition.setDynamicId(model.getDynamicId());
                    condition.setDynamicTitle(model.getDynamicTitle());
                    BrandShareDialog mBrandShareDialog = new BrandShareDialog(getContext(), condition, model.getDynamicCover(), "/pages/dynamic/dynamic_details?id=" + model.getDynamicId());
                    mBrandShareDialog.show();
                } else if (view.getId() == ViewIds.imgCreator) {
                    //跳转我的首页
                    if ("用户已注销".equals(model.getCreateUserNickName())) {
                        ToastUtils.showShort("该账号已注销，无法访问主页");
                        return;
                    }
                    // isCbop 1 opens the owner home web page; any other value opens the in-app
                    // profile.
                    if (model.getIsCbop() == 1) {
                        ARouter.getInstance().build("/shop/web")
                                .withString("path", String.format(WebUrls.OWNER_HOME_URL, model.getCustomerId()))
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/mine/mine/mine")
                                .withString("customerId", model.getCustomerId())
                                .navigation();
                    }
                }
            }
        });

        //跳转详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                AttentionListItemModel model = adapter.getData().get(i);
                //埋点
                Map<String, String> data = new HashMap<>();
                data.put("dynamicId", model.getDynamicId());
                ReportManager.reportWithData("4.14-6", data);

                ARouter.getInstance()
                        .build("/designer/attention/detail")
                        .withString("dynamicId", model.getDynamicId())
                        .navigation();

                ReportManager.create("5.14")
                        .add("dynamicId", model.getDynamicId())
                        .submit();
            }
        });
        //评论
        adapter.setOnCommentListener(new AttentionListAdapter.OnCommentListener() {
            @Override
            public void onComment(int position, String content) {
                CommentBean commentBean = new CommentBean();
                commentBean.setBizCreateUser(adapter.getData().get(position).getCustomerId());
                commentBean.setBizId(adapter.getData().get(position).getDynamicId());
                commentBean.setBizType(0);
                commentBean.setCommentContent(content);
                mPresenter.comment2(commentBean, position);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Without a session nothing is requested. With one, loading restarts at page 1.
        if (LoginService.getInstance().hasSession()) {
            // srlAttention is null before views are bound and after unbind.
            if (srlAttention != null) {
                srlAttention.setEnableLoadMore(false);
            }
            pageNum = 1;
            mPresenter.attentionList2(pageNum, pageSize);
        }
    }

    @Override
    public void initInjects() {
        mPresenter = new AttentionListPresenter(this);
        // Needed for refreshAttentionList to receive MessageEvents.
        isRegisterEventBus = true;
    }

    @Override
    public void updateAttentionCount(int i) {
        // Reloads the current pageNum, so a later page is appended rather than replacing the list.
        mPresenter.attentionList2(pageNum, pageSize);
    }

    @Override
    public void showAttentionItems(List<AttentionListItemModel> attentionItems) {
        if (pageNum == 1) {
            adapter.setNewInstance(attentionItems);
            rvAttention.scrollToPosition(0);
        } else {
            adapter.addData(attentionItems);
        }
    }


    /**
     * 刷新关注列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttentionList(MessageEvent event) {
        if (event != null) {
            if (event.getData() instanceof String) {
                // Only the "delSuccessRefresh" string triggers a reload from page 1.
                if (TextUtils.equals(String.valueOf(event.getData()), "delSuccessRefresh")) {
                    loadData();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginService.getInstance().removeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showEmptyList() {
        // Applies a successful like. Removing a like decrements the count but never below 0, so 0
        // stays 0. Adding one goes from 4 to 5.
        adapter.getData().get(pendingPosition).setIsLike(adapter.getData().get(pendingPosition).getIsLike() == 0 ? 1 : 0);
        if (adapter.getData().get(pendingPosition).getIsLike() == 0) {
            if (adapter.getData().get(pendingPosition).getSumLikeCount() - 1 < 0) {
                adapter.getData().get(pendingPosition).setSumLikeCount(0);
            } else {
                adapter.getData().get(pendingPosition).setSumLikeCount(adapter.getData().get(pendingPosition).getSumLikeCount() - 1);
            }
        } else {
            adapter.getData().get(pendingPosition).setSumLikeCount(adapter.getData().get(pendingPosition).getSumLikeCount() + 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLogin() {

    }
}
