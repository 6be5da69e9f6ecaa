/*
 * Shows search history and hot words as wrapping chip lists, which the presenter fills through
 * showHistory and showKeywords. Tapping a chip passes the word to SearchActivity.searchWithKeyWord
 * and reports an event chosen by the source extra. historyRV.tag holds the collapse state:
 * showHistory sets it to 1, so the layout listener may clamp the list and show the arrow, and the
 * arrow click sets it to 2, which stops the clamping. History reloads each time the fragment is
 * shown again, because the activity hides it rather than removing it.
 */
package com.zaldatia.lightchain.home.view.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds
import app.home.presenter.SearchSuggestPresenter
import home.brand.view.StringListView
import lib.base.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.xlibrary.base.BaseFragment
import kotlinx.android.synthetic.main.home_search_fragment.*

class SearchFragment : BaseFragment<SearchSuggestPresenter>(), StringListView {

    // One adapter serves history across reloads, while hot words get a new adapter on every
    // showKeywords.
    val historyAdapter = HistoryAdapter()

    /**
     *
     * 获取到来源
     */
    val source: Int
        get() = activity?.intent?.getIntExtra("source", 0) ?: 0


    override fun getLayoutId(): Int {
        return LayoutIds.home_search_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mPresenter.loadHistory()

        val historyLayoutManager = createFlexLayoutManager()
        historyRV.layoutManager = historyLayoutManager
        historyRV.isNestedScrollingEnabled = false
        historyRV.adapter = historyAdapter
        // Runs after every layout pass. With tag 1 and more than two flex lines, the list is
        // clamped to 70dp and the arrow is shown; with tag 2 it stays expanded.
        historyRV.viewTreeObserver.addOnGlobalLayoutListener {
            if (historyRV.tag == 1 && historyLayoutManager.getFlexLines().size > 2) {
                val params = historyRV.layoutParams
                params.height = DensityUtils.dp(70f)
                historyArrowIV.visibility = View.VISIBLE
            }

            // The arrow is always hidden when there is no history, even if an earlier pass showed
            // it.
            if (historyAdapter.data.size == 0) {
                historyArrowIV.visibility = View.GONE
            }
        }

        hotRV.layoutManager = createFlexLayoutManager()
        hotRV.isNestedScrollingEnabled = false

        initClickListeners()

        mPresenter.loadHotWords()
    }
    fun initClickListeners(){
        historyArrowIV.setOnClickListener {
            onHistoryArrowClick(it)
        }
        histoyDelIV.setOnClickListener{
            onHistoryDeleteClick(it)
        }
    }
    override fun initInjects() {
        super.initInjects()
        mPresenter = SearchSuggestPresenter(this)
    }

    /***
     *历史和热词的FlexBox Layout管理器
     *
     * **/
    fun createFlexLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        return flexboxLayoutManager
    }
    // The position indexes the history adapter's data; the search starts before the event is
    // reported.
    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        (activity as SearchActivity).searchWithKeyWord(historyAdapter.data.elementAt(position))
        // 上报历史词统计
        if (source == 1) {
            // Source 1 and 2 report different event ids, and any other source reports nothing.
            ReportManager.create("x5.1")
                    .add("searchWord", historyAdapter.data.elementAt(position))
                    .submit()
        } else if (source == 2) {
            ReportManager.create("x5.5")
                    .add("searchWord", historyAdapter.data.elementAt(position))
                    .submit()
        }
    }
    // The header is hidden first and shown again only for a non-empty list, so an empty hot list
    // leaves no header.
    override fun showKeywords(list: List<String>) {
        hotHeaderLL.visibility = View.GONE
        val adapter = HistoryAdapter()

        hotRV.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, view, position ->
            onHotItemClick(adapter, view, position)
        }
        if (!list.isEmpty()) {
            hotHeaderLL.visibility = View.VISIBLE
        }
    }

    // The activity shows this fragment again after a search, so the reload picks up the word
    // performSearch just saved.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter.loadHistory()
        }
    }

    // The tag is reset to 1 and the arrow hidden, so the layout listener judges the collapse again
    // for the new data.
    override fun showHistory(list: List<String>) {
        historyRV.tag = 1
        historyRV.visibility = View.VISIBLE
        historyArrowIV.visibility = View.GONE
        historyHeaderLL.visibility = View.GONE
        historyAdapter.setList(list)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
        // An empty list hides both the list and its header.
        if (list.isEmpty()) {
            historyRV.visibility = View.GONE
        } else {
            historyHeaderLL.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // NO_POSITION lifts the flex line limit, and tag 2 stops the layout listener from clamping the
    // height again.
    private fun onHistoryArrowClick(view: View) {
        val layoutManager = historyRV.layoutManager as FlexboxLayoutManager
        layoutManager.setMaxLine(RecyclerView.NO_POSITION)
        view.visibility = View.GONE
        historyRV.tag = 2
        historyRV.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // Clearing is left to the presenter.
    private fun onHistoryDeleteClick(view: View) {
        mPresenter.clearHistory()
    }

    // Used for both history and hot-word chips; each chip gets 16dp of horizontal padding.
    class HistoryAdapter(layoutResId: Int = LayoutIds.home_search_history1_item) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, str: String) {
            helper.getView<LinearLayout>(ViewIds.keywordLL)?.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), 0)
            helper.setText(ViewIds.keywordTV, str)
        }
    }

    // Reads from the adapter passed in, since showKeywords replaces the hot-word adapter on every
    // load.
    private fun onHotItemClick(adapter: HistoryAdapter, view: View, position: Int){
        (getActivity() as SearchActivity).searchWithKeyWord(adapter.data.elementAt(position))

        // 上报热词统计
        if (source == 1) {
            // Same source-to-event mapping as history clicks, with separate ids for hot words.
            ReportManager.create("x5.3")
                    .add("searchWord", adapter.data.elementAt(position))
                    .submit()
        } else if (source == 2) {
            ReportManager.create("x5.6")
                    .add("searchWord", adapter.data.elementAt(position))
                    .submit()
        }
    }
}
