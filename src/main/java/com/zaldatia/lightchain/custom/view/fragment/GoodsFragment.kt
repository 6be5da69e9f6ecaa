/*
 * Shows a goods list for the home page, search page and favorites page, choosing layout, report
 * events and behavior from `type` (1 to 4) and `source`. `init` configures the views for the type,
 * passes `type`, `navId` and `keyWord` to `GoodsListPresenter`, then starts loading. The presenter
 * calls back through `GoodsNavView`: `showGoodsNav` fills the horizontal nav strip, and
 * `clearGoodsNav` renders the presenter's current `goodsPage`. Choosing a nav chip and confirming
 * the filter popup both rewrite the presenter's query and trigger a refresh, and
 * `navAdapter.selectedIndex == -1` marks that the filter popup, not a nav chip, is in effect.
 * Event bus messages let the home page drive scrolling, nav selection, paging and favorite sync.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaldatia.lightchain.base.service.LoginObserver
import app.message.link.WebUrls
import app.custom.presenter.GoodsListPresenter
import app.custom.mvp.list.GoodsNavView
import app.ui.util.JsonUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldatia.lightchain.base.dialog.CommonShareDialog
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration
import com.zaldatia.lightchain.custom.R
import com.zaldatia.lightchain.custom.model.GoodsNavModel
import com.zaldatia.lightchain.custom.model.GoodsQueryModel
import com.zaldatia.lightchain.custom.utils.FavoriteAnimator
import com.zaldatia.lightchain.custom.view.adapter.GoodsAdapter
import com.zaldatia.lightchain.custom.widget.GoodsSearchView
import com.zaldatia.lightchain.custom.widget.dialog.GoodsOperatePopup
import com.zaldatia.xlibrary.base.BaseFragment
import com.zaldatia.xlibrary.utils.EmptyViewUtils
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.utils.PictureUtil
import com.zaldatia.xlibrary.utils.ToastUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页、搜索页、商品收藏 页面使用的通用 Fragment，按 type 区分样式。
 */
@Route(path = "/custom/goodsFragment")
class GoodsFragment : BaseFragment<GoodsListPresenter>(), GoodsNavView {
    /**
     * Page style: 1 home, 2 and 3 search-style lists, 4 favorites list. ARouter Autowired
     * injection fills it, with 3 as the default; init assigns `goodsAdapter` only for 1 to 4.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 3

    /**
     * Nav to preselect; given to the presenter in init and matched against the loaded navs in
     * showGoodsNav.
     */
    @JvmField
    @Autowired
    var navId: String? = null

    /**
     * Height offset used only for type 1 in clearGoodsNav to size the list container; null means
     * wrap content.
     */
    @JvmField
    @Autowired
    var xheight: Int? = null

    /**
     * Search term; copied into the presenter query in init and again after each filter confirm or
     * reset, so it survives a replaced query.
     */
    @JvmField
    @Autowired(name = "keyWord")
    var keyWord: String? = null

    /**
     * Assigned in init's `when (type)`, so every later use needs type to be one of 1 to 4.
     */
    lateinit var goodsAdapter: GoodsAdapter

    /**
     * Placeholder screens shown at the end of init and hidden when the first goods page or nav
     * list arrives.
     */
    private var goodsSkeleton: RecyclerViewSkeletonScreen? = null
    private var navSkeleton: RecyclerViewSkeletonScreen? = null

    val navAdapter = NavAdapter()

    /**
     * Read from the host activity's intent on each access, 0 when there is no activity or extra;
     * values 1 and 2 select different report events.
     */
    private val source: Int
        get() = activity?.intent?.getIntExtra("source", 0) ?: 0

    /**
     * Uses requireView, so it must run after the view exists; init calls it last, once both
     * adapters are set.
     */
    fun initListeners() {
        navAdapter.setOnItemClickListener { _, _, position ->
            navAdapter.selectedIndex = position
            // The presenter's query now follows the tapped nav; the list only changes after the
            // refresh below.
            mPresenter.applyNavFilter(navAdapter.data[position].navId)

            when (type) {
                1 -> ReportManager.create("x8.1").add("quickNavigationId", navAdapter.data[position].navId).submit()
                2 -> ReportManager.create("x8.3").add("quickNavigationId", navAdapter.data[position].navId).submit()
                3 -> {
                    if (source == 1) {
                        ReportManager.create("x8.2").add("quickNavigationId", navAdapter.data[position].navId).submit()
                    }
                }
            }

            val typeRV = requireView().findViewById<RecyclerView>(R.id.rvType)

            // Keeps the chosen chip on screen after the strip redraws.
            typeRV.scrollToPosition(navAdapter.selectedIndex)

            // A nav choice replaces any filter query, so the filter button returns to its
            // unchecked icon and dark text.
            requireView().findViewById<TextView>(R.id.tvFilter).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_uncheck, 0)
            requireView().findViewById<TextView>(R.id.tvFilter).setTextColor(Color.parseColor("#171818"))

            // autoRefresh returns false when SmartRefreshLayout cannot start a refresh, such as
            // type 1 where refresh is disabled in init; the list is then reloaded directly. When
            // it does start, the refresh listener calls refreshList.
            val result = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            Logg.e("lc-net", "result=$result")
            if (!result) mPresenter.refreshList()
        }

        requireView().findViewById<TextView>(R.id.tvFilter).setOnClickListener {
            // Opens the filter popup above bottomView. The previous query is passed in only when
            // the filter is in effect (selectedIndex -1); after a nav choice the popup gets null.
            XPopup.Builder(context)
                .atView(requireView().findViewById<View>(R.id.bottomView))
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(
                    GoodsSearchView(requireContext(),
                        if (navAdapter.selectedIndex == -1) mPresenter.goodsQuery else null, mPresenter.queryCondition.goodsNavs, mPresenter.queryCondition.sizes,
                        object : GoodsSearchView.SearchCallback {
                            override fun onConfirm(goodsQueryModel: GoodsQueryModel) {
                                // The popup's model replaces the whole query, so the search
                                // keyword is put back right after.
                                mPresenter.goodsQuery = goodsQueryModel
                                mPresenter.goodsQuery.keyWord = keyWord
                                // -1 表示不选中导航，列表显示筛选结果
                                navAdapter.selectedIndex = -1

                                // Same refresh fallback as for a nav tap.
                                if (!requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()) mPresenter.refreshList()

                                // Checked icon and accent text show that a filter is in effect.
                                requireView().findViewById<TextView>(R.id.tvFilter).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_checked, 0)
                                requireView().findViewById<TextView>(R.id.tvFilter).setTextColor(Color.parseColor("#11D2C7"))

                                // These two checks are independent; a type 2 page opened with
                                // source 1 submits both events.
                                if (source == 1) {
                                    ReportManager.create("x10.1").add("minPrice", goodsQueryModel.priceLow).add("maxPrice", goodsQueryModel.priceHigh).submit()
                                }
                                if (type == 2) {
                                    ReportManager.create("x10.2").add("minPrice", goodsQueryModel.priceLow).add("maxPrice", goodsQueryModel.priceHigh).submit()
                                }
                            }

                            override fun onReset() {
                                // Resetting returns to the first nav, or to no nav filter when
                                // the nav list is empty.
                                navAdapter.selectedIndex = 0
                                requireView().findViewById<RecyclerView>(R.id.rvType).scrollToPosition(navAdapter.selectedIndex)
                                mPresenter.applyNavFilter(navAdapter.data.getOrNull(0)?.navId)
                                // Puts the search term back so it stays part of the query after
                                // the reset.
                                mPresenter.goodsQuery.keyWord = keyWord
                                if (!requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()) mPresenter.refreshList()

                                requireView().findViewById<TextView>(R.id.tvFilter).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_uncheck, 0)
                                requireView().findViewById<TextView>(R.id.tvFilter).setTextColor(Color.parseColor("#171818"))
                            }
                        })
                )
                .show()
            // Reports the popup opening, with the same type and source rules as onConfirm.
            if (source == 1) {
                ReportManager.create("x9.1").submit()
            }
            if (type == 2) {
                ReportManager.create("x9.2").submit()
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mPresenter.refreshList()
            // Ends the refresh header after a 3000 ms delay at the latest; clearGoodsNav ends it
            // earlier when data arrives.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(3000)
        }
        // The footer is closed in clearGoodsNav once the next page is rendered.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mPresenter.loadNextPage()
        }
        // Opens the all-goods page and reports the tap.
        requireView().findViewById<View>(R.id.btn).setOnClickListener {
            ARouter.getInstance().build("/custom/goods/all").navigation()
            ReportManager.create("3.22").submit()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_goods

    /**
     * Order matters: the presenter gets pageMode, selectedNavId and keyword before any load, and
     * adapters and layout managers are set before listeners and skeletons bind to them.
     */
    @SuppressLint("NewApi", "Range")
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        mPresenter.pageMode = type
        mPresenter.selectedNavId = navId
        mPresenter.goodsQuery.keyWord = keyWord
        when (type) {
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.titleLL).visibility = View.VISIBLE
                // Leaves 40dp at the bottom of the home-page list.
                requireView().findViewById<LinearLayout>(R.id.linearLayout).setPadding(0, 0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(40f))

                // On the home page this list sits inside an outer scroll: nested scrolling starts
                // off and onEvent turns it on once the title reaches the home page's line;
                // pull-to-refresh is off and over-scroll drag is on.
                requireView().findViewById<RecyclerView>(R.id.dataRV).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.dataRV).isNestedScrollingEnabled = false
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isNestedScrollingEnabled = false
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableOverScrollDrag(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

                requireView().findViewById<RecyclerView>(R.id.dataRV).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                })
                // Home and search types share the same item layout; type 4 uses item_goods_full.
                goodsAdapter = GoodsAdapter(R.layout.item_search_goods, type)

                mPresenter.loadFilters()

                // Hidden on the home page; showGoodsNavEmpty shows it again when there are no
                // navs.
                requireView().findViewById<TextView>(R.id.tvFilter).visibility = View.GONE
            }

            3 -> {
                requireView().findViewById<LinearLayout>(R.id.titleLL).visibility = View.GONE
                goodsAdapter = GoodsAdapter(R.layout.item_search_goods, type)

                mPresenter.loadFilters()
            }

            2 -> {
                requireView().findViewById<LinearLayout>(R.id.titleLL).visibility = View.GONE
                goodsAdapter = GoodsAdapter(R.layout.item_search_goods, type)

                mPresenter.loadFilters()
            }

            4 -> {
                // The favorites list has no title, filter or nav strip, so it skips loadFilters
                // and loads goods directly.
                requireView().findViewById<LinearLayout>(R.id.titleLL).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvFilter).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.typeFL).visibility = View.GONE
                goodsAdapter = GoodsAdapter(R.layout.item_goods_full, type)
                mPresenter.refreshList()
            }
        }

        // Horizontal nav strip; selection is drawn by NavAdapter.
        requireView().findViewById<RecyclerView>(R.id.rvType).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvType).adapter = navAdapter
        requireView().findViewById<RecyclerView>(R.id.rvType).addItemDecoration(MyItemDecoration(context, 8, 0, 0, 0, 12, 0))

        // Type 4 shows a single column with a long-press menu; other types use a two-column
        // staggered grid animated by FavoriteAnimator on the favorite icon.
        if (type == 4) {
            requireView().findViewById<RecyclerView>(R.id.dataRV).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.dataRV).adapter = goodsAdapter
            requireView().findViewById<RecyclerView>(R.id.dataRV).addItemDecoration(
                SpaceItemDecoration(10)
            )
            goodsAdapter.setOnItemLongClickListener { _, view, position ->
                val goodInfo = goodsAdapter.data[position]
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        GoodsOperatePopup(
                            view.context, goodInfo.goodsStatus != 0
                        ) { index ->
                            when (index) {
                                // 品牌馆
                                0 -> {
                                    // WebUrls.BRAND_HOME_URL is filled with the brand id and
                                    // opened in the web route.
                                    ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.BRAND_HOME_URL, goodInfo.goodsBrandId)).navigation()
                                }

                                // 转发
                                1 -> {
                                    // The product detail URL is both the share link and part of
                                    // the copy text.
                                    val url = String.format(WebUrls.SHOP_DETAIL_URL, goodInfo.goodsSpuNum)
                                    val infoMap = mapOf(
                                        "title" to goodInfo.goodsName,
                                        "desc" to goodInfo.goodsTitle,
                                        "shareImgUrl" to "https://assets.example/logo/logo.png",
                                        "imgPath" to goodInfo.goodsSquareThumbnail,
                                        "shareUrl" to url,
                                        "copyVal" to "${goodInfo.goodsName}\n $url"
                                    )
                                    // The dialog also gets a bitmap of the activity's decor view.
                                    CommonShareDialog(requireContext(),
                                        PictureUtil.makingView2BitmapByNoSize(activity?.window?.decorView),
                                        "分享",
                                        "14",
                                        "2",
                                        "1",
                                        JsonUtils.toJson(infoMap),
                                        null).show()
                                }

                                // 取消收藏
                                2 -> {
                                    // Unfavoriting sends status 0 and removes the row right away,
                                    // without waiting for the request.
                                    mPresenter.updateCollect(goodInfo.goodsSpuNum.toString(), 0)
                                    goodsAdapter.removeAt(position)
                                }
                            }
                        }
                    )
                    .show()
                // Returning true consumes the long press.
                true
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.dataRV).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            requireView().findViewById<RecyclerView>(R.id.dataRV).adapter = goodsAdapter
            requireView().findViewById<RecyclerView>(R.id.dataRV).addItemDecoration(
                SpaceItemDecoration(10)
            )
            requireView().findViewById<RecyclerView>(R.id.dataRV).itemAnimator =
                FavoriteAnimator(R.id.isCollect)
        }

        // Default empty text; type 4 replaces it at the end of init.
        goodsAdapter.setEmptyView(EmptyViewUtils.getEmptyView(context, "暂无搜索结果", R.mipmap.empty_icon))
        // Registers the favorite icon so its taps reach the child click listener below.
        goodsAdapter.addChildClickViewIds(R.id.isCollect)
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.isCollect) {
                val goodInfo = goodsAdapter.data[position]
                // Toggles the state locally first (0 to 1 or 1 to 0) and redraws with payload 1;
                // the login check below either submits this state or undoes it.
                goodInfo.isCollect = if (goodInfo.isCollect == 0) 1 else 0
                goodsAdapter.notifyItemChanged(position, 1)

                // Type 4 sends no report here; type 3 reports only for source 1 or 2.
                when (type) {
                    1 ->
                        ReportManager.create(
                            "x2.1")
                            .add("goodsSpuNum", goodInfo.goodsSpuNum)
                            .add("type", goodInfo.isCollect.toString()).submit()
                    2 -> ReportManager.create(
                        "x2.3").add("goodsSpuNum", goodInfo.goodsSpuNum).add("type", goodInfo.isCollect.toString()).submit()
                    3 -> {
                        if (source == 1) {
                            ReportManager.create("x2.2")
                                .add("goodsSpuNum", goodInfo.goodsSpuNum)
                                .add("type", goodInfo.isCollect.toString()).submit()
                        } else if (source == 2) {
                            ReportManager.create("x2.12")
                                .add("goodsSpuNum", goodInfo.goodsSpuNum)
                                .add("type", goodInfo.isCollect.toString()).submit()
                        }
                    }
                }

                // 已登录则提交收藏状态，否则撤销本地切换
                LoginService.getInstance().observe(this, object : LoginObserver() {
                    // Reads the row again when called and submits its now-toggled state;
                    // goodsSpuNum must be non-null.
                    override fun onLoggedIn(justLoggedIn: Boolean) {
                        mPresenter.updateCollect(
                            goodsAdapter.data[position].goodsSpuNum!!,
                            goodsAdapter.data[position].isCollect
                        )
                    }

                    // Not logged in: flips isCollect back to its previous value and redraws with
                    // payload 2.
                    override fun onNotLoggedIn() {
                        val glodInfo = goodsAdapter.data[position]
                        glodInfo.isCollect = if (glodInfo.isCollect == 0) 1 else 0
                        goodsAdapter.notifyItemChanged(position, 2)
                    }
                }).isLoggedIn()
            }
        }
        // Opens detail only when goodsStatus is 1, otherwise shows a toast. Reports depend on type
        // and source: type 3 with source 1 submits x3.4 and then x3.7 at the end, with source 2
        // x3.7 once, and with any other source x3.7 once.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            if (type == 1) {
                ReportManager.create("x3.3").add("goodsSpuNum", goodsAdapter.data[position].goodsSpuNum).submit()
            }

            // 仅 goodsStatus 为 1 的商品可进入详情
            if (goodsAdapter.data[position].goodsStatus != null && goodsAdapter.data[position].goodsStatus == 1) {
                ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.SHOP_DETAIL_URL, goodsAdapter.data[position].goodsSpuNum)).navigation()
            } else {
                ToastUtils.showShort("该商品已失效")
            }
            if (type == 3) {
                if (source == 1) {
                    ReportManager.create("x3.4").add("goodsSpuNum", goodsAdapter.data[position].goodsSpuNum).submit()
                } else if (source == 2) {
                    ReportManager.create("x3.7").add("goodsSpuNum", goodsAdapter.data[position].goodsSpuNum).submit()
                }
            }
            if (type == 2) {
                ReportManager.create("x3.6").add("goodsSpuNum", goodsAdapter.data[position].goodsSpuNum).submit()
            } else if (type == 3 && source != 2) {
                ReportManager.create("x3.7").add("goodsSpuNum", goodsAdapter.data[position].goodsSpuNum).submit()
            }
        }

        // Called after both adapters exist, because the listeners use them.
        initListeners()

        // Skeleton rows cover the list until the first page arrives; clearGoodsNav hides this one.
        goodsSkeleton = com.ethanhua.skeleton.Skeleton
            .bind(requireView().findViewById<RecyclerView>(R.id.dataRV))
            .color(0).adapter(goodsAdapter)
            .load(R.layout.skeleton_item_search_goods)
            .show()

        // Hidden in showGoodsNav.
        navSkeleton = com.ethanhua.skeleton.Skeleton
            .bind(requireView().findViewById<RecyclerView>(R.id.rvType))
            .color(0).adapter(navAdapter)
            .load(R.layout.skeleton_item_goods_nav)
            .show()

        if (type == 4) {
            goodsAdapter.setEmptyView(EmptyViewUtils.getEmptyView(context, "暂无收藏商品", R.mipmap.empty_icon))
        }
    }

    /**
     * Creates the presenter before init runs and sets isRegisterEventBus so onEvent receives bus
     * events.
     */
    override fun initInjects() {
        super.initInjects()
        mPresenter = GoodsListPresenter(this)
        isRegisterEventBus = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Selects the index whose navId equals the injected navId; the last match wins, and with no
     * match the current index stays. setList then redraws the strip.
     */
    override fun showGoodsNav(navList: List<GoodsNavModel>) {
        navSkeleton?.hide()
        for ((index, item) in navList.withIndex()) {
            if (item.navId == navId) {
                navAdapter.selectedIndex = index
            }
        }
        navAdapter.setList(navList.toMutableList())
    }

    override fun showGoodsNavEmpty() {
        // Without navs, the filter button becomes the only way to narrow the list, including on
        // the home page where init hid it.
        requireView().findViewById<TextView>(R.id.tvFilter).visibility = View.VISIBLE
    }

    /**
     * Renders the presenter's goodsPage: page 1 replaces the list and hides the skeleton, later
     * pages are appended. For example, total 25 with 25 rows loaded turns load-more off, and 20 of
     * 25 keeps it on.
     */
    override fun clearGoodsNav() {
        if (mPresenter.goodsPage.current == 1) {
            goodsSkeleton?.hide()
            goodsAdapter.setList(mPresenter.goodsPage.records)
        } else {
            goodsAdapter.addData(mPresenter.goodsPage.records)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        if (mPresenter.goodsPage.total == goodsAdapter.data.size) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        }
        // Home page only: with xheight 600, title 50, nav strip 44 and headStatusHeight 24, the
        // container height becomes 600 + 50 + 44 - 24 = 670.
        if (type == 1) {
            val params = requireView().findViewById<LinearLayout>(R.id.linearLayout).layoutParams
            params?.apply {
                height = if (xheight == null) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    val titlell = xheight!! + requireView().findViewById<LinearLayout>(R.id.titleLL).measuredHeight + requireView().findViewById<LinearLayout>(R.id.typeFL).measuredHeight - headStatusHeight
                    titlell
                }
            }
        }
    }

    // 处理首页滚动、首页导航切换、收藏状态同步和首页加载更多事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: BusEvent) {
        // distance is the title's bottom edge on screen minus the home page's locationY. With the
        // title top at 300, height 50 and locationY 360, distance is -10.
        if (busEvent.key == "HomeScrolling" && type == 1) {
            val scrY = IntArray(2)
            requireView().findViewById<LinearLayout>(R.id.titleLL).getLocationOnScreen(scrY)

            val distance = scrY[1] + requireView().findViewById<LinearLayout>(R.id.titleLL).measuredHeight - busEvent.bundle.getInt("locationY")
            // When distance is 0 or less, this list takes over nested scrolling. Only when it is
            // negative is the nav data, selection and distance posted as GoodsNav for the home
            // page; a positive distance turns nested scrolling off again.
            if (distance <= 0) {
                if (distance < 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BusEvent("GoodsNav")
                            .with("navData", Gson().toJson(navAdapter.data))
                            .with("indexSelected", navAdapter.selectedIndex)
                            .with("scrollY", distance)
                    )
                }
                requireView().findViewById<RecyclerView>(R.id.dataRV).isNestedScrollingEnabled = true
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isNestedScrollingEnabled = true
            } else {
                requireView().findViewById<RecyclerView>(R.id.dataRV).isNestedScrollingEnabled = false
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isNestedScrollingEnabled = false
            }
        } else if (busEvent.key == "HomeGoodsNav" && type == 1) {
            // Applies a nav chosen on the home page: select it, filter by it, reveal it in the
            // strip, jump the list to the top and reload. The index must be within the nav data.
            navAdapter.selectedIndex = busEvent.bundle.getInt("indexSelected")
            mPresenter.applyNavFilter(navAdapter.data[navAdapter.selectedIndex].navId)
            val typeRV = requireView().findViewById<RecyclerView>(R.id.rvType)
            typeRV.scrollToPosition(navAdapter.selectedIndex)

            val scrY = IntArray(2)
            typeRV.getLocationOnScreen(scrY)

            requireView().findViewById<RecyclerView>(R.id.dataRV).scrollToPosition(0)
            mPresenter.refreshList()
        } else if (busEvent.key == "collectionGood") {
            // 更新商品收藏状态
            val data = Gson().fromJson(busEvent.bundle.getString("data"), MutableMap::class.java)
            // Skips events whose pageId equals this presenter's pageId, so a page ignores its own
            // favorite changes.
            if ("${busEvent.bundle.getString("pageId")}" == "${mPresenter.pageId}") return
            for ((index, o) in goodsAdapter.data.withIndex()) {
                if (o.goodsSpuNum == data["goodsSpuNum"]) {
                    o.isCollect = (data["status"] as Double).toInt()
                    // Updates every row with the same goodsSpuNum and redraws each one with
                    // payload 2.
                    goodsAdapter.notifyItemRangeChanged(index, 1, 2)
                }
            }
        } else if (busEvent.key == "HomeLoadMore") {
            // Home page paging: the outer scroll asks this list for its next page.
            mPresenter.loadNextPage()
        }
    }

    /**
     * Nav chips for the horizontal strip; selectedIndex is the checked chip, and -1 checks none.
     */
    class NavAdapter(layoutResId: Int = R.layout.item_goods_nav) : BaseQuickAdapter<GoodsNavModel, BaseViewHolder>(layoutResId) {
        var selectedIndex = 0
            set(value) {
                // Any change redraws all rows so the old chip unchecks and the new one checks.
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: GoodsNavModel) {
            holder.setText(R.id.tvName, item.navName)
            // A chip is checked when its adapter position equals selectedIndex.
            holder.getView<RadioButton>(R.id.tvName).isChecked = holder.absoluteAdapterPosition == selectedIndex
        }
    }
}
