/*
 * Hosts the search screen and swaps three fragments inside contentFL according to the search box:
 * SearchFragment for history and hot words, SearchKeyWordFragment for suggestions while typing,
 * and SearchResultFragment once a search has run. Text edits and focus gains go through
 * switchFragments, while the IME search action and taps in child fragments (via searchWithKeyWord)
 * go through performSearch. Back and cancel both end in exitSearch. searchFragment is added once
 * and afterwards only hidden or shown; the other two are created on demand and then removed and
 * nulled, so a null field means that fragment is not attached.
 */
package com.zaldatia.lightchain.home.view.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.res2.LayoutIds
import app.res2.ViewIds
import app.home.presenter.SearchHistoryPresenter
import home.brand.view.PlainView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.xlibrary.base.BaseActivity
import com.zaldatia.xlibrary.utils.ToastUtils
import kotlinx.android.synthetic.main.home_search1_activity.*

/***
 *由EditText的文字来判断显示搜索页、联想词还是搜索结果对应的fragment
 *
 * **/
@Route(path = "/home/search")
class SearchActivity : BaseActivity<SearchHistoryPresenter>(), PlainView {
    // Lives for the whole activity; only its visibility changes, so its state survives between
    // searches.
    val searchFragment = SearchFragment()
    var keyWordFragment:SearchKeyWordFragment? = null
    var resultFragment: SearchResultFragment? = null
    // Copied from the result fragment when switchFragments drops it, then passed to the next
    // result fragment, so the tab last chosen (say 2) is kept after the query is edited.
    var defaultTabIndex = 0
    // performSearch puts this into the box when the user searches with empty text.
    private var defaultKeyWord: String? = null

    override fun getLayoutId(): Int{
        return LayoutIds.home_search1_activity
    }

    override fun init(savedInstanceState: Bundle?) {
        contentLL.setPadding(0, getHeadStatusHeight(), 0, 0)
        // Every transaction here uses commitAllowingStateLoss, so it does not throw after the
        // state is saved, but the change may be lost on restore.
        supportFragmentManager.beginTransaction().add(ViewIds.contentFL, searchFragment).commitAllowingStateLoss()
        initListener()
    }

    override fun initInjects() {
        mPresenter = SearchHistoryPresenter(this)
    }


    fun initListener() {
        cancelBtn.setOnClickListener {
            onBackPressed()
        }
        searchET.setOnEditorActionListener { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Focus is cleared before performSearch, so the setText it may do fires the
                    // watcher while unfocused, and switchFragments leaves the screen alone instead
                    // of opening suggestions.
                    searchET.clearFocus()
                    performSearch()
                    // 上报保存统计
                    if (intent != null && intent.getIntExtra("source", 0) == 1) {
                        // The event id depends on the source extra; 1 and 2 map to different ids,
                        // and any other value reports nothing.
                        ReportManager.create("x5.2")
                            .add("searchWord",searchET.text.toString() )
                            .submit()
                    } else if (intent != null && intent.getIntExtra("source", 0) == 2) {
                        ReportManager.create("x5.4")
                            .add("searchWord", searchET.text.toString())
                            .submit()
                    }                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        // This also fires on programmatic setText from searchWithKeyWord and exitSearch;
        // switchFragments ignores those edits unless the box has focus.
        searchET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                switchFragments()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Tapping back into the box after a search brings back history or suggestions in place of
        // the results.
        searchET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                switchFragments()
            }
        }
    }

    /***
     *切换Fragment来显示界面
     *
     * **/
    fun switchFragments() {
        // Nothing changes while the box is unfocused, which keeps results on screen during
        // programmatic text changes.
        if (searchET.isFocused) {
            if (resultFragment != null) {
                // The tab index is saved before removal so the next result fragment opens on the
                // same tab.
                defaultTabIndex = resultFragment?.defaultTabIndex!!
                supportFragmentManager.beginTransaction().remove(resultFragment!!).commitAllowingStateLoss()
                resultFragment = null
            }
            // Empty text shows history and drops suggestions. Otherwise history is hidden and
            // suggestions appear: typing "a" creates the fragment with "a" as its argument, then
            // "ab" only calls search("ab") on it.
            if (searchET.text.toString().isEmpty()) {
                if (searchFragment?.isHidden!!) {
                    supportFragmentManager.beginTransaction().show(searchFragment).commitAllowingStateLoss()
                }
                if (keyWordFragment != null) {
                    supportFragmentManager.beginTransaction().remove(keyWordFragment!!).commitAllowingStateLoss()
                    keyWordFragment = null
                }
            } else {
                supportFragmentManager.beginTransaction().hide(searchFragment).commitAllowingStateLoss()
                if (keyWordFragment == null) {
                    keyWordFragment = SearchKeyWordFragment.newInstance(searchET.text.toString())
                    supportFragmentManager.beginTransaction().add(ViewIds.contentFL, keyWordFragment!!).commitAllowingStateLoss()
                } else {
                    keyWordFragment?.search(searchET.text.toString())
                }
            }

        }

    }

    fun performSearch() {
        // Empty text with a default keyword fills in the default, so the search goes ahead with
        // it.
        if (searchET.text.isNullOrEmpty() && !defaultKeyWord.isNullOrEmpty()) {
            searchET.setText(defaultKeyWord)
        }
        // Still empty means there is no fallback; the user gets a toast and no history is saved.
        if (searchET.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入字符搜索")
            return
        }
        // 搜索完成后收起键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(searchET.windowToken, 0)
        }
        // The word is saved before history is hidden, so SearchFragment reloads it the next time
        // it is shown.
        mPresenter.saveHistory(searchET.text.toString())

        supportFragmentManager.beginTransaction().hide(searchFragment).commitAllowingStateLoss()
        if (keyWordFragment != null) {
            supportFragmentManager.beginTransaction().remove(keyWordFragment!!).commitAllowingStateLoss()
            keyWordFragment = null
        }
        // An attached result fragment is kept as it is; a new one is built from the router path
        // with the keyword and the saved tab only when none exists.
        if (resultFragment == null) {
            resultFragment = ARouter.getInstance().build("/home/search/result")
                    .withString("keyWord", searchET.text.toString())
                    .withInt("defaultTabIndex", defaultTabIndex)
                    .navigation() as SearchResultFragment

            supportFragmentManager.beginTransaction().add(ViewIds.contentFL, resultFragment!!).commitAllowingStateLoss()
        }
    }

    // A null keyword becomes empty text, so performSearch then falls back to defaultKeyWord or
    // shows the toast.
    fun searchWithKeyWord(keyWord:String?){
        searchET.setText(keyWord?:"")
        performSearch()
    }

    // With no results on screen, back reports the current word and closes; with results, it clears
    // the box and returns to history.
    fun exitSearch(){
        if (resultFragment == null) {
            // 上报退出
            if (intent != null && intent!!.getIntExtra("source", 0) == 1) {
                ReportManager.create("x7.1")
                    .add("searchWord", searchET.text?.toString())
                    .submit()
            } else if (intent != null && intent!!.getIntExtra("source", 0) == 2) {
                ReportManager.create("x7.2")
                    .add("searchWord", searchET.text?.toString())
                    .submit()
            }
            finish()
        } else {
            searchET.setText("")
            supportFragmentManager.beginTransaction().show(searchFragment).commitAllowingStateLoss()
            if (resultFragment != null) {
                supportFragmentManager.beginTransaction().remove(resultFragment!!).commitAllowingStateLoss()
                resultFragment = null
            }
        }
    }
    // Sending back through exitSearch means the first back from results returns to history instead
    // of closing the screen.
    override fun onBackPressed() {
        exitSearch()
    }

}
