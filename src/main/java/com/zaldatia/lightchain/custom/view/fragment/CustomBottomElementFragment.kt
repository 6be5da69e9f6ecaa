/*
 * Bottom panel for adding elements. For the words play-way code it shows a single font-picker
 * page. Otherwise it asks NavigationPresenter for navigation tabs and builds one list page per
 * tab. The XTabLayout and ViewPager are kept in step by two listeners: a tab selection moves the
 * pager, a page selection selects the tab, and tabIndex remembers the last tab that was allowed.
 * playWayCode and czblockId are read from the arguments in initInjects and passed on to the child
 * pages, the material shop route and the presenter. A failed load shows an error view whose reload
 * button repeats the request.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldatia.lightchain.custom.R
import app.custom.presenter.NavigationPresenter
import app.custom.mvp.list.NavigationTitleView
import app.ui.util.runOnMainDelayed
import app.ui.util.setVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.model.PlayWayCode
import com.zaldatia.lightchain.custom.model.TextStyle
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel
import com.blankj.utilcode.util.GsonUtils

/**
 * 更多创意
 */
class CustomBottomElementFragment : BaseFragmentLC<NavigationPresenter>(), NavigationTitleView {

    /**
     * Becomes an empty string when the argument is missing. It is compared with PlayWayCode.WORDS
     * to choose the layout mode.
     */
    lateinit var playWayCode: String

    lateinit var czblockId: String

    //当前选中的
    var tabIndex = 0

    //tab数据
    lateinit var navigationList: List<EleNavigationModel>

    override fun getLayoutId() = R.layout.custom_bottom_element_fragment

    override fun initInjects() {
        super.initInjects()
        playWayCode = arguments?.getString("playWayCode") ?: ""
        czblockId = arguments?.getString("czblockId") ?: ""
        // The presenter receives this fragment as its NavigationTitleView.
        mPresenter = NavigationPresenter(this)
    }

    fun initView() {
        requireView().findViewById<TextView>(R.id.tvAllElement).setOnClickListener {
            openMaterialShop(it)
        }
        requireView().findViewById<XTabLayout>(R.id.xTablayout).addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                tab?.let {
                    // The match is on tab text. For a logged-out user the pager and the tab bar
                    // both go back to tabIndex, and tabIndex itself stays unchanged.
                    if ("我的收藏" == it.getText()) {
                        if (!LoginService.getInstance().isLoggedIn()) {
                            requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(tabIndex)
                            requireView().findViewById<XTabLayout>(R.id.xTablayout).setScrollPosition(tabIndex, 0f, true)
                            val itemTab = requireView().findViewById<XTabLayout>(R.id.xTablayout).getTabAt(tabIndex)
                            itemTab?.select()
                            return
                        }
                    }
                    // For an allowed tab, it is remembered and the pager moves to it, and the
                    // ViewPager then calls onPageSelected below.
                    tabIndex = it.getPosition()
                    requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(tabIndex)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Makes the tab bar follow swipes. Selecting the tab feeds back into
                // onTabSelected, which sets the pager to the page it is already showing.
                requireView().findViewById<XTabLayout>(R.id.xTablayout).setScrollPosition(position, 0f, true)
                val tab = requireView().findViewById<XTabLayout>(R.id.xTablayout).getTabAt(position)
                tab?.select()
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The finish button only posts an onAddElementFinished event.
        requireView().findViewById<ImageView>(R.id.ivFinish).setOnClickListener {
            postAddElementFinished(it)
        }
        // Listeners, including the reload button, are attached before initByData can start a load,
        // so a failed first load already has a working retry.
        initView()
        initReloadListener()
        initByData()
    }

    /**
     * 初始化
     */
    fun initByData() {
        // Words mode shows tvAddWord and hides the tab row. Every other mode does the reverse.
        val isWords = playWayCode == PlayWayCode.WORDS.playWayCode
        requireView().findViewById<TextView>(R.id.tvAddWord).setVisible(isWords)
        requireView().findViewById<LinearLayout>(R.id.llTab).setVisible(!isWords)
        if (playWayCode == PlayWayCode.WORDS.playWayCode) {
            // Words mode gets a one-page pager holding a font picker that is created not in edit
            // mode, with a default TextStyle serialized to JSON. Its argument key is spelled
            // czblockid.
            requireView().findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return 1
                }

                override fun getItem(position: Int): Fragment {
                    return CustomFontSelectFragment().apply {
                        val b = Bundle()
                        b.putString("czblockid", this@CustomBottomElementFragment.czblockId)
                        b.putBoolean("isEdit", false)
                        b.putString("textStyle", GsonUtils.toJson(TextStyle()))
                        this.arguments = b
                    }
                }
            }
        } else {
            // Other modes load the tabs through the presenter, queued with runOnMainDelayed at a
            // delay of 0 instead of being called directly.
            runOnMainDelayed(0L) {
                mPresenter.loadNavigationList(playWayCode, czblockId)
            }
        }
    }

    /**
     * 加载重试
     */
    fun initReloadListener() {
        // The reload button is looked up inside vRoot, the same root that holds the error view.
        requireView().findViewById<ConstraintLayout>(R.id.vRoot).findViewById<View>(R.id.reloadBtn).setOnClickListener {
            onReloadClick(it)
        }
    }

    /**
     * 加载重试
     */
    private fun onReloadClick(view: View) {
        // Shows loading, then retries with the same playWayCode and czblockId. Unlike the first
        // load, this call is not queued.
        showLoading()
        mPresenter.loadNavigationList(playWayCode, czblockId)
    }

    /**
     * 打开素材商店
     */
    private fun openMaterialShop(view: View) {
        // Opens the shop route with fromType 0, the current playWayCode as eleType, and the block
        // id.
        ARouter.getInstance().build("/custom/material/shop").withInt("fromType", 0)
            .withString("eleType", playWayCode).withString("czblockId", czblockId).navigation()
    }

    /**
     * 发出添加元素完成事件
     */
    private fun postAddElementFinished(view: View) {
        BusEvent.of("onAddElementFinished").post()
    }

    /**
     * 加载失败，显示错误页
     */
    override fun showTitle(msg: String) {
        showErrorMsg(msg)
        // The message is shown through showErrorMsg, and the loadErrorRootNSL view inside vRoot is
        // also made visible.
        requireView().findViewById<ConstraintLayout>(R.id.vRoot).findViewById<View>(R.id.loadErrorRootNSL).visibility = View.VISIBLE
    }

    override fun showNavigationItems(list: List<EleNavigationModel>?) {
        // The error view is hidden first, so a success after a retry clears it. A null list leaves
        // the tabs and the pager unchanged.
        requireView().findViewById<ConstraintLayout>(R.id.vRoot).findViewById<View>(R.id.loadErrorRootNSL).visibility = View.GONE
        list?.let {
            this.navigationList = it
            it.forEach { navigationModel ->
                val tab = requireView().findViewById<XTabLayout>(R.id.xTablayout).newTab()
                tab.setText(navigationModel.navigationName)
                requireView().findViewById<XTabLayout>(R.id.xTablayout).addTab(tab)
            }
            // The limit equals the tab count, so with 4 tabs the limit is 4 and none of those
            // pages is destroyed while swiping among them.
            requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = navigationList.size
            requireView().findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(position: Int): Fragment {
                    // Pages are built on demand. Each page gets selectType "1", the shared
                    // playWayCode and czblockId, and the fields of navigationList[position], with
                    // null fields passed as empty strings.
                    return CustomBottomElementListFragment().apply {
                        val b = Bundle()
                        b.putString("selectType", "1")
                        b.putString("playWayCode", this@CustomBottomElementFragment.playWayCode)
                        b.putString("czblockId", this@CustomBottomElementFragment.czblockId)
                        b.putString("navigationId", this@CustomBottomElementFragment.navigationList[position].navigationId
                                ?: "")
                        b.putString("uploadSupport", this@CustomBottomElementFragment.navigationList[position].uploadSupport
                                ?: "")
                        b.putString("defaultCraftUno", this@CustomBottomElementFragment.navigationList[position].defaultCraftUno
                                ?: "")
                        b.putString("defaultCraftLayerKey", this@CustomBottomElementFragment.navigationList[position].defaultCraftLayerKey
                                ?: "")
                        b.putString("defaultCraftName", this@CustomBottomElementFragment.navigationList[position].defaultCraftName
                                ?: "")
                        this.arguments = b
                    }
                }

                override fun getCount(): Int {
                    // The page count equals the tab count, which keeps page i aligned with tab i
                    // for the two selection listeners.
                    return this@CustomBottomElementFragment.navigationList.size
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
