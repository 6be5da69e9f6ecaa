/*
 * Shows designer articles as a paged vertical list topped by a horizontal header list of
 * recommended articles, using the paging, skeleton and refresh flow of PageFragment. setupPage
 * runs the base setup first. It then builds the header RecyclerView, adds it as the list header
 * and fills it with a two-row placeholder. Each request loads a page of articles and the
 * recommended set. The recommended set arrives through showItems, which moves the header onto its
 * real adapter and then fills or clears it. Clicks in either list open the article's shipUrl
 * through the router and submit report "3.2" with the article id.
 */
package com.zaldatia.lightchain.home.view

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.helper.EmptyViewUtils2
import app.home.presenter.DesignerArticlePresenter
import com.zaldatia.lightchain.home.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.utils.AdScrollManager
import com.zaldatia.lightchain.home.model.DesignerArticleListModel
import com.zaldatia.lightchain.home.view.adapter.DesignerClassAdapter
import com.zaldatia.lightchain.home.view.base.PageAdapter
import com.zaldatia.lightchain.home.view.base.PageFragment
import com.zaldatia.xlibrary.utils.MyItemDecoration

import com.blankj.utilcode.util.ConvertUtils

import home.brand.view.PageListView

/**
 * 首页设计师分类页面
 */
@Route(path = "/home/DesignerClassFragment")
class DesignerClassFragment : PageFragment<DesignerArticlePresenter, DesignerArticleListModel>(),
    PageListView<DesignerArticleListModel> {

    /**
     * 轮播图
     */
    lateinit var headerRecyclerView: RecyclerView

    /**
     * 轮播图适配器
     */
    lateinit var headerAdapter: PageAdapter<DesignerArticleListModel>

    /**
     * Gives the base class a placeholder row layout, so its skeleton adapter exists from
     * construction and shows skeletonCount rows until the first result or failure arrives.
     */
    override val skeletonLayoutId: Int?
        get() = R.layout.home_designer_class_item_skeleton

    override fun createPresenter(): DesignerArticlePresenter {
        return DesignerArticlePresenter(this)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return MyItemDecoration(
            context,
            0,
            0,
            0,
            0,
            0,
            0
        )
    }

    override fun createAdapter(): PageAdapter<DesignerArticleListModel> {
        return DesignerClassAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * super resets to the start page and calls fetchPage. The recommended articles are requested
     * alongside it on every first load, refresh and reload.
     */
    override fun requestData(refresh: Boolean) {
        super.requestData(refresh)
        mPresenter.loadRecommendArticles()
    }

    /**
     * Attaching headerAdapter first replaces the header's skeleton rows, whether or not any items
     * came back.
     */
    override fun showItems(items: List<DesignerArticleListModel>?) {
        attachHeaderAdapter()
        if (items.isNullOrEmpty()) {
            pageAdapter.removeEmptyView()
            pageAdapter.setEmptyView(
                EmptyViewUtils2.getEmptyView(
                    context,
                    "暂无数据",
                    R.mipmap.ic_design
                )
            )
            // Clearing also sets headerView to null, so resetAdapters does not put the header back
            // on the page list.
            clearHeaderView()
        } else {
            pageAdapter.removeEmptyView()
            // addHeaderView does nothing when a header is already present, so this only restores a
            // header removed by an earlier empty result.
            addHeaderView(headerRecyclerView)
            headerAdapter.setList(items)
        }
    }

    override fun initView() {
        super.initView()
        AdScrollManager.registerScrollListener(getCachedView(R.id.page_recyclerView) as RecyclerView)
    }

    /**
     * The base setup runs first, so pageAdapter and the page RecyclerView exist before the header
     * is built and added. The header goes onto the skeleton adapter while that adapter exists.
     */
    override fun setupPage() {
        super.setupPage()
        initHeaderView()
        addHeaderView(headerRecyclerView)
        initSkeleton()
    }

    /**
     * Always asks for 10 articles, whatever pageSize is passed in.
     */
    override fun fetchPage(page: Int, pageSize: Int, refresh: Boolean) {
        mPresenter.loadArticlePage(page, 10)
    }

    /**
     * Only moves the header list off its skeleton adapter; the page list itself is reset in
     * showDataPage or finishLoadMore.
     */
    override fun finishRefresh() {
        attachHeaderAdapter()
    }

    /**
     * 关联轮播图adapter
     */
    private fun attachHeaderAdapter() {
        if (headerRecyclerView.adapter != headerAdapter) {
            headerRecyclerView.adapter = headerAdapter
        }
    }

    /**
     * 骨架屏轮播图adapter
     */
    private var skeletonAdapter2: BaseQuickAdapter<Any, BaseViewHolder>? = null

    /**
     * 轮播图骨架屏
     */
    private fun initSkeleton() {
        // Two placeholder header cards. createSkeletonAdapter returns null only for layout -1, and
        // in that case the real header adapter is shown directly.
        skeletonAdapter2 = createSkeletonAdapter(R.layout.home_designer_class_header_item_skeleton, 2)
        headerRecyclerView.adapter = skeletonAdapter2 ?: headerAdapter
        skeletonAdapter2?.setList(listOf(1, 2))
    }

    /**
     * 初始化轮播图
     */
    private fun initHeaderView() {
        // The header list is built in code: full width, 281 dp tall and scrolling horizontally.
        headerRecyclerView = RecyclerView(requireContext());
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(281f))
        headerRecyclerView.layoutParams = layoutParams
        headerRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        headerRecyclerView.addItemDecoration(
            MyItemDecoration(
                context,
                12,
                0,
                0,
                30,
                18,
                18
            )
        )
        headerRecyclerView.isNestedScrollingEnabled = false
        headerAdapter = DesignerClassAdapter(true, R.layout.home_designer_class_header_item)
        // pageAdapter's onPreLoad loads the next page, but the header gets an empty callback, so
        // it never pages.
        headerAdapter.onPreLoad = {

        }
        // 轮播图文章点击
        headerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as DesignerArticleListModel
            // Header clicks pass only the path; list clicks in onItemClick also pass a
            // reportBundle.
            ARouter.getInstance().build("/shop/web/title").withString("path", item.shipUrl)
                .navigation()
            ReportManager.create("3.2").add("articleId", item.articleId).submit()
        }
    }

    override fun onBusEvent(event: String?, data: Bundle?) {
        super.onBusEvent(event, data)
        // Events are ignored unless this fragment is the visible, unhidden page, so only the tab
        // on screen reacts.
        if (userVisible.not() || isHidden) {
            return
        }
        // HomePageGoTop jumps the page list to its first row. HomePageRefresh starts a refresh,
        // which calls requestData(false) through the listener set in initRecyclerView.
        when (event) {
            "HomePageGoTop" -> {
                (getCachedView(R.id.page_recyclerView) as RecyclerView).scrollToPosition(0)
            }
            "HomePageRefresh" -> {
                (getCachedView(R.id.page_smartRefreshLayout) as SmartRefreshLayout).autoRefresh()
            }
        }
    }

    override fun onItemClick(item: DesignerArticleListModel) {
        super.onItemClick(item)
        val bundle = Bundle()
        bundle.putString("articleId", item.articleId)
        ARouter.getInstance().build("/shop/web/title").withBundle("reportBundle", bundle)
            .withString("path", item.shipUrl).navigation()
        ReportManager.create("3.2").add("articleId", item.articleId).submit()
    }
}
