/*
 * Shows search results for one keyword as pages in a ViewPager driven by an XTabLayout. init
 * builds the page fragments through ARouter, installs the pager adapter and listeners, then adds
 * the tabs and selects the starting one. Selecting a tab moves the pager and restyles the tabs,
 * and swiping a page selects the matching tab and stores its index in defaultTabIndex. The source
 * extra from the host activity decides how many pages exist, whether the tabs are shown and
 * whether tab switches are reported.
 */
package com.zaldatia.lightchain.home.view.search

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.xlibrary.base.BaseFragment
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds

@Route(path = "/home/search/result")
class SearchResultFragment : BaseFragment<BasePresenter<BaseView>>() {

    @Autowired(name = "defaultTabIndex")
    @JvmField
    var defaultTabIndex = 0

    @Autowired(name = "keyWord")
    @JvmField
    var keyWord: String? = null

    /**
     * Page fragments in pager order, shared by both adapters, which hand out these same instances
     * rather than creating new ones.
     */
    val fragments = arrayListOf<Fragment>()

    /**
     * Read fresh on each access from the hosting activity's intent extra "source"; it is 0 if the
     * extra is missing or the fragment has no activity.
     */
    private val source: Int
        get() {
            val intent = activity?.intent
            return intent?.getIntExtra("source", 0) ?: 0
        }

    /**
     * Titles for the five tabs, in the same order the five pages are added when source is not 2.
     */
    private val tabTitles = arrayOf("商品", "动态" ,"主理人", "品牌", "用户")

    override fun getLayoutId(): Int {
        return LayoutIds.home_search_result_fragment
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The goods page is always first, and with source 2 it is the only page.
        fragments.add(ARouter.getInstance().build("/custom/goodsFragment").withString("keyWord", keyWord).withInt("type", 3).navigation() as Fragment)
        if (source != 2) {
            fragments.add(ARouter.getInstance().build("/designer/DynamicListBigImgFragment").withString("keyWord", keyWord).withString("type", "search").navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/home/search/customer").withInt("bizType", 3).withString("keyWord", keyWord).navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/home/search/brand").withString("keyWord", keyWord).navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/home/search/customer").withInt("bizType", 2).withString("keyWord", keyWord).navigation() as Fragment)
        }
        // Source 2 hides the tab strip, so only the single goods page can be seen.
        if (source == 2){
            requireView().findViewById<XTabLayout>(ViewIds.tabLayout).visibility = View.GONE
        }
        // Overwrites the injected value with the fragment arguments; requireArguments throws if
        // the fragment has no arguments, and a missing key gives tab 0.
        defaultTabIndex = requireArguments().getInt("defaultTabIndex", 0)
        requireView().findViewById<XTabLayout>(ViewIds.tabLayout).setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            // Text of the tab that was selected before the current one
            var sourceTab: String? = null

            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val viewPager: ViewPager = requireView().findViewById(ViewIds.viewPager)
                viewPager.currentItem = tab!!.position
                tab.customView?.findViewById<TextView>(ViewIds.text1)?.setTextColor(resources.getColor(ColorIds.text_first_color))
                tab.customView?.findViewById<TextView>(ViewIds.text1)?.typeface = Typeface.DEFAULT_BOLD
                tab.customView?.findViewById<ImageView>(ViewIds.icon)?.setImageResource(DrawableIds.home_icon_stripe)
                // No report is made for the first selection, because sourceTab is still null.
                // After that, with source 1, moving from the first tab to the fourth submits the
                // first tab's text as sourceTab and the fourth tab's text as targetTab.
                sourceTab?.let {
                    if (source == 1){
                        ReportManager.create("x6.1")
                            .add("sourceTab", it)
                            .add("targetTab", tab.text.toString())
                            .submit()
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                tab!!.customView?.findViewById<TextView>(ViewIds.text1)?.setTextColor(resources.getColor(ColorIds.text_second_color))
                tab.customView?.findViewById<TextView>(ViewIds.text1)?.typeface = Typeface.DEFAULT
                tab.customView?.findViewById<ImageView>(ViewIds.icon)?.setImageBitmap(null)
                // Remembered so the next onTabSelected can report which tab was left.
                sourceTab = tab.text.toString()
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        val viewPager: ViewPager = requireView().findViewById(ViewIds.viewPager)
        // Pages come from the prebuilt list under childFragmentManager, so the count is
        // fragments.size: 5 normally, 1 when source is 2.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getItem(position: Int): androidx.fragment.app.Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping selects the matching tab, whose listener then sets the same pager item,
            // which keeps tabs and pages in step.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<XTabLayout>(ViewIds.tabLayout).getTabAt(position)?.select()
                defaultTabIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })



        // Tabs are added after the adapter and listeners are set, so the selection callbacks drive
        // a pager that already has its pages.
        for (index in tabTitles.indices) {
            val title = tabTitles[index]
            val tab =
                requireView().findViewById<XTabLayout>(ViewIds.tabLayout).newTab()
                    .setCustomView(LayoutIds.layout_xtab)
            tab.customView?.findViewById<TextView>(ViewIds.text1)?.text = title
            // The plain tab text is also set because the report and sourceTab read tab.text, not
            // the custom view.
            tab.setText(title)
            requireView().findViewById<XTabLayout>(ViewIds.tabLayout).addTab(tab)
        }
        requireView().findViewById<XTabLayout>(ViewIds.tabLayout).getTabAt(defaultTabIndex)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * ViewPager2 adapter over the same fragments list; fragment must be assigned before
     * createFragment or getItemCount runs, or the lateinit access throws.
     */
    inner class PagerAdapter protected constructor() : FragmentStateAdapter((null as Fragment?)!!) {

        lateinit var fragment: SearchResultFragment

        override fun createFragment(position: Int): Fragment {
            return fragment.fragments[position]
        }

        override fun getItemCount(): Int {
            return fragment.fragments.size
        }

    }
}
