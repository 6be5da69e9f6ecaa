/*
 * Declares no methods of its own beyond those of ListDataView.
 */
package app.custom.mvp.list;

public interface PagedDataView<M> extends ListDataView<M> {
}
