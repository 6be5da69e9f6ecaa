/*
 * Shows one topic's posts in a two-column staggered grid, either the hot feed (type 0) or the
 * newest feed (type 1), with pull-to-refresh and pull-up load-more. The presenter is asked for
 * pages by topicId, page and pageSize. Its results come back through showTopicAttention or
 * showTopicAttentionMore, which replace the list when page is 1 and append otherwise, then copy
 * page and totalPages from the response. Tapping an item opens a detail route. Tapping a like view
 * first passes a login check, then asks the presenter to like the post, and onTopicFollowChanged
 * flips the local like state.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.view.adapter.TopicAttentionListAdapter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.EmptyViewUtils2;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.dynamic.presenter.TopicDynamicPresenter;
import app.attention.view.TopicAttentionView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 话题广场-选中话题-关注热点和关注最新 Fragment
 */
public class TopicAttentionFragment extends BaseFragmentLC<TopicDynamicPresenter> implements TopicAttentionView {


    @BindView(ViewIds.recyclerview)
    RecyclerView recyclerview;
    @BindView(ViewIds.srl)
    SmartRefreshLayout srl;

    /**
     * One-based page number. Load-more increments it before the request, and each response
     * overwrites it with the page the server reports.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first response, so load-more only closes its spinner until then: page 1 <
     * 0 is false.
     */
    private int totalPages;
    private String topicId;
    private TopicAttentionListAdapter adapter;
    /**
     * Any other value makes refresh, load-more and onResume load nothing.
     */
    private int type;//0 关注热点 1 关注最新
    private boolean refreshEnabled;

    public static TopicAttentionFragment newInstance(String topicId, int type, boolean refreshEnabled) {
        return new TopicAttentionFragment(topicId, type, refreshEnabled);
    }

    /**
     * Used when the fragment is recreated; the fields are then restored from the arguments in
     * init.
     */
    public TopicAttentionFragment() {
    }

    /**
     * The values also go into the arguments Bundle because init reads them back from there, not
     * from the fields.
     */
    public TopicAttentionFragment(String topicId, int type, boolean refreshEnabled) {
        this.topicId = topicId;
        this.type = type;
        this.refreshEnabled = refreshEnabled;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putInt("type", type);
        bundle.putBoolean("refreshEnabled", refreshEnabled);
        setArguments(bundle);
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_topic_attention;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Requires the arguments set by the three-argument constructor.
        topicId = getArguments().getString("topicId");
        type = getArguments().getInt("type");
        refreshEnabled = getArguments().getBoolean("refreshEnabled");
        // With auto load-more off, a page is loaded only when the user pulls up.
        srl.setEnableAutoLoadMore(false);
        srl.setEnableRefresh(refreshEnabled);
        srl.setEnableLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next response replace the list instead of
                // appending to it.
                page = 1;
                if (type == 0) {
                    mPresenter.loadRecommendTopicData(topicId, page, pageSize);
                } else if (type == 1) {
                    mPresenter.loadNewestTopicData(topicId, page, pageSize);
                }
                // The refresh spinner closes after a fixed 1000 ms, not when the response arrives.
                srl.finishRefresh(1000);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 2 and totalPages 3, page becomes 3 and page 3 is requested.
                // With page 3, no request is made and the spinner just closes.
                if (page < totalPages) {
                    if (type == 0) {
                        mPresenter.loadRecommendTopicData(topicId, ++page, pageSize);
                    } else if (type == 1) {
                        mPresenter.loadNewestTopicData(topicId, ++page, pageSize);
                    }
                } else {
                    srl.finishLoadMore(1000);
                }
            }
        });


        adapter = new TopicAttentionListAdapter(getContext());
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "没有新的推荐消息", DrawableIds2.ic_design));

        // Drops the first existing decoration so the spacing added below is not stacked on an
        // earlier one.
        if (recyclerview.getItemDecorationCount() > 0) {
            recyclerview.removeItemDecorationAt(0);
        }


        // 创建一个StaggeredGridLayoutManager, 第一个参数表示列数, 第二个参数表示排列方式
        StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        // Adds 5 dp of spacing between grid items.
        recyclerview.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5.0F)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(staggeredGrid);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item is cast to RecordsBean, and its dynamicId is turned into a
                // string for the route parameter.
                TopicAttentionListModel.RecordsBean item = (TopicAttentionListModel.RecordsBean) adapter.getItem(position);
                String dynamicId = item.getDynamicId() + "";
                ARouter.getInstance()
                        .build("/designer/attention/detail")
                        .withString("dynamicId", dynamicId)
                        .navigation();
            }
        });

        adapter.addChildClickViewIds(ViewIds.imgLike);
        adapter.addChildClickViewIds(ViewIds.tvFollowCount);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The topicId and the tapped dynamicId are passed to the login check. The handler
                // stops here when that check returns false.
                Map<String, String> params = new HashMap<>();
                params.put("topicId", topicId);
                params.put("dynamicId", TopicAttentionFragment.this.adapter.getData().get(position).getDynamicId() + "");
                if (!LoginService.getInstance().login("61.11-2", params)) {
                    return;
                }
                TopicAttentionListModel.RecordsBean recordsBean = (TopicAttentionListModel.RecordsBean) adapter.getData().get(position);
                LikeBean bean = new LikeBean();
                // The request always carries like status 1 and biz type 0. The row position is
                // passed along so that onTopicFollowChanged can update the same row.
                bean.setLikeStatus(1);
                bean.setBizCreateUser(recordsBean.getCreateUser());
                bean.setBizId(String.valueOf(recordsBean.getDynamicId()));
                bean.setBizType(0);
                recordsBean.setStatus(1);
                mPresenter.likeDynamic(bean, position);
            }

        });
    }

    /**
     * 有新的关注数据
     *
     * @param data
     */
    @Override
    public void showTopicAttention(TopicAttentionListModel data) {
        // Closes any pending load-more spinner after 500 ms.
        srl.finishLoadMore(500);
        // page is still 1 after a refresh or first load, and above 1 once load-more has
        // incremented it, so this test chooses between replacing and appending.
        if (page == 1) {
            //刷新
            adapter.setNewInstance(data.getRecords());
        } else {
            //加载更多
            adapter.addData(data.getRecords());
        }
        // Resyncs with the server so that the load-more check compares against real values.
        page = data.getCurrent();
        totalPages = data.getPages();
    }

    /**
     * Handled the same way as showTopicAttention, so either callback can deliver a page.
     */
    @Override
    public void showTopicAttentionMore(TopicAttentionListModel data) {
        srl.finishLoadMore(500);
        if (page == 1) {
            //刷新
            adapter.setNewInstance(data.getRecords());
        } else {
            //加载更多
            adapter.addData(data.getRecords());
        }
        page = data.getCurrent();
        totalPages = data.getPages();
    }

    @Override
    public void onTopicFollowChanged(int position) {
        // Flips isLike and moves the count by one in the matching direction. For example, isLike 0
        // with 7 likes becomes 1 with 8.
        TopicAttentionListModel.RecordsBean recordsBean = adapter.getData().get(position);
        if (recordsBean.getIsLike() == 0) {
            ToastUtils.showShort("点赞成功");
            recordsBean.setIsLike(recordsBean.getIsLike() == 0 ? 1 : 0);
            recordsBean.setSumLikeCount(recordsBean.getSumLikeCount() + 1);
        } else {
            ToastUtils.showShort("取消成功");
            recordsBean.setIsLike(recordsBean.getIsLike() == 0 ? 1 : 0);
            recordsBean.setSumLikeCount(recordsBean.getSumLikeCount() - 1);
        }
        // Redraws the whole list rather than only the changed row.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initInjects() {
        // Flags the fragment for EventBus registration, which onMessageEvent depends on.
        isRegisterEventBus = true;
        mPresenter = new TopicDynamicPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        //发布动态成功
        if (1 == type && event.getData().equals("发布成功")) {
            // Only the newest feed reloads on the publish-success message. Resetting page to 1
            // makes the response replace the list.
            page = 1;
            mPresenter.loadNewestTopicData(topicId, page, pageSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, so returning to the fragment keeps the pages already
        // loaded. The current page value is used as it is.
        if (type == 0) {
            if (adapter.getData() == null || adapter.getData().isEmpty()) {
                mPresenter.loadRecommendTopicData(topicId, page, pageSize);
            }
        } else if (type == 1) {
            if (adapter.getData() == null || adapter.getData().isEmpty()) {
                mPresenter.loadNewestTopicData(topicId, page, pageSize);
            }
        }
    }
}
