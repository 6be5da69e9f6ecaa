/*
 * Shows a horizontal strip of brands loaded by BrandPresenter above three tabbed pages of brand
 * dynamic lists. `init` wires the views and then calls `mPresenter.refresh()`; the presenter
 * reports back through `showError`, which fills `brandAdapter`. Login and logout events re-run the
 * refresh through the `LoginStateListener` registered in `init` and removed in `onDestroyView`.
 * Pull-to-refresh reloads the brands and posts a bus event to the child lists. App bar movement is
 * broadcast as `pageTopState` over EventBus.
 */
package com.zaldatia.lightchain.home.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.message.link.WebUrls
import com.zaldatia.lightchain.base.service.LoginStateListener
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.MessageEvent
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.home.R
import com.zaldatia.lightchain.home.model.BrandModel
import app.home.presenter.BrandPresenter
import home.brand.view.ErrorView
import com.zaldatia.lightchain.home.widget.rv.HomeSubscribeBottomView
import com.zaldatia.xlibrary.base.BaseFragment
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 首页-品牌
 */
class HomeSubscribeFragment : BaseFragment<BrandPresenter>(), ErrorView, LoginStateListener {

    // 初始选中的标签位置
    @JvmField
    var selectedTab = 0

    /**
     * Holds "HomePageTopTrue" only while the app bar offset is 0, otherwise "HomePageTopFalse"; it
     * is reposted whenever the page becomes visible.
     */
    var pageTopState: String? = "HomePageTopTrue"
    /**
     * Filled in `init` in the same order as `tabTitles`, so index 0 is "default", 1 is "latest"
     * and 2 is "hot"; MyPagerAdapter reads pages by this index.
     */
    val fragments: ArrayList<Fragment> = ArrayList()
    private val tabTitles = arrayOf("默认", "最新", "最热")
    var brandAdapter = Adapter()

    /**
     * 返回顶部
     */
    fun scrollToTop() {
        // Expands the header and posts a bus event so subscribed dynamic lists can react to the
        // return to top.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
        BusEvent.of("brand_dynamic_list_PageTopTrue").post()
    }

    /**
     * 刷新
     */
    fun startRefresh() {
        // Starts the refresh animation, which fires the OnRefreshListener set in `init`.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    override fun onLogout() {
        // 刷新品牌列表
        mPresenter.refresh()
    }

    /**
     * In this class this is the only place the presenter's brand page is handed to the adapter, so
     * it runs on every presenter result, not only on errors.
     */
    override fun showError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        val total = mPresenter.brandPage.total
        if (total == 0) {
            // With no brands, the plain empty layout is set first; a logged-out user then gets it
            // replaced by the login layout.
            brandAdapter.setEmptyView(R.layout.home_subscribe_empty_layout)
            if (!LoginService.getInstance().hasSession()) {
                val loginView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.home_subscribe_login_layout, null, false)
                val loginIB = loginView.findViewById<ImageButton>(R.id.loginIB)
                loginIB.setOnClickListener {
                    LoginService.getInstance().login()
                }
                brandAdapter.setEmptyView(loginView)
            }
        }
        // Logged-in users get a broadcast of whether any subscribed brand exists; for example,
        // total 3 posts true and total 0 posts false.
        if (LoginService.getInstance().hasSession()) {
            BusEvent.of("brand_list_refreshed")
                .with("hasSubscribedBrand", total > 0)
                .post()
        }
        // 品牌数量不少于10时，追加“全部订阅”入口
        if (mPresenter.brandPage.total >= 10) {
            // Adds one default BrandModel that `Adapter.convert` draws as the "subscribe all" tile
            // when its brandId is null. For example, a total of 9 adds nothing, while 10 adds one
            // tile.
            mPresenter.brandPage.records.add(BrandModel())
        }
        brandAdapter.setList(mPresenter.brandPage.records)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_subscribe_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Turns on nested scrolling for the pager so its scrolling can reach the collapsing
        // AppBarLayout.
        ViewCompat.setNestedScrollingEnabled(
            requireView().findViewById<ViewPager>(R.id.viewPager), true
        )
        // The three pages share one route and differ only by the "type" argument.
        fragments.add(
            ARouter.getInstance()
                .build("/home/BrandDynamicListFragment")
                .withString("type", "default")
                .navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance()
                .build("/home/BrandDynamicListFragment")
                .withString("type", "latest")
                .navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance()
                .build("/home/BrandDynamicListFragment")
                .withString("type", "hot")
                .navigation() as Fragment
        )
        requireView().findViewById<XTabLayout>(R.id.tabLayout)
            .setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                // Set to 0 by a select and to 1 by an unselect; a reselect posts the list refresh
                // only while it is 0.
                private var tabState = 0
                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    // Tab-to-page sync; the matching page-to-tab sync is in `onPageSelected`
                    // below.
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem =
                        tab!!.getPosition()
                    val text =
                        tab.getCustomView()?.findViewById<RadioButton>(R.id.tvName)
                    text?.isChecked = true
                    tabState = 0
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {
                    val text =
                        tab?.getCustomView()?.findViewById<RadioButton>(R.id.tvName)
                    text?.isChecked = false
                    tabState = 1
                }

                override fun onTabReselected(tab: XTabLayout.Tab?) {
                    // 刷新品牌动态列表
                    if (tabState == 0) {
                        BusEvent.of("refresh_brand_dynamic_list").post()
                    }
                }
            })
        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = MyPagerAdapter(childFragmentManager)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in line when the user swipes pages; `?.` skips positions
                    // that have no tab.
                    requireView().findViewById<XTabLayout>(R.id.tabLayout).getTabAt(position)?.select()

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // With three pages, a limit of 3 keeps every page alive instead of recreating it on
            // swipe.
            offscreenPageLimit = 3
        }
        // Each title gets a custom view whose RadioButton's checked state is driven by the tab
        // listener above.
        tabTitles.forEach {
            val tab = requireView().findViewById<XTabLayout>(R.id.tabLayout)
                .newTab().setCustomView(R.layout.home_goods_nav_item)
            tab.getCustomView()?.findViewById<RadioButton>(R.id.tvName)?.apply {
                text = it
            }
            // 设置左右边距
            tab.getCustomView()?.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F), 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F), 0)
            requireView().findViewById<XTabLayout>(R.id.tabLayout).addTab(tab)
        }
        // Applies the initial tab; the listener then moves the pager. An out-of-range
        // `selectedTab` gives null, and nothing is selected.
        requireView().findViewById<XTabLayout>(R.id.tabLayout).getTabAt(selectedTab)?.select()
        requireView().findViewById<RecyclerView>(R.id.brandRV).apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = brandAdapter
        }
        LoginService.getInstance().addListener(this)
        // Items with a brandId open that brand's web page, built by formatting BRAND_HOME_URL with
        // the id; the null-id "subscribe all" tile opens a bottom popup instead.
        brandAdapter.setOnItemClickListener { _, _, position ->
            if (brandAdapter.data[position].brandId != null) {
                ARouter.getInstance()
                    .build("/shop/web")
                    .withString(
                        "path",
                        String.format(
                            WebUrls.BRAND_HOME_URL,
                            brandAdapter.data[position].brandId
                        )
                    )
                    .navigation()
            } else {
                XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(HomeSubscribeBottomView(requireContext()))
                    .show()
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                // 更新品牌列表
                mPresenter.refresh()
                // 更新品牌动态列表
                BusEvent.of("refresh_brand_dynamic_list").post()
                // Ends the spinner after 3000 ms at the latest; `showError` can finish it sooner
                // when the brand data arrives.
                it.finishRefresh(3000)
            }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset == 0) {
                    pageTopState =
                        "HomePageTopTrue"
                } else {
                    pageTopState =
                        "HomePageTopFalse"
                }
                // Posts on every offset callback, so receivers see repeated values while the bar
                // moves.
                EventBus.getDefault().post(MessageEvent<String?>().apply { data = pageTopState })
            })
        // First load of the brand strip.
        mPresenter.refresh()
    }

    override fun initInjects() {
        super.initInjects()
        // `init` and the login callbacks dereference `mPresenter`, so it has to be assigned before
        // they run.
        mPresenter = BrandPresenter(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Re-sends this page's top state when it is shown, so receivers get this fragment's
            // state rather than one posted by another page.
            EventBus.getDefault().post(MessageEvent<String?>().apply { data = pageTopState })
        }
    }

    override fun onLogin() {
        // 刷新品牌列表
        mPresenter.refresh()
    }

    override fun onDestroyView() {
        // Pairs with `addListener` in `init` so login changes stop reaching this fragment after
        // its view is gone.
        LoginService.getInstance().removeListener(this)
        super.onDestroyView()
    }

    /**
     * Serves pages straight from `fragments`; titles are empty because the tab labels come from
     * the custom tab views.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    class Adapter : BaseQuickAdapter<BrandModel, BaseViewHolder> {
        constructor(layoutResId: Int = R.layout.home_subscribe_brand_item) : super(layoutResId)

        override fun convert(baseViewHolder: BaseViewHolder, item: BrandModel) {
            // Gives the first item 5 dp of start padding and the last item 5 dp of end padding,
            // and clears padding on recycled middle items. A one-item list matches the first
            // branch only, so it gets start padding alone.
            if (baseViewHolder.absoluteAdapterPosition == 0) {
                baseViewHolder.itemView.setPaddingRelative(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F), 0, 0, 0)
            } else if (baseViewHolder.absoluteAdapterPosition == data.size - 1) {
                baseViewHolder.itemView.setPaddingRelative(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F), 0)
            } else {
                baseViewHolder.itemView.setPaddingRelative(0, 0, 0, 0)
            }

            Glide.with(context).load(item.brandLogo).centerCrop()
                .into(baseViewHolder.getView<ImageView>(R.id.imageView))
            baseViewHolder.setText(R.id.nameTV, item.brandName)
            // 没有品牌 id 的项作为“全部订阅”入口
            if (item.brandId == null) {
                baseViewHolder.setText(R.id.nameTV, "全部订阅")
                Glide.with(context).load(R.drawable.home_subscribe_all_icon).centerCrop()
                    .into(baseViewHolder.getView<ImageView>(R.id.imageView))
            }
        }
    }
}
