/*
 * Paged list of the user's likes and collections, with pull-to-refresh and load-more. init sets up
 * the adapter, the image click and both refresh listeners. onResume triggers an automatic refresh,
 * so page 1 is fetched again each time the screen is shown. Load-more increments the current page
 * held in pageModel and requests it. showLikeCollectPage replaces the list for page 1 or appends
 * to it for later pages, and it sets the load-more state by comparing the number of rows shown
 * with the total.
 */
package com.zaldatia.lightchain.designer.view.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;
import app.dynamic.presenter.MyLikeCollectPresenter;
import app.attention.view.MyLikeCollectView;
import com.zaldatia.lightchain.designer.view.adapter.MyLikeCollectAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞和收藏列表
 */
@Route(path = "/designer/my/likeCollectList", extras = 1000)
public class MyLikeCollectActivity extends BaseActivityLC<MyLikeCollectPresenter> implements MyLikeCollectView {
    @BindView(3150)
    public RecyclerView mSearchRv;
    @BindView(3719)
    public SmartRefreshLayout refreshLayout;

    public MyLikeCollectAdapter adapter;
    /**
     * Holds the most recent page result, and its current page is the base that load-more
     * increments.
     */
    public PageModel<MyLikeCollectModel> pageModel = new PageModel<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_like_collect;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new MyLikeCollectAdapter(this);
        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchRv.setAdapter(adapter);
        // Whole-row clicks do nothing; only the image child click below opens a post.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        adapter.addChildClickViewIds(R.id.img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img) {
                    // The outer class is named here because the listener's adapter parameter hides
                    // the field of the same name.
                    MyLikeCollectModel model = MyLikeCollectActivity.this.adapter.getData().get(position);
                    ARouter.getInstance()
                            .build("/designer/attention/detail")
                            .withString("dynamicId", model.getBizId())
                            .navigation();

                    Map<String, String> params = new HashMap<>();
                    params.put("dynamicId", model.getBizId());
                    // Logs an analytics event that carries the opened post's id.
                    ReportManager.reportWithData("22.14-6", params);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 2000 ms even if no result arrives;
                // showLikeCollectPage closes it as soon as a result comes.
                refreshLayout.finishRefresh(2000);
                // Refresh always asks for page 1, and showLikeCollectPage then replaces the list
                // instead of appending.
                mPresenter.likeCollectList2(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The page number is raised before the request: a last result with current 1 makes
                // this ask for page 2.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                mPresenter.likeCollectList2(pageModel.getCurrent());
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new MyLikeCollectPresenter(this);
    }

    @Override
    public void showLikeCollectPage(PageModel<MyLikeCollectModel> model) {
        refreshLayout.finishRefresh();//关闭刷新
        refreshLayout.finishLoadMore();//关闭加载
        // Stores the returned page so that the next load-more counts on from its current value.
        pageModel = model;
        View emptyView = EmptyViewUtils.getEmptyView(this, "暂无点赞收藏数据", R.drawable.xlibrary_ic_empty_shop);
        adapter.setEmptyView(emptyView);
        /*当第一页进来时，如果total没数据显示没有更过数据，有则显示出来*/
        if (model.getCurrent() == 1) {
            adapter.setNewInstance(model.getRecords());
            if (model.getTotal() == 0) {
                refreshLayout.setEnableLoadMore(false);
                // Returns early because load-more is already disabled, so the no-more-data check
                // is not needed.
                return;
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            adapter.addData(model.getRecords());
        }
        //当显示数据与total总数量一致时关闭加载显示没有更多数据了
        if (adapter.getData().size() == model.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so page 1 is fetched on the first display and
        // again on every return to this screen.
        refreshLayout.autoRefresh();
    }

}
