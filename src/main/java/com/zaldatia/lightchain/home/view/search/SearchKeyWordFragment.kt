/*
 * Lists keyword suggestions for the text being typed. The activity creates it through newInstance
 * with the first text and calls search on later edits; both paths end in loadSuggestions, and the
 * presenter replies through showKeywords. Tapping a suggestion passes it to
 * SearchActivity.searchWithKeyWord. showHistory is empty because this view shows no history.
 */
package com.zaldatia.lightchain.home.view.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.LayoutIds
import app.res2.ViewIds
import app.home.presenter.SearchSuggestPresenter
import home.brand.view.StringListView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatia.xlibrary.base.BaseFragment
import kotlinx.android.synthetic.main.home_search_key_word_fragment.*

class SearchKeyWordFragment : BaseFragment<SearchSuggestPresenter>(), StringListView {
    val suggestAdapter = SuggestAdapter()

    override fun getLayoutId(): Int{
        return LayoutIds.home_search_key_word_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        wordRV.layoutManager = LinearLayoutManager(context)
        wordRV.adapter = suggestAdapter
        // The first query comes from the "keyword" argument that newInstance sets.
        mPresenter.loadSuggestions(arguments?.getString("keyword"))

        suggestAdapter?.setOnItemClickListener { adapter, view, position ->
            onSuggestItemClick(adapter, view, position)

        }
    }

    override fun initInjects() {
        super.initInjects()
        mPresenter = SearchSuggestPresenter(this)
    }
    // Each reply replaces the whole list rather than appending to it.
    override fun showKeywords(list: List<String>) {
        suggestAdapter?.setList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showHistory(list: List<String>) {
    }
    // The word is read from suggestAdapter by position; the adapter parameter is not used.
    private fun onSuggestItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int){
        (activity as SearchActivity).searchWithKeyWord(suggestAdapter?.data?.elementAt(position))
    }
    fun search(keyword:String){
        mPresenter?.loadSuggestions(keyword)
    }
    companion object {

        /**
         * The key must match the "keyword" read in init; note it is spelled differently from the
         * "keyWord" extra used for the result route.
         */
        fun newInstance(keyWord:String?): SearchKeyWordFragment{
            val fragment = SearchKeyWordFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyWord)
            fragment.arguments = bundle
            return  fragment
        }
    }
    class SuggestAdapter(layoutResId: Int = LayoutIds.home_search_suggest_item)
        : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(baseViewHolder: BaseViewHolder, name: String) {
            baseViewHolder.setText(ViewIds.suggestName, name)
        }
    }


}
