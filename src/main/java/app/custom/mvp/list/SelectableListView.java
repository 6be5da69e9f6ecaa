/*
 * A ListDataView that can also be told which index to select.
 */
package app.custom.mvp.list;

public interface SelectableListView<M> extends ListDataView<M> {
    void selectPosition(int index);
}
