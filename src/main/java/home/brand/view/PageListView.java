/*
 * Adds to PagedDataView a whole-list call that accepts null and a refresh-finished signal.
 */
package home.brand.view;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface PageListView<M> extends PagedDataView<M> {
    void showItems(@Nullable List<? extends M> list);

    void finishRefresh();
}
