/*
 * View contract with a single callback to show an empty state.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface EmptyView extends BaseView {
    void showEmpty();
}
