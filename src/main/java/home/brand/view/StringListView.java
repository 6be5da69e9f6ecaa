/*
 * View contract that gets two non-null string lists, one through showKeywords and one through
 * showHistory.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListView extends BaseView {
    void showKeywords(@NotNull List<String> list);

    void showHistory(@NotNull List<String> list);
}
