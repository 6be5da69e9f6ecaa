/*
 * Bottom edit panel for one layout element: it reads the element's state from arguments, picks the
 * tab set for its play-way code and shows one child page per tab in a ViewPager. The tab strip and
 * the pager are kept in step in both directions, so a tab click moves the pager and a swipe moves
 * the tab highlight. For text elements the first tab, "编辑文字", has no page and opens a soft-input
 * dialog instead, so tab and page indices differ by one. State changes reach the rest of the
 * editor only through posted BusEvent keys.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import app.ui.util.fromJson
import app.ui.util.setVisible
import app.ui.util.setVisibleOrInvisible
import com.zaldatia.lightchain.custom.R
import app.sticker.editor.LayerModelHolder
import com.zaldatia.lightchain.custom.model.ElementState
import com.zaldatia.lightchain.custom.model.PlayWayCode
import com.zaldatia.lightchain.custom.model.TextStyle
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomEditTabAdapter
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.view.BaseView
import com.blankj.utilcode.util.GsonUtils
import kotlinx.android.synthetic.main.custom_bottom_edit_fragment.*

class CustomBottomEditFragment : BaseFragmentLC<BasePresenter<BaseView>>() {

    lateinit var tabAdapter: CustomBottomEditTabAdapter // 编辑页面底部的tab适配器
    var craftFragment: CustomBottomEditCraftFragment? = null
    var layerFragment: CustomBottomEditLayerFragment? = null
    var adjustFragment: CustomBottomEditAdjustFragment? = null

    // Assigned only when the JSON argument parses; on a parse failure it stays unassigned and only
    // a log line is written.
    lateinit var elementState: ElementState // 当前编辑模式对象
    lateinit var spuId: String // 外层传入的id
    lateinit var czblockId: String // 外层传入的自制块id
    // Tab to open as soon as the tabs are built; setupTabs falls back to a default when it is not
    // in the tab list.
    var currentTabName: String? = null
        private set

    // Compared by identity (===) against wordsTabs to detect the text layout, so it must be
    // assigned one of the list fields below and never a copy.
    lateinit var tabList: List<String>
    private var inputFragment: CustomInputFragment? = null
    private var viewPagerInitialized = false   // ViewPager只初始化一次
    private var argsInitialized = false        // 参数只解析一次

    // 编辑tab
    private val printsTabs = listOf("选工艺", "裁剪抠图", "翻转", "微调")
    private val embroideryTabs = listOf("选工艺", "微调")
    private val wordsTabs = listOf("编辑文字", "选工艺", "字体", "颜色", "格式", "翻转", "微调")
    // Page list the pager uses for text elements: wordsTabs without its first entry, so page n
    // matches tab n+1.
    private val wordsNoEditTabs = listOf("选工艺", "字体", "颜色", "格式", "翻转", "微调")
    private val materialTabs = listOf("选工艺", "微调")

    companion object {
        private const val TAG = "CustomBottomEditFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_bottom_edit_fragment
    }

    override fun initInjects() {
        super.initInjects()
        isRegisterEventBus = true
        // Arguments are parsed here, before the view exists, so setupTabs and the click handlers
        // can read elementState and czblockId.
        initArguments()
    }

    fun initArguments() {
        // The method is public and may be called more than once; the flag keeps a second call from
        // re-reading arguments.
        if (argsInitialized) return
        Logg.e(TAG, "initArguments===============================")
        argsInitialized = true
        spuId = arguments?.getString("spuId") ?: ""
        czblockId = arguments?.getString("czblockId") ?: ""
        currentTabName = arguments?.getString("currentTabName")
        val elStr = arguments?.getString("elementState") ?: ""
        runCatching {
            elStr.fromJson<ElementState>()
        }.onSuccess {
            elementState = it
        }.onFailure {
            Logg.e(TAG, "parse elementState failed")
        }
    }

    fun initView() {
        ivFinish.setOnClickListener(this::onFinishClick)

        // 初始化tab适配器
        tabAdapter = CustomBottomEditTabAdapter(currentTabName)
        tabAdapter.setOnItemClickListener(this::onTabItemClick)
        rvTab.addItemDecoration(MyItemDecoration(requireContext(), 0, 0, 0, 0, 8, 8))
        rvTab.adapter = tabAdapter

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Turns a page index back into a tab index; for text, page 2 ("颜色") maps to tab 3.
            override fun onPageSelected(position: Int) {
                val tabName: String
                if (tabList === wordsTabs) {  // 文字有编辑文字tab
                    tabName = tabAdapter.data[position + 1]
                    rvTab.scrollToPosition(position + 1)
                } else {
                    tabName = tabAdapter.data[position]
                    rvTab.scrollToPosition(position)
                }
                // Reads selectedTab before it is overwritten, so craft data is requested only when
                // the user arrives from another tab, not on every reselect.
                if (tabName == "选工艺" &&
                    tabAdapter.selectedTab != "选工艺"
                ) {
                    craftFragment?.requestData(false)
                }
                tabAdapter.selectedTab = tabName
                tabAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // setupTabs needs tabAdapter, which initView creates, so the two calls must keep this
        // order.
        setupTabs()
    }

    override fun onBusEvent(key: String?, data: Bundle?) {
        super.onBusEvent(key, data)
        if (key == "showSoftInput") {
            showInputFragment()
        } else if (key == "hideSoftInput") {
            // Dismisses only a dialog that is showing, so a hide event with no open input does
            // nothing.
            if (inputFragment?.isDialogShowing() == true) {
                inputFragment?.dismiss()
            }
        }
    }

    // 点击完成编辑按钮
    private fun onFinishClick(v: View) {
        // Collapses the panel locally, then tells listeners to hide the edit body as well.
        hideEditPanel()
        BusEvent.of("hideEditBody").post()
    }

    // 点击tab
    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Reported for every click, including "编辑文字", before the click is handled.
        ReportManager.create("91.13")
            .add("elementType", PlayWayCode.getNameByCode(elementState.playWayCode))
            .add("buttonName", tabAdapter.data[position])
            .submit()
        if (tabAdapter.data[position] == "编辑文字") {
            showInputFragment()
        } else {
            BusEvent.of("OnEditTabSelected").post()
            // selectedTab is set before the pager moves, so onPageSelected then sees "选工艺" as
            // already selected and does not request craft data a second time.
            tabAdapter.selectedTab = tabAdapter.data[position]
            tabAdapter.notifyDataSetChanged()
            if (tabAdapter.selectedTab == "选工艺") {
                craftFragment?.requestData(false)
            }
            ivFinish.setVisible(true)
            viewpager.setVisibleOrInvisible(true)
            // The pager and its child fragments are built lazily on the first tab that needs a
            // page; setupTabs uses the same flag.
            if (!viewPagerInitialized) {
                viewPagerInitialized = true
                initViewPager()
            }
            if (tabList === wordsTabs) {  // 文字有编辑文字tab
                // Tab position 1 ("选工艺") in the text layout is page 0, because "编辑文字" has no page.
                viewpager.currentItem = position - 1
            } else {
                viewpager.currentItem = position
            }
        }

        // 上报编辑
        ReportManager.create("91.4")
            .add("spuId", spuId)
            .add("elementType", PlayWayCode.getNameByCode(elementState.playWayCode))
            .add("elementId", elementState.id)
            .add("editType", tabAdapter.data[position])
            .submit()
    }

    // 关闭软键盘返回
    private class InputDismissListener : CustomInputFragment.DismissListener {
        override fun onCancel() {
        }

        /**
         * Posted on every dismiss, so listeners learn that text input ended whatever the cause.
         */
        override fun onDismiss() {
            BusEvent.of("customTextInputFinished").post()
        }
    }

    // 显示使用软键盘输入的Fragment
    private fun showInputFragment() {
        // Prevents a second dialog when both a tab click and a "showSoftInput" event ask for
        // input.
        if (inputFragment?.isDialogShowing() == true) {
            return
        }

        // 隐藏其他页面
        hideEditPanel()
        BusEvent.of("hideEditBody").post()
        BusEvent.of("hideElementSelectDlg").post()

        BusEvent.of("customTextInputStart").post()
        // Opens with the style currently held in LayerModelHolder; edits come back through
        // onTextStyleEdited.
        inputFragment = CustomInputFragment.newInstance(LayerModelHolder.textStyle)
        inputFragment?.setTextStyleListener {
            onTextStyleEdited(it)
        }
        inputFragment?.setOnDismissListener(InputDismissListener())
        // Shown on the activity's fragment manager, not childFragmentManager.
        inputFragment?.show(activity?.supportFragmentManager)
    }

    /* 初始化编辑页面 */
    private fun setupTabs() {  // 设置指定元素包含的tab
        // Any unknown play-way code falls back to wordsTabs, so the text-layout index shift also
        // applies to it.
        val tabs: List<String> = when (elementState.playWayCode) {
            PlayWayCode.PRINTS.playWayCode -> {
                printsTabs
            }
            PlayWayCode.EMBROIDERY.playWayCode -> {
                embroideryTabs
            }
            PlayWayCode.WORDS.playWayCode -> {
                wordsTabs
            }
            PlayWayCode.MATERIAL.playWayCode -> {
                materialTabs
            }
            else -> wordsTabs
        }
        tabList = tabs
        // The adapter gets a mutable copy, while tabList keeps the original list so the === checks
        // still hold.
        tabAdapter.setNewInstance(tabs.toMutableList())

        // 如果有指定的默认tab则打开
        if (!TextUtils.isEmpty(currentTabName)) {
            ivFinish.setVisible(true)
            viewpager.setVisibleOrInvisible(true)
            if (!viewPagerInitialized) {
                viewPagerInitialized = true
                initViewPager()
            }
            val index = tabs.indexOf(currentTabName)
            // Fallback when currentTabName is not found: text layouts open tab 1 ("选工艺", the first
            // tab with a page), others open tab 0. For example, "颜色" in wordsTabs gives index 3
            // and page 2, and an unknown name in printsTabs gives index 0.
            val i = if (index == -1 && tabList === wordsTabs) {
                1
            } else {
                if (index == -1) {
                    0
                } else {
                    index
                }
            }
            tabAdapter.selectedTab = tabs[i]
            tabAdapter.notifyDataSetChanged()
            if (tabList === wordsTabs) {  // 文字有编辑文字tab
                viewpager.currentItem = i - 1
            } else {
                viewpager.currentItem = i
            }
        }
    }

    private fun initViewPager() {

        // tab数据
        val tabs: List<String>
        if (tabList === wordsTabs) {
            tabs = wordsNoEditTabs
        } else {
            tabs = tabList
        }
        // Keeps every page alive, so the craft and adjust fragment references stored in getItem
        // keep pointing at pages that are still attached.
        viewpager.offscreenPageLimit = tabs.size
        viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // getItem runs only when the adapter creates a page, and each call replaces the
                // stored fragment field with a new instance that gets its arguments from
                // elementState.
                when (tabs[position]) {
                    "选工艺" -> {  // 选工艺
                        craftFragment = CustomBottomEditCraftFragment()
                        craftFragment!!.arguments = Bundle().apply {
                            putString("elementId", elementState.id)
                            putString("czblockId", czblockId)
                            putString("craftUno", elementState.craftUno)
                            putInt("craftSelectType", elementState.craftSelectType)
                            putInt("width", elementState.width)
                            putInt("height", elementState.height)
                        }
                        return craftFragment!!
                    }
                    "裁剪抠图" -> {  // 裁剪抠图
                        return CustomBottomEditCropFragment()
                    }
                    "图层" -> {  // 图层
                        layerFragment = CustomBottomEditLayerFragment()
                        layerFragment!!.arguments = Bundle()
                        return layerFragment!!
                    }
                    "微调" -> {  // 微调
                        adjustFragment = CustomBottomEditAdjustFragment()
                        adjustFragment!!.arguments = Bundle().apply {
                            putInt("option", elementState.align)
                        }
                        return adjustFragment!!
                    }
                    "格式" -> {  // 格式
                        val wordsFormatFragment = CustomFontStyleFragment()
                        wordsFormatFragment.arguments = Bundle()
                        return wordsFormatFragment
                    }
                    "字体" -> {  // 字体
                        val wordsFontSelectFragment = CustomFontSelectFragment()
                        wordsFontSelectFragment.arguments = Bundle().apply {
                            // The key is lowercase "czblockid" here, unlike the "czblockId" key
                            // that is read in initArguments.
                            putString("czblockid", czblockId)
                            putBoolean("isEdit", true)
                        }
                        return wordsFontSelectFragment
                    }
                    "颜色" -> {  // 颜色
                        val wordsColorFragment = CustomFontColorFragment()
                        wordsColorFragment.arguments = Bundle()
                        return wordsColorFragment
                    }
                    "翻转" -> {  // 翻转
                        return CustomBottomEditFlipFragment()
                    }
                    else -> {
                        return CustomBottomEditFlipFragment()
                    }
                }
            }

            override fun getCount(): Int {
                return tabs.size
            }

        }
    }

    // 获取选中的tab
    fun getSelectedTabName(): String? {
        // Returns null until initView has run, so callers can ask before the view exists without
        // touching an unassigned lateinit.
        return if (::tabAdapter.isInitialized) tabAdapter.selectedTab else null
    }

    // 收起编辑面板
    fun hideEditPanel() {
        // Clearing selectedTab removes the tab highlight; the pager is hidden with
        // setVisibleOrInvisible but keeps its adapter and pages.
        tabAdapter.selectedTab = null
        tabAdapter.notifyDataSetChanged()
        ivFinish.setVisible(false)
        viewpager.setVisibleOrInvisible(false)
    }

    /* 文字输入后更新样式 */
    private fun onTextStyleEdited(textStyle: TextStyle) {
        // The holder is updated first, so the next input dialog opens with this style; listeners
        // receive the same style as a JSON string.
        LayerModelHolder.textStyle = textStyle
        BusEvent.of("onTextEdited").with("textStyle", GsonUtils.toJson(textStyle)).post()
    }

}
