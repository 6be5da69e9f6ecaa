/*
 * Base fragment for a paged list with pull-to-refresh, load-more, preloading, an optional skeleton
 * placeholder, a header container and an error view with retry. onViewCreated binds the views,
 * then calls initPage either at once or on the first lazy load. initPage wires refresh, recycler,
 * adapters and retry, then requests the first page. showPage adds a page of results and
 * finishRefresh ends a request without one. Both swap the skeleton for the real adapter and clear
 * the loading flag that blocks overlapping next-page requests.
 */
package com.zaldatia.lightchain.base.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatia.lightchain.base.view.adapter.BasePageAdapter;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SkeletonUtils;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;
import app.lifecycle.DrawableIds;
import app.style.view.PagedListView;
import app.helper.EmptyViewUtils2;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public abstract class BasePageFragment<P extends BasePresenter, M> extends BaseFragmentLC<P>
        implements PagedListView<M> {

    public LinearLayout headerLayout;

    /**
     * Index of the last page shown. loadNextPage requests currentPage + 1.
     */
    public int currentPage;

    /**
     * Starts at the maximum so that hasMorePages is true until the first page reports the real
     * total.
     */
    public int totalCount = Integer.MAX_VALUE;

    /**
     * Stays true from a request until showPage or finishRefresh. loadNextPage does nothing while
     * it is set, but loadFirstPage does not check it.
     */
    public boolean loading;

    public View rootView;

    public SmartRefreshLayout refreshLayout;

    public View errorView;

    public RecyclerView recyclerView;

    public BaseQuickAdapter<Object, BaseViewHolder> skeletonAdapter;

    public BasePageAdapter<M> pageAdapter;

    public View reloadButton;

    @Override
    public int getLayoutId() {
        return LayoutIds.base_page_fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Only deferred pages initialise here. The others already did so in onViewCreated, so
        // initPage runs once per view either way.
        if (shouldDeferInit()) {
            initPage();
        }
    }

    /**
     * 是否开启下拉刷新
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否延迟加载，延迟加载不需要重写{@link #lazyLoad()}
     * @return false时立即加载
     */
    public abstract boolean shouldDeferInit();

    /**
     * 首次加载
     */
    public void initPage() {
        // Order matters. The skeleton must exist before applyAdapter chooses between it and the
        // page adapter, and the adapter must exist before the first page is requested.
        initBackground();
        initRefresh();
        initRecycler();
        initSkeleton();
        initAdapter();
        initRetry();
        applyAdapter();
        loadFirstPage(true);
    }

    public final void initBackground() {
        String backgroundColor = getBackgroundColor();
        // The default color is not empty, so the three views are always painted unless a subclass
        // returns an empty or null color.
        if (!TextUtils.isEmpty(backgroundColor)) {
            rootView.setBackgroundColor(Color.parseColor(backgroundColor));
            refreshLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            recyclerView.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }

    /**
     * recycler背景色
     */
    public String getBackgroundColor() {
        return "#00ffffff";
    }

    public final void initRecycler() {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
    }

    /**
     * recycler分割线
     */
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    /**
     * 创建 recycler.layoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public void initInjects() {
        super.initInjects();
        if (shouldRegisterEventBus()) {
            // This only ever sets the flag. Returning false leaves whatever value it already had.
            isRegisterEventBus = true;
        }
        mPresenter = createPresenter();
    }

    /**
     * 创建Presenter
     */
    public abstract P createPresenter();

    public final void initSkeleton() {
        int layoutId = getSkeletonLayoutId();
        // A layout id of 0 or less means there is no skeleton. A count of 0 falls back to 10
        // placeholder rows.
        if (getSkeletonLayoutId() > 0) {
            int count = getSkeletonCount();
            skeletonAdapter = SkeletonUtils.getAdapter(layoutId, count != 0 ? count : 10);
        }
    }

    public abstract int getSkeletonCount();

    public abstract int getSkeletonLayoutId();

    public final void initRefresh() {
        // Load-more starts enabled, and showPage later sets it from hasMorePages.
        refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore).setEnableLoadMore(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void preLoadMore() {
        // The adapter calls this while binding rows near the end. The check stops preloading once
        // all items are in.
        if (hasMorePages()) {
            loadNextPage();
        }
    }

    public final boolean hasMorePages() {
        // With page size 10 and a total of 25, this stays true at 10 and 20 items and turns false
        // at 25.
        return totalCount > pageAdapter.getData().size();
    }

    /**
     * 创建不同类型的Adapter，已经处理了点击事件
     */
    public abstract BasePageAdapter<M> createAdapter();

    public final void initAdapter() {
        pageAdapter = createAdapter();
        headerLayout = (LinearLayout) View.inflate(getContext(), LayoutIds.base_page_header_layout, null);
        headerLayout.setMinimumHeight(ConvertUtils.dp2px(getHeaderMinHeight()));
        // The header container is always added, so the adapter has a header even when the
        // container holds no views.
        pageAdapter.addHeaderView(headerLayout);

        if (getEmptyView() != null) {
            pageAdapter.setEmptyView(getEmptyView());
        }

        pageAdapter.setPreLoadCount(getPreLoadCount());
        pageAdapter.setOnPreLoadListener(this::preLoadMore);
        pageAdapter.setOnItemClickListener(this::handleItemClick);
        pageAdapter.setOnItemLongClickListener(this::handleItemLongClick);
        int[] childClickId = getClickChildIds();
        // Child click ids are optional. A null array skips registering both the ids and the
        // listener.
        if (childClickId != null) {
            pageAdapter.addChildClickViewIds(childClickId);
            pageAdapter.setOnItemChildClickListener(this::handleChildClick);
        }
        int[] childLongClickId = getLongClickChildIds();
        if (childLongClickId != null) {
            pageAdapter.addChildLongClickViewIds(childLongClickId);
            pageAdapter.setOnItemChildLongClickListener(this::handleChildLongClick);
        }
    }

    /**
     * 添加点击的子view
     */
    public abstract int[] getClickChildIds();

    public abstract void onChildClick(M item, View v, int position);

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter's data.
        onChildClick(pageAdapter.getData().get(position), view, position);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(pageAdapter.getData().get(position), position);
    }

    public int getPreLoadCount() {
        return 10;
    }

    /**
     * 点击单项事件处理
     * @param item
     * @param position
     */
    public abstract void onItemClick(M item, int position);

    /**
     * 添加长按的子view
     */
    public abstract int[] getLongClickChildIds();

    public abstract boolean onChildLongClick(M item, View v, int position);

    private boolean handleChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return onChildLongClick(pageAdapter.getData().get(position), view, position);
    }

    private boolean handleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        onItemLongClick(pageAdapter.getData().get(position), position);
        // A long click on an item is always reported as consumed.
        return true;
    }

    /**
     * 长按单项事件处理
     * @param item
     * @param position
     */
    public abstract void onItemLongClick(M item, int position);

    public final void initRetry() {
        reloadButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        // Shows the loading state, then reloads from the first page, passing false for
        // initAdapter.
        showLoading();
        loadFirstPage(false);
    }

    ///从这里开始请求数据（包括刷新）
    public void loadFirstPage(boolean initAdapter) {
        loading = true;
        // Resets to the first index before the request, even if another request is in flight.
        currentPage = getFirstPageIndex();
        requestPage(currentPage, getPageSize(), initAdapter);
    }

    public int getFirstPageIndex() {
        return 1;
    }

    public int getPageSize() {
        return 10;
    }

    //加载下一页
    public final void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        // Only showPage and loadFirstPage change currentPage. A request that ends without showPage
        // therefore leaves the next call asking for the same page.
        requestPage(currentPage + 1, getPageSize(), false);
    }

    /**
     * 请求数据，子类继承
     *
     * @param currentPage   第几页
     * @param pageSize      每页条数
     */
    public abstract void requestPage(int currentPage, int pageSize, boolean initAdapter);

    @Override
    public void showPage(List<M> page, int currentPage, int totalCount) {
        hideLoading();
        resetRecycler();
        errorView.setVisibility(View.GONE);
        // The first page replaces the whole list, as on refresh. Later pages are appended.
        if (currentPage == getFirstPageIndex()) {
            pageAdapter.setList(page);
        } else {
            pageAdapter.addData(page);
        }
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        refreshLayout.finishRefresh();

        refreshLayout.finishLoadMore();
        // Turns load-more off once the data reaches the reported total.
        refreshLayout.setEnableLoadMore(hasMorePages());
        loading = false;
    }

    @Override
    public void finishRefresh() {
        hideLoading();
        resetRecycler();
        // The error view appears only when nothing has loaded. Otherwise the existing rows stay
        // visible.
        if (pageAdapter.getData().isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loading = false;
    }

    /**
     * 恢复
     */
    public final void resetRecycler() {
        // Swaps the skeleton for the real adapter once, with a fresh layout manager. Later calls
        // only clear the skeleton reference.
        if (recyclerView.getAdapter() != pageAdapter) {
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(pageAdapter);
        }
        skeletonAdapter = null;
    }

    public boolean hasHeaderViews() {
        return headerLayout.getChildCount() != 0;
    }

    public void addHeaderView(View view) {
        // Views are added inside the single header container, so the adapter's header count stays
        // at one.
        headerLayout.addView(view);
    }

    public void clearHeaderView() {
        if (hasHeaderViews()) {
            headerLayout.removeAllViews();
        }
    }

    public View getEmptyView() {
        // Default empty view. A subclass can return null to have no empty view.
        return EmptyViewUtils2.getEmptyViewCenter(getContext(), "暂无数据", DrawableIds.empty_view);
    }

    public int getHeaderMinHeight() {
        return 0;
    }

    public final void applyAdapter() {
        // The skeleton stays in place until the first showPage or finishRefresh calls
        // resetRecycler.
        if (skeletonAdapter != null) {
            recyclerView.setAdapter(skeletonAdapter);
        } else {
            recyclerView.setAdapter(pageAdapter);
        }
    }

    public abstract boolean shouldRegisterEventBus();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Views are bound before super.onViewCreated, because that call may run lazyLoad and
        // therefore initPage, which uses them.
        rootView = view.findViewById(ViewIds.page_root);
        refreshLayout = view.findViewById(ViewIds.page_smartRefreshLayout);
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        recyclerView = view.findViewById(ViewIds.page_recyclerView);
        errorView = view.findViewById(ViewIds.loadErrorRootNSL);
        reloadButton = view.findViewById(ViewIds.reloadBtn);

        super.onViewCreated(view, savedInstanceState);

        // Non-deferred pages start here, after the views and the lazy-load state are set.
        if (!shouldDeferInit()) {
            initPage();
        }

    }

}
