/*
 * Supplies the search screen with saved history, server hot words and keyword suggestions through
 * a StringListView. History comes from the JSON string that SearchHistoryPresenter writes under
 * "searchHistory". clearHistory deletes that key, so a later loadHistory finds nothing. Hot words
 * and suggestions both arrive through showKeywords, and failures from either request reach
 * showErrorMsg.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.lightchain.home.model.api.SearchService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;

import home.brand.view.StringListView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchSuggestPresenter extends BasePresenter<StringListView> {

    public SearchSuggestPresenter(@NotNull  StringListView baseView) {
        super(baseView);
    }
    public final void clearHistory() {
        SPUtils.getInstance().remove("searchHistory");
        // Shows an empty list right away instead of reading the cleared preference again.
        this.baseView.showHistory((List)( new ArrayList()));
    }

    public final void loadHotWords() {
        this.initDisposable( HttpServiceManager.getInstance().create(GoodsService.class).goodshotwords(),
                new BaseObserver<List<String>>(this.baseView){
                    @Override
                    public void onSuccess(@Nullable List<String> o) {
                        // A null body leaves the view untouched.
                        if (o != null) {
                            SearchSuggestPresenter.this.baseView.showKeywords(o);
                        }
                    }

                    @Override
                    public void onError(@NotNull String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        SearchSuggestPresenter.this.baseView.showErrorMsg(msg);
                    }
                });
    }

    public final void loadHistory() {
        List localList;
        String str = SPUtils.getInstance().getString("searchHistory");
        // A missing or empty stored string yields an empty list without any parsing.
        if (!TextUtils.isEmpty(str)) {
            // SearchHistoryListTypeToken supplies the generic list type that Gson needs to parse
            // the stored JSON array.
            localList = (List)(new Gson()).fromJson(str, (new SearchHistoryListTypeToken()).getType());
            Intrinsics.checkNotNullExpressionValue(localList, "{\n            Gson().fro…?>?>() {}.type)\n        }");
        } else {
            localList = (List)(new ArrayList());
        }

        this.baseView.showHistory(localList);
    }

    public final void loadSuggestions(@Nullable String keyword) {
        // The keyword is passed unchanged, null included; results and errors are handled the same
        // way as for hot words.
        this.initDisposable(HttpServiceManager.getInstance().create(SearchService.class).suggest(keyword),new BaseObserver<List<String>>(this.baseView) {
            @Override
            public void onSuccess(@Nullable List<String> o) {
                if (o != null) {
                    SearchSuggestPresenter.this.baseView.showKeywords(o);
                }

            }

            @Override
            public void onError(@NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                SearchSuggestPresenter.this.baseView.showErrorMsg(msg);
            }
        });
    }
}
