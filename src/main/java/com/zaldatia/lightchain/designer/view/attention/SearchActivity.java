/*
 * Search entry screen. It shows saved history while the box is empty and presenter suggestions
 * while the user types. It opens the result route with the chosen keyword. SearchPresenter reports
 * back through showImageUrls for history and showTagsResult for suggestions. The text watcher
 * decides which of the two lists is visible. onResume clears the box, so returning to the screen
 * goes through the empty-text path. Suggestion replies whose keyword no longer matches the box are
 * dropped.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.lightchain.designer.view.adapter.SearchHistoryAdapter;
import com.zaldatia.lightchain.designer.view.adapter.SuggestAdapter;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.dynamic.presenter.SearchPresenter;
import app.attention.view.UserContentView;

import java.util.List;
import java.util.Objects;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivityLC<SearchPresenter> implements UserContentView {
    @BindView(3218)
    public EditText etSearch;
    @BindView(3928)
    public TextView tvCancelSearch;
    @BindView(3309)
    public ImageView imgSearchTrash;
    @BindView(3753)
    public RecyclerView rvSearchHistory;
    @BindView(3754)
    public RecyclerView rvSearchInfo;
    @BindView(3448)
    public LinearLayout llSearchHistory;
    @BindView(3290)
    public ImageView imgClose;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_search;
    }

    @Override
    public void initInjects() {
        // The presenter is given this activity as its view, so its results arrive in the callbacks
        // below.
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // History is loaded once here; after that, the text watcher reloads it each time the box
        // becomes empty.
        mPresenter.loadSearchHistory();
        LinearLayout searchLL = this.findViewById(ViewIds.searchLL);
        searchLL.setPadding(0, getHeadStatusHeight(), 0, 0);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Empty input shows a toast instead
                // of navigating.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().length() > 0) {
                        String keyword = etSearch.getText().toString();
                        ARouter.getInstance()
                                .build("/designer/attention/result")
                                .withString("keyWord",keyword)
                                .navigation();
                    } else {
                        ToastUtils.showShort("请输入字符搜索");
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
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
                // With empty text, history shows, suggestions hide and the clear icon becomes
                // INVISIBLE, so it keeps its layout space. With text, suggestions are requested,
                // but rvSearchInfo only becomes visible when showTagsResult accepts the reply.
                if (etSearch.length() == 0) {
                    //文本框为空的时候
                    llSearchHistory.setVisibility(View.VISIBLE);
                    rvSearchInfo.setVisibility(View.GONE);
                    imgClose.setVisibility(View.INVISIBLE);
                    // This path also runs after setText("") from the clear icon, so clearing the
                    // box reloads history.
                    mPresenter.loadSearchHistory();
                } else {
                    llSearchHistory.setVisibility(View.GONE);
                    imgClose.setVisibility(View.VISIBLE);
                    mPresenter.suggestSearch(etSearch.getText().toString());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({3928, 3309, 3290})
    public void onClick(View view) {
        int id = view.getId();
        // Buttons are told apart by the ViewIds constants. Any other id does nothing.
        if (id == ViewIds.tvCancelSearch) {
            finish();
        } else if (id == ViewIds.imgSearchTrash) {
            mPresenter.clearSearchHistory();
        }else if (id == ViewIds.imgClose){
            // Emptying the text triggers the watcher's empty branch, which restores the history
            // view.
            etSearch.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on every resume means a user returning from a result page sees history rather
        // than their last query.
        etSearch.setText("");
    }

    @Override
    public void showImageUrls(List<String> imgUrls) {
        // A null or empty history hides the whole section. The suggestion list's visibility is
        // left as it was.
        if (imgUrls == null || imgUrls.isEmpty()) {
            llSearchHistory.setVisibility(View.GONE);
            return;
        }
        llSearchHistory.setVisibility(View.VISIBLE);
        rvSearchInfo.setVisibility(View.GONE);

        //展示历史纪录
        SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        adapter.setNewInstance(imgUrls);
        TipsLayoutManager layoutManager = new TipsLayoutManager();
        // Only the first decoration is removed before one is added. With a single decoration in
        // place, repeated calls do not stack the 2.5dp spacing.
        if (rvSearchHistory.getItemDecorationCount() > 0) {
            rvSearchHistory.removeItemDecorationAt(0);
        }
        rvSearchHistory.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
        rvSearchHistory.setHasFixedSize(true);
        rvSearchHistory.setLayoutManager(layoutManager);
        rvSearchHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap on a history entry sends report code "8.21" before opening the result
                // page.
                ReportManager.report("8.21");
                ARouter.getInstance()
                        .build("/designer/attention/result")
                        .withString("keyWord", adapter.getData().get(position).toString())
                        .navigation();
            }
        });
    }

    @Override
    public void showTagsResult(String keyWord, List<String> tags) {
        // This drops out-of-order replies. For example, if "ab" is typed and then "abc", a late
        // reply for "ab" no longer equals the box text and is ignored.
        if (!Objects.equals(etSearch.getText().toString(), keyWord)) {
            return;
        }
        llSearchHistory.setVisibility(View.GONE);
        rvSearchInfo.setVisibility(View.VISIBLE);
        //展示联想结果
        suggestAdapter = new SuggestAdapter();
        suggestAdapter.setNewInstance(tags);
        rvSearchInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchInfo.setAdapter(suggestAdapter);
        suggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The keyword comes from the tags list captured by this call, which is the list
                // the adapter was filled with.
                ARouter.getInstance()
                        .build("/designer/attention/result")
                        .withString("keyWord", tags.get(position))
                        .navigation();
            }
        });
    }

    /**
     * The page and follow callbacks do nothing on this screen.
     */
    @Override
    public void showContentPage(PageModel<ContentModel> data) {

    }

    @Override
    public void showCommodityPage(PageModel<CommodityModel> data) {

    }

    @Override
    public void showUserPage(PageModel<UserModel> data) {

    }

    @Override
    public void onFollowChanged(int followStatus) {

    }

    @Override
    public void onContentEmpty() {
        // An empty-content report from the presenter falls back to showing history again.
        mPresenter.loadSearchHistory();
    }

    /**
     * Holds the most recent suggestion adapter; it is null until the first accepted
     * showTagsResult.
     */
    public SuggestAdapter suggestAdapter;
}
