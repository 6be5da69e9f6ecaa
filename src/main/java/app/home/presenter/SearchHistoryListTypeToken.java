/*
 * Captures the generic List of String type so Gson can parse the history that
 * SearchSuggestPresenter reads.
 */
package app.home.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchHistoryListTypeToken extends TypeToken<List<? extends String>> {
}
