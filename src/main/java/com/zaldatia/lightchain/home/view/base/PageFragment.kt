/*
 * Base fragment for one paged list: a RecyclerView inside a SmartRefreshLayout, with placeholder
 * rows, an empty view, a load error view and at most one header. Setup is lazy. onViewCreated and
 * setUserVisibleHint both call lazyInit, which runs setupPage once the view exists and the
 * fragment is visible, and again after the view is recreated. A subclass's fetchPage sends
 * requests. Results come back through showDataPage, which replaces or appends items and decides
 * whether more pages exist, or through finishLoadMore, which ends the request and shows the error
 * view when nothing is listed. The loading flag keeps next-page requests from overlapping.
 */
package com.zaldatia.lightchain.home.view.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.helper.EmptyViewUtils2
import com.zaldatia.lightchain.home.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.utils.SkeletonUtils
import com.zaldatia.xlibrary.view.BaseView

import home.brand.view.PagedDataView

/**
 * 分页数据管理类
 * RecyclerView + 下拉刷新 + 加载更多 + 空页面 + 加载错误
 * @param M Model
 */
abstract class PageFragment<P : BasePresenter<out BaseView>, M> : BaseFragmentLC<P>(), PagedDataView<M> {

    /**
     * 视图是否已经加载
     */
    protected var isViewCreated = false

    /**
     * recyclerView的headView
     */
    protected var headerView: View? = null

    /**
     * 否在加载中
     */
    protected var loading = false

    /**
     * 分页条目适配器
     */
    protected lateinit var pageAdapter: PageAdapter<M>

    /**
     * Returned by the default createItemDecoration; null means no decoration is added.
     */
    protected var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Views looked up by id in the current view hierarchy; emptied by clearViews when the view is
     * destroyed.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    protected open val skeletonLayoutId: Int? = null

    protected open val skeletonCount: Int
        get() = 10

    /**
     * Built while the base class is being constructed, so it reads skeletonLayoutId and
     * skeletonCount before any subclass field is set. Overrides written as getters are seen here;
     * a null id means no skeleton. resetAdapters sets this to null, and it is not rebuilt when the
     * view is recreated.
     */
    protected var skeletonAdapter: BaseQuickAdapter<Any, BaseViewHolder>? =
        skeletonLayoutId?.let { SkeletonUtils.getAdapter(it, skeletonCount) }

    override fun getLayoutId(): Int {
        return R.layout.home_page_fragment
    }

    /**
     * Assigned in initErrorView during setupPage. showDataPage and finishLoadMore both use it, so
     * neither may run before setup.
     */
    protected lateinit var loadErrorView: View
    /**
     * 当前页页数
     */
    protected var currentPage = startPage

    /**
     * 是否首次加载
     */
    protected var firstLoad = true

    /**
     * 总数据
     */
    private var totalSize = Int.MAX_VALUE

    /**
     * 每页数量
     */
    protected open val pageSize: Int
        get() = 10

    /**
     * 从第几页开始
     */
    protected open val startPage: Int
        get() = 1

    /**
     * 子View点击的id
     */
    protected open val childClickViewIds: IntArray?
        get() = null

    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager

    protected abstract fun createPresenter(): P

    protected abstract fun createAdapter(): PageAdapter<M>

    /**
     * Must end in showDataPage on success or finishLoadMore on failure. Only those two clear
     * loading, and until then loadNextPage drops every request.
     */
    protected abstract fun fetchPage(page: Int, pageSize: Int, refresh: Boolean)


    protected open fun initExtra() {
    }

    /**
     * 添加头布局
     */
    protected open fun addHeaderView(view: View) {
        // Keeps a single header. It goes on the skeleton adapter while one exists, otherwise on
        // pageAdapter. It is remembered in headerView so resetAdapters can move it to pageAdapter.
        if (!(skeletonAdapter ?: pageAdapter).hasHeaderLayout()) {
            (skeletonAdapter ?: pageAdapter).addHeaderView(view)
            headerView = view
        }
    }

    /**
     * 初始化第一页，或者重新加载
     */
    protected open fun requestData(refresh: Boolean) {
        // loading is set but not checked here, so refresh and reload always send a request
        // starting from startPage.
        loading = true
        currentPage = startPage
        fetchPage(currentPage, pageSize, refresh)
    }

    open fun initView() {

    }

    protected open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return itemDecoration
    }

    /**
     * 加载下一页
     */
    protected open fun loadNextPage() {
        // Drops next-page requests while any request is still running.
        if (loading) {
            Logg.e("LC-NET", "ignore")
            return
        }
        loading = true
        // currentPage moves only when showDataPage reports a page. With page 2 shown, page 3 is
        // requested; after a failure, page 3 is asked for again.
        fetchPage(currentPage + 1, pageSize, false)
    }

    open fun onItemClick(item: M) {}

    open fun onChildClick(item: M) {}

    protected open fun createSkeletonAdapter(
        layoutId: Int, itemCount: Int
    ): BaseQuickAdapter<Any, BaseViewHolder>? {
        // -1 means no placeholder, and callers then fall back to the real adapter.
        if (layoutId == -1) {
            return null
        }

        // Rows are the numbers 0 to itemCount - 1, for example 0 and 1 for a count of 2. convert
        // binds nothing, so each row shows its layout unchanged.
        val dataList: MutableList<Any> = ArrayList()
        for (i in 0 until itemCount) {
            dataList.add(i, i)
        }

        return object : BaseQuickAdapter<Any, BaseViewHolder>(layoutId, dataList) {
            override fun convert(holder: BaseViewHolder, item: Any) {
            }
        }
    }

    override fun finishLoadMore() {
        // The error view appears only when nothing is listed yet; a failed later page keeps the
        // rows already shown.
        if (pageAdapter.data.isEmpty()) {
            loadErrorView.visibility = View.VISIBLE
        }
        // The skeleton is dropped on failure too, so placeholder rows do not stay on screen.
        resetAdapters()
        (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).finishRefresh().finishLoadMore()
        (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()
        hideLoading()
        loading = false
    }

    override fun showDataPage(items: List<M>, page: Int, totalSize: Int) {

        loadErrorView.visibility = View.GONE
        resetAdapters()

        (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()

        // The start page replaces the list and later pages append, so a refresh resets the list.
        if (page == startPage) {
            pageAdapter.setList(items)
        } else {
            pageAdapter.addData(items)
        }
        currentPage = page
        this.totalSize = totalSize
        // -1 means the total is unknown. The load-more switch then keeps its last state, and
        // hasMore returns false, so preload stops. With totalSize 25 and 10 per page, load-more
        // stays on at 20 items and turns off at 25.
        if (totalSize != -1) {
            (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).setEnableLoadMore(hasMore())
        }
        loading = false
    }

    protected fun resetAdapters() {
        val recyclerView = getCachedView(R.id.page_recyclerView) as RecyclerView
        // The list starts on the skeleton adapter and is switched over once the first result or
        // failure arrives.
        if (recyclerView.adapter != pageAdapter) {
            recyclerView.adapter = pageAdapter
        }
        // This takes the header view off the skeleton's header before the same view is added to
        // pageAdapter.
        skeletonAdapter?.removeAllHeaderView()
        skeletonAdapter = null
        // Skipped when pageAdapter already has a header, or when clearHeaderView has set
        // headerView to null.
        if (!pageAdapter.hasHeaderLayout() && headerView != null) {
            pageAdapter.addHeaderView(headerView!!)
        }
    }

    protected fun initRecyclerView() {
        (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).setOnRefreshListener { requestData(false) }.setEnableLoadMore(true)
            .setOnLoadMoreListener { loadNextPage() }
        // Pull-to-refresh reloads from startPage, and load-more asks for the next page. Load-more
        // starts enabled and is later set from hasMore in showDataPage.
        val recyclerView = getCachedView(R.id.page_recyclerView) as RecyclerView
        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }
    }

    protected open fun clearHeaderView() {
        (skeletonAdapter ?: pageAdapter).removeAllHeaderView()
        headerView = null
    }

    private fun initErrorView() {
        // The reload button shows the loading indicator and requests the first page again.
        loadErrorView = (getCachedView(R.id.page_root) as FrameLayout).findViewById<View>(R.id.loadErrorRootNSL)
        (getCachedView(R.id.page_root) as FrameLayout).findViewById<View>(R.id.reloadBtn).setOnClickListener {
            showLoading()
            requestData(false)
        }
    }

    protected open fun setupPage() {
        // Replies need the error view and pageAdapter, so both are prepared before the first
        // request. initView and initExtra run last so subclasses find everything in place.
        initErrorView()
        initRecyclerView()
        initAdapter()
        (getCachedView(R.id.page_recyclerView) as RecyclerView).adapter = skeletonAdapter ?: pageAdapter
        requestData(true)
        initView()
        initExtra()
    }

    protected fun hasMore(): Boolean {
        // While totalSize is still Int.MAX_VALUE this returns true, until a page reports a real
        // total.
        return totalSize > pageAdapter.data.size
    }

    private fun lazyInit() {
        // Runs setupPage once per view, after it exists and the fragment is visible, whichever of
        // onViewCreated or setUserVisibleHint comes last.
        if (firstLoad && isViewCreated && userVisible) {
            firstLoad = false
            setupPage()
        }
    }

    protected fun initAdapter() {
        pageAdapter = createAdapter()
        pageAdapter.setEmptyView(
            EmptyViewUtils2.getEmptyView(
                context, "暂无数据", R.mipmap.ic_design
            )
        )
        // Preloading near the end of the list asks for the next page only while hasMore holds.
        pageAdapter.onPreLoad = {
            if (hasMore()) {
                loadNextPage()
            }
        }
        pageAdapter.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter.data[position] as M)
        }
        // Child-view clicks are wired only when a subclass lists view ids; item taps always go to
        // onItemClick.
        childClickViewIds?.let {
            pageAdapter.addChildClickViewIds(*it)
            pageAdapter.setOnItemChildClickListener { adapter, _, position ->
                onChildClick(adapter.data[position] as M)
            }
        }
    }

    override fun initInjects() {
        mPresenter = createPresenter()
        // Event bus registration is switched on for every fragment built on this class.
        isRegisterEventBus = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change to visible can trigger setup; becoming invisible does nothing.
        if (isVisibleToUser) {
            lazyInit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped. firstLoad is
        // reset so that setupPage runs again for the new view.
        clearViews()
        isViewCreated = false
        firstLoad = true
    }

    protected open fun clearViews() {
        val refs = viewCache
        refs.clear()
    }

    /**
     * 查找View
     */
    protected open fun getCachedView(viewId: Int): View? {
        // Returns null before the view exists or when the id is absent. Misses are not cached, so
        // a later call searches again.
        val viewCache = viewCache
        var view = viewCache[viewId]
        if (view == null) {
            val rootView = getView()
            if (rootView != null) {
                view = rootView.findViewById(viewId)
                if (view != null) {
                    viewCache[viewId] = view
                    return view
                }
            }
            return null
        }
        return view
    }

}
