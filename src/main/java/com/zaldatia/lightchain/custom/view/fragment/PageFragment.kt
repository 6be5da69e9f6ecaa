/*
 * A base fragment for paged lists backed by a pull-to-refresh layout and a RecyclerView.
 * Subclasses supply the presenter, adapter, layout manager and loadData, and the presenter answers
 * through appendItems or clear. initPage2 wires everything up in a fixed order and requests the
 * start page, either at once or lazily on first visibility. pageIndex, totalCount and isLoading
 * carry state between requests. A skeleton adapter, if any, is shown until the first answer
 * replaces it with pageAdapter.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.helper.EmptyViewUtils2
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.R
import app.custom.mvp.list.ListDataView
import com.zaldatia.lightchain.custom.view.adapter.PageAdapter
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.utils.SkeletonUtils
import com.zaldatia.xlibrary.view.BaseView

import kotlinx.android.synthetic.main.page_fragment.*

abstract class PageFragment<P : BasePresenter<out BaseView>, M> : BaseFragmentLC<P>(),
    ListDataView<M> {

    // Assigned in initLoadError. clear shows it when no rows exist, and appendItems hides it.
    lateinit var loadErrorRootNSL: View
    // Assigned in initAdapter during initPage2. Touching it before that throws
    // UninitializedPropertyAccessException.
    lateinit var pageAdapter: PageAdapter<M>
    // Set to non-null only when getSkeletonLayout returns a layout. resetAdapter drops it on the
    // first answer.
    var skeletonAdapter: BaseQuickAdapter<Any, BaseViewHolder>? = null
    private var isViewCreated = false
    // Re-armed in onDestroyView, so a recreated view loads again.
    private var isFirstLoad = true
    // Set by requestData and loadNextPage, and cleared by appendItems and clear. Only loadNextPage
    // checks it.
    private var isLoading = false

    // Holds the last page number confirmed by appendItems. loadNextPage asks for pageIndex + 1.
    var pageIndex: Int = getStartPage()
    // Starts at MAX_VALUE so hasMoreData is true before any answer. If a response reports -1,
    // hasMoreData becomes false for any list size, which stops preloading.
    private var totalCount = Int.MAX_VALUE

    open fun getStartPage(): Int = 1
    /**
     * 不接入懒加载的子类可重写返回false
     */
    open fun shouldLazyLoad(): Boolean = true

    /**
     * 返回背景颜色，如 "#FFCC0000"
     */
    open fun getBackgroundColor(): String? = null

    /**
     * 如果返回null，则不显示骨架屏
     */
    open fun getSkeletonLayout(): Int? = null

    open fun getSkeletonCount(): Int = 20

    open fun getChildClickIds(): IntArray? = null

    /**
     * 每页数量
     */
    open fun getPageSize(): Int = 10

    /**
     * 列表头部视图
     */

    private var headerView: View? = null

    /**
     * 创建EmptyView
     */
    open fun createEmptyView(): View = EmptyViewUtils2.getEmptyView(
        context, "暂无数据", R.mipmap.ic_design
    )

    /**
     * 需要的话复写该方法，设置分割线
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null


    abstract fun createLayoutManager(): RecyclerView.LayoutManager  // 返回 LayoutManager

    /**
     * 创建presenter并注册EventBus
     */
    override fun initInjects() {
        // Must run before any callback uses mPresenter, since loadData goes through it.
        mPresenter = createPresenter()
        isRegisterEventBus = true
    }

    abstract fun createPresenter(): P


    /**
     * 抽象方法让子类返回正确的 PageAdapter 实例
     */
    abstract fun createAdapter(): PageAdapter<M>

    private fun initAdapter() {
        pageAdapter = createAdapter()
        pageAdapter.setEmptyView(createEmptyView())
        // Preloading only requests when fewer rows are loaded than totalCount. loadNextPage still
        // drops the call if a request is pending.
        pageAdapter.setOnPreLoad {
            if (hasMoreData()) {
                loadNextPage()
            }
        }
        // Both callbacks fire on each tap, the plain one first. The row is cast to M unchecked.
        pageAdapter.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter.data[position] as M)
            onItemClickPosition(adapter.data[position] as M, position)
        }
        pageAdapter.setOnItemLongClickListener { adapter, _, position ->
            onItemLongClick(adapter.data[position] as M)
            onItemLongClickPosition(adapter.data[position] as M, position)
            // Returning true consumes the long press so no normal click follows.
            true
        }
        // Child-view clicks are wired only when a subclass returns ids.
        getChildClickIds()?.let {
            pageAdapter.addChildClickViewIds(*it)
            pageAdapter.setOnItemChildClickListener { adapter, view, position ->
                onChildItemClick(adapter.data[position] as M)
                onChildItemClickView(adapter.data[position] as M, view, position)
            }
        }
    }

    /**
     * 规范点击事件
     */
    open fun onItemClick(item: M) {}

    open fun onItemClickPosition(item: M, position: Int) {}

    open fun onItemLongClick(item: M) {}

    open fun onChildItemClick(item: M) {}

    open fun onItemLongClickPosition(item: M, position: Int) {}

    open fun onChildItemClickView(item: M, view: View, position: Int) {}

    /**
     * 初始化页面并请求第一页数据
     */
    open fun initPage2() {
        // initSkeleton must run before bindAdapter, or pageAdapter is bound directly. initAdapter
        // must precede bindAdapter and requestData, which rely on pageAdapter.
        applyBackground()
        initLoadError()
        initRefreshAndList()
        initSkeleton()
        initAdapter()
        bindAdapter()
        requestData(true)
        initView()
        initExtra()
    }

    /**
     * 视图初始化，在请求第一页数据后调用
     */
    open fun initView() {}

    /**
     * 扩展方法，不修改源码的情况下扩展自己的功能
     */
    open fun initExtra() {}

    /**
     * adapter绑定到Recyclerview，有骨架屏时绑定骨架屏adapter，否则绑定分页adapter
     */
    fun bindAdapter() {
        // The skeleton wins when present. resetAdapter swaps pageAdapter in later.
        page_recyclerView.adapter =
            skeletonAdapter ?: pageAdapter
    }

    /**
     * 背景设置
     */
    private fun applyBackground() {
        val bgColor = getBackgroundColor()
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so
        // overrides must return a valid color.
        if (bgColor != null && !TextUtils.isEmpty(bgColor)) {
            page_root.setBackgroundColor(
                Color.parseColor(
                    bgColor
                )
            )
            page_smartRefreshLayout.setBackgroundColor(
                Color.parseColor(
                    bgColor
                )
            )
            page_recyclerView.setBackgroundColor(
                Color.parseColor(
                    bgColor
                )
            )
        }
    }

    /**
     * 下拉刷新和加载更多初始化
     */
    private fun initRefreshAndList() {
        // Pull-to-refresh restarts from the start page. The load-more footer starts enabled, and
        // appendItems toggles it afterwards.
        page_smartRefreshLayout.setOnRefreshListener {
            requestData(false)
        }.setEnableLoadMore(true).setOnLoadMoreListener { loadNextPage() }
        page_recyclerView.layoutManager =
            createLayoutManager()
        val itemDecoration = createItemDecoration()
        if (itemDecoration != null) {
            page_recyclerView.addItemDecoration(
                itemDecoration
            )
        }
    }

    /**
     * 骨架屏初始化
     */
    private fun initSkeleton() {
        // A null layout leaves skeletonAdapter null, so the list binds pageAdapter straight away.
        skeletonAdapter = getSkeletonLayout()?.let {
            SkeletonUtils.getAdapter(
                it, getSkeletonCount()
            )
        }
    }

    /**
     * 请求第一页数据
     */
    open fun requestData(isRefresh: Boolean) {
        // Unlike loadNextPage, this ignores any pending request and always restarts. For example,
        // after pages 1–3 have loaded, it sends page 1 again.
        isLoading = true
        pageIndex = getStartPage()
        loadData(pageIndex, getPageSize(), isRefresh)
    }

    abstract fun loadData(pageIndex: Int, pageSize: Int, isRefresh: Boolean)

    /** 加载下一页数据 */
    open fun loadNextPage() {
        // Both preload and the footer can call this. The guard keeps only the first call until an
        // answer arrives.
        if (isLoading) {
            Logg.e("LC-NET", "ignore")
            return
        }
        isLoading = true
        //这里特别注意，loadMore和请求第一页的时候pageIndex用的不一样
        loadData(pageIndex + 1, getPageSize(), false)

    }

    /**
     * 已加载的数量小于总数时还有更多数据
     */
    private fun hasMoreData(): Boolean {

        // For example, 25 rows with totalCount 30 gives true, while 30 rows gives false.
        Logg.d("pagefragment", pageAdapter.data.size.toString() + " / " + totalCount)
        return totalCount > pageAdapter.data.size
    }

    override fun appendItems(items: List<M>, pageIndex: Int, totalCount: Int) {

        loadErrorRootNSL.visibility = View.GONE

        // Swaps out the skeleton before rows are set, so they land in the bound adapter.
        resetAdapter()
        page_smartRefreshLayout.finishRefresh()
        page_smartRefreshLayout.finishLoadMore()
        // The start page replaces the list, as on refresh or reload. Any other page number appends.
        if (pageIndex == getStartPage()) {
            pageAdapter.setList(items)
        } else {
            pageAdapter.addData(items)
        }
        pageAdapter.notifyDataSetChanged()
        // The page number comes from the response, so a failed load-more leaves pageIndex alone
        // and the same page is asked for again.
        this.pageIndex = pageIndex
        this.totalCount = totalCount
        // With -1 the footer keeps its previous enabled state.
        if (totalCount != -1) {
            page_smartRefreshLayout.setEnableLoadMore(
                hasMoreData()
            )
        }
        isLoading = false
    }

    /**
     * 重置adapter为分页adapter，骨架屏只用于首次加载时
     */
    private fun resetAdapter() {
        // When the skeleton was bound, a fresh layout manager is created along with the swap.
        if (page_recyclerView.adapter != pageAdapter) {
            page_recyclerView.layoutManager =
                createLayoutManager()
            page_recyclerView.adapter = pageAdapter
        }
        skeletonAdapter?.removeAllHeaderView()
        skeletonAdapter = null
        if (!pageAdapter.hasHeaderLayout()) {
            headerView?.let { pageAdapter.addHeaderView(headerView!!) }
        }

    }

    override fun clear() {
        // The error view only appears when there are no rows, so a failed load-more keeps the rows
        // already shown.
        if (pageAdapter!!.data.isEmpty()){
            loadErrorRootNSL!!.visibility = View.VISIBLE
        }
        resetAdapter()
        page_smartRefreshLayout.finishRefresh().finishLoadMore()
        page_smartRefreshLayout.finishLoadMore()
        // Hides the loading indicator that the reload button shows.
        hideLoading()
        isLoading = false
    }

    private fun initLoadError() {
        loadErrorRootNSL = page_root.findViewById<View>(
            R.id.loadErrorRootNSL
        )

        // Reload shows the loading indicator and restarts from the start page, and clear or
        // appendItems ends it.
        page_root.findViewById<View>(
            R.id.reloadBtn
        ).setOnClickListener {
            showLoading()
            requestData(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.page_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Lazy subclasses defer setup to tryLoadData, and the others set up and load immediately.
        if (shouldLazyLoad()) {
            tryLoadData()
        } else {
            initPage2()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change to visible can trigger loading. tryLoadData still waits until the view
        // exists.
        if (isVisibleToUser) {
            tryLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        // Makes the next view creation set up and load again.
        isFirstLoad = true
    }


    private fun tryLoadData() {
        // Loads once per view, only after it exists and the fragment is visible. Whichever of
        // onViewCreated and setUserVisibleHint comes last triggers it.
        if (isFirstLoad && isViewCreated && userVisible) {
            isFirstLoad = false
            lazyInit()
        }
    }

    // Subclasses can override this to run work around the lazy setup.
    open fun lazyInit() {
        initPage2()
    }

}
