/*
 * Hosts three child fragments, obtained by router paths, in a view pager kept in sync with a tab
 * strip that has custom tab views. The first page is only shown to logged-in users: tab selection
 * rolls back, the pageIndex setter skips it, and logout moves the pager to page 1. The login
 * listener is added in init and removed in onDestroyView. A publish button, shown only on the
 * first two pages, sends the user to one of two routes based on a stored string.
 */
package com.zaldatia.lightchain.home.view.explore

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.xlibrary.base.BaseFragment
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.SPUtils
import com.zaldatia.xlibrary.view.BaseView

import com.zaldatia.lightchain.base.service.LoginStateListener
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds

class ExploreFragment : BaseFragment<BasePresenter<BaseView>>(),LoginStateListener {

    /**
     * Page 0 needs a login, so after logout the pager moves to page 1.
     */
    override fun onLogout() {
        (findViewById(ViewIds.viewPager) as ViewPager).currentItem = 1
    }

    override fun getLayoutId(): Int = LayoutIds.home_explore_fragment

    /**
     * The last accepted tab position, used to restore the tab strip when a jump to tab 0 is
     * refused.
     */
    var selectedTab = 0
    override fun init(bundle: Bundle?) {
        LoginService.getInstance().addListener(this)
        super.init(bundle)
        setHeadStatusHeight(ViewIds.contentLL)
        // Insertion order gives the pager positions 0, 1 and 2, and has to match tabTitles.
        fragments.add(
            ARouter.getInstance()
                .build("/designer/DynamicListBigImgFragment")
                .withString("type", "attention")
                .navigation() as Fragment
        )
        fragments.add(ARouter.getInstance().build("/designer/dynamic/home").navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/home/DesignerClassFragment").navigation() as Fragment)
        (findViewById(ViewIds.tabLayout) as XTabLayout).setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                tab?.let {
                    // The first tab is only reachable when logged in; otherwise stay on the current tab.
                    if (selectedTab != 0 && it.position == 0) {
                        // If selectedTab is already 0, this whole check is skipped. When the
                        // previous tab is re-selected below, the listener runs again for a
                        // non-zero position and simply keeps it.
                        if (!LoginService.getInstance().isLoggedIn()) {
                            (findViewById(ViewIds.viewPager) as ViewPager).currentItem = selectedTab
                            (findViewById(ViewIds.tabLayout) as XTabLayout).setScrollPosition(selectedTab, 0f, true)
                            (findViewById(ViewIds.tabLayout) as XTabLayout).getTabAt(selectedTab)?.select()
                            return
                        }
                    }
                    selectedTab = it.position
                }
                (findViewById(ViewIds.viewPager) as ViewPager).currentItem = tab!!.position
                val view = tab.customView
                if (view != null) {
                    val textView = view.findViewById<TextView>(ViewIds.text1)
                    textView?.setTextColor(resources.getColor(ColorIds.text_first_color))
                }
                val view2 = tab.customView
                val textView2 = view2?.findViewById<TextView>(ViewIds.text1)
                textView2?.setTypeface(Typeface.DEFAULT_BOLD)
                val view3 = tab.customView
                val icon = view3?.findViewById<ImageView>(ViewIds.icon)
                icon?.setImageResource(DrawableIds.home_icon_stripe)
            }

            // This reverses the selected styling: the second text colour, normal weight, and no
            // icon bitmap.
            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val view = tab!!.customView
                if (view != null) {
                    val textView = view.findViewById<TextView>(ViewIds.text1)
                    textView?.setTextColor(resources.getColor(ColorIds.text_second_color))
                }
                val view2 = tab.customView
                val textView2 = view2?.findViewById<TextView>(ViewIds.text1)
                textView2?.setTypeface(Typeface.DEFAULT)

                val view3 = tab.customView
                val icon = view3?.findViewById<ImageView>(ViewIds.icon)
                icon?.setImageBitmap(null)
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })

        (findViewById(ViewIds.viewPager) as ViewPager).adapter = MyPagerAdapter(childFragmentManager)
        (findViewById(ViewIds.viewPager) as ViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            // This keeps the tab strip in step with swipes. For example, position 2 hides the
            // publish button and positions 0 and 1 show it.
            override fun onPageSelected(position: Int) {
                (findViewById(ViewIds.tabLayout) as XTabLayout).getTabAt(position)?.select()
                if (position != 0 && position != 1) {
                    (findViewById(ViewIds.ivPublish) as ImageView).visibility = View.GONE
                } else {
                    (findViewById(ViewIds.ivPublish) as ImageView).visibility = View.VISIBLE
                }
            }
        })

        (findViewById(ViewIds.viewPager) as ViewPager).offscreenPageLimit = 2

        // Each title gets a custom tab view with 18sp text and 24dp of right padding.
        for (title in tabTitles) {
            (findViewById(ViewIds.tabLayout) as XTabLayout).addTab(
                (findViewById(ViewIds.tabLayout) as XTabLayout).newTab().setCustomView(LayoutIds.layout_xtab).apply {
                    customView?.findViewById<TextView>(ViewIds.text1)?.text = title
                    customView?.findViewById<TextView>(ViewIds.text1)?.setTextSize(18f)
                    customView?.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(24f), 0)
                }
            )
        }
        (findViewById(ViewIds.ivSearch) as ImageView).setOnClickListener {
            ARouter.getInstance().build("/home/search").navigation()
        }
        (findViewById(ViewIds.ivPublish) as ImageView).setOnClickListener {
            // The report is sent before the login check, so clicks by logged-out users are counted
            // too.
            ReportManager.create("3.7").submit()
            if (!LoginService.getInstance().checkToken("3.7-2")) {
                return@setOnClickListener
            }
            // An empty stored value leads to the add route with from=1; otherwise the release
            // route opens with type=1.
            var attentionReleaseBean = SPUtils.getInstance().getString("attention_release_bean")
            if (TextUtils.isEmpty(attentionReleaseBean)) {
                ARouter.getInstance().build("/designer/attention/add").withInt("from", 1).navigation()
            } else {
                ARouter.getInstance().build("/designer/attention/release").withInt("type", 1).navigation()
            }
        }
        (findViewById(ViewIds.tabLayout) as XTabLayout).getTabAt(1)?.select()
        if (pageIndex == 0) {
            if (LoginService.getInstance().isLoggedIn()) {
                (findViewById(ViewIds.viewPager) as ViewPager).currentItem = pageIndex
            }
        } else {
            (findViewById(ViewIds.viewPager) as ViewPager).currentItem = pageIndex
        }
    }

    override fun onLogin() {

    }


    /**
     * This pairs with addListener in init, so login events stop reaching a fragment whose view is
     * gone.
     */
    override fun onDestroyView() {
        LoginService.getInstance().removeListener(this)
        super.onDestroyView()
    }

    /**
     * Before the view exists the value is only stored, and init applies it later. After that,
     * setting 0 while logged out stores 0 but leaves the pager where it is.
     */
    var pageIndex = 1
        set(value) {
            field = value
            val root = rootView
            if (root != null) {
                if (field == 0) {
                    if (LoginService.getInstance().isLoggedIn()) {
                        root.findViewById<ViewPager>(ViewIds.viewPager).currentItem = field
                    }
                } else {
                    root.findViewById<ViewPager>(ViewIds.viewPager).currentItem = field
                }
            }
        }

    /**
     * Filled in init and read straight from the pager adapter, so it must be populated before the
     * adapter asks for its items.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * getItem returns the same prebuilt instances. The titles are blank because the tabs use
     * custom views with their own text.
     */
    inner class MyPagerAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager!!) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence? = ""
    }

    /**
     * There is one title per fragment, in the same order as fragments.
     */
    private val tabTitles = arrayOf("关注", "推荐", "文章")

}
