/*
 * Defers a paged list's first load until the view exists and the page is visible to the user, then
 * drives later pages on request. The view and visibility callbacks set their flags and each calls
 * tryLoad. tryLoad fires loadData once, guarded by firstLoad. loadNextPage asks the subclass's
 * loadPage for page + 1 and sets loading so repeat requests are dropped. hasMore compares the
 * known total against the adapter's item count.
 */
package com.zaldatia.lightchain.home.view.base

import android.os.Bundle
import android.view.View

import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.view.BaseView

import app.res2.LayoutIds
import home.brand.view.PagedDataView

abstract class PageFragment2<V : BaseView, P : BasePresenter<V>, M> : BaseFragmentLC<P>(),
    PagedDataView<M> {

    /**
     * Both flags must be true before the first load runs; either lifecycle callback can be the one
     * that completes the pair.
     */
    private var viewCreated = false
    private var userVisible = false
    /**
     * Set here but never cleared in this class, so a subclass must reset it once a page request
     * ends, or every later loadNextPage call is ignored.
     */
    var loading = false

    fun canLoadMore() = hasMore()

    // Runs the first load only once, after the view exists and the page is visible.
    private fun tryLoad() {
        if (firstLoad) {
            if (viewCreated && userVisible) {
                firstLoad = false
                loadData()
            }
        }
    }

    override fun init(bundle: Bundle?) = Unit

    override fun getLayoutId(): Int = LayoutIds.home_page_fragment

    override fun initInjects() {
        mPresenter = createPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        tryLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (userVisible) {
            tryLoad()
        }
    }

    abstract fun createPresenter(): P

    /**
     * page starts from this value, and loadNextPage requests page + 1, so by default the first
     * extra request is for page 2.
     */
    open fun firstPage(): Int = 1
    open fun pageSize(): Int = 10
    /**
     * This must be assigned before canLoadMore is called, because hasMore reads its data size.
     */
    lateinit var pageAdapter: PageAdapter<M>

    protected var page = firstPage()

    /**
     * With total 25 and 20 items loaded this is true; at 25 items it is false.
     */
    private fun hasMore() = total > pageAdapter.data.size

    /**
     * Starts at Int.MAX_VALUE, so more data is assumed until a subclass stores the real total.
     */
    var total = Int.MAX_VALUE

    open fun loadNextPage() {
        if (loading) {
            Logg.e("LC-NET", "ignore")
            return
        }
        loading = true
        // page itself is not advanced here; the subclass decides when to update it.
        loadPage(page + 1, pageSize())
    }

    abstract fun loadPage(page: Int, pageSize: Int)

    /**
     * Cleared by tryLoad just before loadData, so the first load runs once per fragment instance
     * even if visibility toggles.
     */
    private var firstLoad = true
}
