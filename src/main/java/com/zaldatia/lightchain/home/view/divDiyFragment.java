/*
 * Fragment that shows topics in a vertical paged list and opens a topic's H5 link when tapped. The
 * PageFragment base drives paging through fetchPage, which hands the request to
 * TopicListPresenter. The adapter, layout manager, item decoration and skeleton layout come from
 * the create methods here. Views found by id are cached in a map that onDestroyView clears.
 */
package com.zaldatia.lightchain.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.utils.AdScrollManager;
import com.zaldatia.lightchain.home.model.TopicListSampleModel;
import com.zaldatia.lightchain.home.view.adapter.DiyAdapter;
import com.zaldatia.lightchain.home.view.base.PageAdapter;
import com.zaldatia.lightchain.home.view.base.PageFragment;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.home.presenter.TopicListPresenter;
import home.brand.view.PagedView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Diy页
 */
@Route(path = "/home/DiyFragment")
public final class divDiyFragment extends PageFragment<TopicListPresenter, TopicListSampleModel> implements PagedView<TopicListSampleModel> {

    @Override
    public TopicListPresenter createPresenter() {
        return new TopicListPresenter(this);
    }

    @Override
    public void onItemClick(TopicListSampleModel item) {
        // Navigates to the web title route with the item's H5 link, then submits report event
        // "3.3" with the topic id as a string.
        super.onItemClick(item);
        ARouter.getInstance().build("/shop/web/title").withString("path", item.getH5Link()).navigation();
        ReportManager.create("3.3").add("topicId", String.valueOf(item.getTopicId())).submit();
    }

    @Override
    public PageAdapter<TopicListSampleModel> createAdapter() {
        return new DiyAdapter();
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new MyItemDecoration(getContext(), 0, 18, 0, 20, 20, 20);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void fetchPage(int currentPage, int pageSize, boolean isMore) {
        mPresenter.loadTopicList(currentPage, 10, isMore);
    }

    @Nullable
    @Override
    public Integer getSkeletonLayoutId() {
        return LayoutIds.home_diy_list_item_skeleton;
    }

    @Override
    public void initView() {
        super.initView();
        // The recycler view is looked up through getCachedView, so the lookup is also cached for
        // later calls.
        AdScrollManager.registerScrollListener((RecyclerView) getCachedView(ViewIds.page_recyclerView));
    }

    @NotNull
    public Map<Integer, View> viewCache12 = new LinkedHashMap<>();

    @Override
    public void clearViews() {
        viewCache12.clear();
    }

    @Nullable
    @Override
    public View getCachedView(int viewId) {
        // Checks the cache first, then calls findViewById on the fragment's current root. Only
        // non-null results are stored, so a missing id is searched again on each call. Null is
        // returned while the fragment has no view.
        View view = viewCache12.get(viewId);
        if (view == null) {
            View targetView = getView();
            if (targetView != null) {
                view = targetView.findViewById(viewId);
                if (view != null) {
                    viewCache12.put(viewId, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is destroyed so views from the old hierarchy are never returned
        // after the view is recreated.
        clearViews();
    }



}
