/*
 * Records a search term in the history list kept as JSON under the "searchHistory" preference key,
 * the same key that SearchSuggestPresenter reads and clears.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;

import home.brand.view.PlainView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchHistoryPresenter extends BasePresenter<PlainView> {
    public SearchHistoryPresenter(@NotNull PlainView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }

    public void saveHistory(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        String str = SPUtils.getInstance().getString("searchHistory");
        List localList;
        if (!TextUtils.isEmpty(str)) {
            localList = (List)(new Gson()).fromJson(str, (new SearchHistoryTypeToken()).getType());
            Intrinsics.checkNotNullExpressionValue(localList, "Gson().fromJson(str, obj…ist<String?>?>() {}.type)");
            // List.remove drops only the first equal entry, then the term goes to the front, so
            // saving a term again moves it instead of duplicating it: ["a","b"] plus "b" becomes
            // ["b","a"].
            localList.remove(content);
            localList.add(0, content);
        } else {
            ArrayList<String> newList = new ArrayList<>();
            newList.add(content);
            localList = newList;
        }

        // keep at most 30 entries
        if (localList.size() > 30) {
            // Keeps the first thirty, which are the newest, so a 31-entry list loses its oldest,
            // last item.
            localList = localList.subList(0, 30);
        }

        SPUtils.getInstance().put("searchHistory", (new Gson()).toJson(localList));
    }
}
