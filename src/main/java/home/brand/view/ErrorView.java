/*
 * View contract with a single callback to show an error state.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface ErrorView extends BaseView {
    void showError();
}
