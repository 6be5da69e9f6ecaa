/*
 * Shows the recommended item list that CustomHomeFragment places on its first tab. init sets up
 * the adapter and requests page 1, and the presenter answers through showHomePage, which replaces
 * the list for page 1 and appends for later pages. pageModel keeps the last page received, and
 * load-more reads it to pick the next page number. Pull-to-refresh also posts a bus event so the
 * parent reloads its header.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.base.model.BusEvent;
import app.helper.EmptyViewUtils2;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.PlaceHolderFooter;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomHomePageModel;
import app.custom.presenter.RecommendPresenter;
import app.custom.mvp.list.CustomHomeView;
import com.zaldatia.lightchain.custom.view.adapter.CustomHomeSpuAdapter;

/**
 * 首页推荐
 */
public class CustomHomeSpuFragment extends BaseFragmentLC<RecommendPresenter> implements CustomHomeView {
    @BindView(4368)
    public RecyclerView recyclerView;
    @BindView(4370)
    public SmartRefreshLayout refreshLayout;
    public CustomHomeSpuAdapter adapter;
    public CustomHomePageModel pageModel;

    /**
     * 创建该Fragment
     *
     * @return CustomHomeSpuFragment
     */
    public static Fragment newInstance() {
        Fragment f = new CustomHomeSpuFragment();
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_home_spu;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new CustomHomeSpuAdapter(getContext());
        // The empty view shows while the adapter has no records. The 40dp footer adds space below
        // the last item.
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "", R.drawable.ic_design));
        adapter.setFooterView(PlaceHolderFooter.create(getContext(), SmartUtil.dp2px(40)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
        // Refresh and load-more stay off until showHomePage has run, so loadMoreData cannot run
        // while pageModel is still null.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        mPresenter.loadRecommendPage(1);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // The indicator is scheduled to close after 2000 ms even if no response arrives.
        // showHomePage closes it sooner on success.
        refreshLayout.finishRefresh(2000);
        mPresenter.loadRecommendPage(1);
        //头部重新请求
        BusEvent.post("refreshCustomHomeFragment");
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
        // The next page follows the last one received: if current was 3, page 4 is requested.
        mPresenter.loadRecommendPage(pageModel.getCurrent() + 1);
    }

    @Override
    public void initInjects() {
        mPresenter = new RecommendPresenter(this);
    }

    @Override
    public void showHomePage(CustomHomePageModel homePageModel) {
        pageModel = homePageModel;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1, from the first load or a refresh, replaces the list, and any other page is
        // appended.
        if (pageModel.getCurrent() == 1) {
            adapter.setNewInstance(homePageModel.getRecords());
        } else {
            adapter.addData(homePageModel.getRecords());
        }
        // True once the shown count reaches or passes the total, e.g. 40 of 40 records.
        refreshLayout.setNoMoreData(adapter.getData().size() >= pageModel.getTotal());
    }
}
