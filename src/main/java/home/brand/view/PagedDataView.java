/*
 * View contract for paging: showDataPage gets a non-null list plus two ints, index and total, and
 * finishLoadMore ends a load.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PagedDataView<M> extends BaseView {
    void showDataPage(@NotNull List<? extends M> list, int index, int total);

    void finishLoadMore();
}
