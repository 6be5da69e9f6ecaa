/*
 * Generic list contract: clear the items, or append a non-null list of items of type M or its
 * subtypes.
 */
package app.custom.mvp.list;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ListDataView<M> extends BaseView {
    void clear();

    void appendItems(@NotNull List<? extends M> items, int position, int size);
}
