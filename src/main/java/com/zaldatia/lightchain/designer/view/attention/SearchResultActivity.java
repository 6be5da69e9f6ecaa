/*
 * Shows search results for one keyword in three tabs: content, commodities and users. init records
 * the keyword in local history when no login session exists. It then fetches the content fragment
 * through the router, pairs it with the commodity and user fragments, and binds them to a
 * ViewPager and tab strip. Pressing the keyboard's search key broadcasts the new text over
 * EventBus as a type 1 MessageEvent, which SearchUsersFragment handles by rerunning its query, and
 * saves it to history. The keyword and the fragment array are static, so every instance reads and
 * writes the same values.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.core.common.module.R;
import app.core.common.module.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/designer/attention/result")
public class SearchResultActivity extends BaseActivityLC {

    @BindView(R2.id.etSearch)
    public EditText etSearch;
    @BindView(R2.id.imgClose)
    public ImageView imgClose;
    @BindView(R2.id.tabResult)
    public XTabLayout tabResult;
    @BindView(R2.id.vpResult)
    public ViewPager vpResult;
    @BindView(R2.id.imgBack)
    public ImageView imgBack;

    /**
     * Slot 0 stays null until init stores the routed content fragment. The array is static, so
     * instances share it and its fragments, but init gives new fragments to an instance opened
     * while another still holds them. The order must match tabTitles.
     */
    public static Fragment[] fragments = new Fragment[]{null,new SearchCommodityFragment(),new SearchUsersFragment()};

    /**
     * Tab labels by position; getPageTitle indexes this array, so it needs as many entries as
     * fragments.
     */
    public static String[] tabTitles = new String[]{"内容", "商品", "用户"};

    /**
     * Static, so it holds the last injected keyword across instances; the autowire injector fills
     * it from the keyWord intent extra and keeps the old value when the extra is absent.
     */
    @Autowired
    public static String keyWord;

    @Override
    public void initInjects() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void init(Bundle bundle) {


        // The incoming keyword goes into history first, before any new search is typed on this
        // screen.
        saveSearchHistory(keyWord);

        //创建内容页面
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/designer/dynamic/list")
                .withString("type", "search")
                .withString("keyWord", keyWord)
                .navigation();

        // An attached commodity fragment means another instance still holds the shared array, and
        // a fragment can be added to only one manager, so fresh fragments are created.
        if (fragments[1].isAdded()) {
            fragments = new Fragment[]{null, new SearchCommodityFragment(), new SearchUsersFragment()};
        }
        fragments[0] = fragment;
        // A final local copy, so this adapter keeps serving this instance's pages even if a later
        // instance replaces the static array.
        final Fragment[] pages = fragments;


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key acts; every other editor action falls through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //EventBus
                    MessageEvent messageEvent = new MessageEvent<String>();
                    messageEvent.setType(1);
                    String search = etSearch.getText().toString();
                    messageEvent.setData(search);
                    EventBus.getDefault().post(messageEvent);
                    submitSearch(SearchResultActivity.this, search);
                    ReportManager.report("9.20-8");
                }
                // Returning false lets the editor also run its default handling for the action.
                return false;
            }
        });



        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear button shows only while there is text; INVISIBLE keeps its layout
                // space so the field does not shift.
                if (etSearch.length() == 0) {
                    imgClose.setVisibility(View.INVISIBLE);
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set after the watcher is attached, so the clear button's visibility matches the initial
        // keyword.
        etSearch.setText(keyWord);

        // Keeps all three pages alive offscreen, so switching tabs keeps each page's loaded
        // results instead of rebuilding it.
        vpResult.setOffscreenPageLimit(fragments.length);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };

        vpResult.setAdapter(adapter);
        tabResult.setupWithViewPager(vpResult);
        // Opens on the content tab.
        tabResult.getTabAt(0).select();

    }

    /**
     * A click on the search field does nothing; imgClose clears the text, which hides itself
     * through the watcher; imgBack closes the screen.
     */
    @OnClick({R2.id.etSearch, R2.id.imgClose,R2.id.imgBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.etSearch) {

        } else if (id == R.id.imgClose) {
            etSearch.setText("");
        }else if (id == R.id.imgBack) {
            finish();
        }
    }



    /**
     * Stores history as a JSON string list under searchHistory, only while no login session
     * exists. A matching entry is removed and content goes to the front, so ["a","b"] with "b"
     * becomes ["b","a"]; with no stored history a one-item list is written. The list is never
     * trimmed.
     */
    public final void saveSearchHistory(String content){
        if (!LoginService.getInstance().hasSession()){
            String history = SPUtils.getInstance().getString("searchHistory");
            List<String> searchList = null;
            if (!TextUtils.isEmpty(history)){
                searchList= new Gson().fromJson(history, new TypeToken<List<String>>() {}.getType());
                searchList.remove(content);
                searchList.add(0, content);

            }else {
                searchList = new ArrayList<>();
                searchList.add(content);
            }
            SPUtils.getInstance().put("searchHistory", new Gson().toJson(searchList));
        }
    }


    /**
     * Static entry point that only saves content to the given activity's history.
     */
    public static void submitSearch(SearchResultActivity searchResultActivity,String content){
        searchResultActivity.saveSearchHistory(content);

    }

    /**
     * Returns the shared static keyword; SearchUsersFragment reads it on init.
     */
    public String getKeyword(){
        return keyWord;
    }
}
