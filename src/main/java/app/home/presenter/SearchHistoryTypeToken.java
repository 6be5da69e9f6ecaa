/*
 * Captures the generic List of String type so Gson can parse stored history before
 * SearchHistoryPresenter adds to it.
 */
package app.home.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchHistoryTypeToken extends TypeToken<List<? extends String>> {
}
