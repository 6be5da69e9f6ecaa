/*
 * View contract with a single callback to show a retry prompt.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface RetryView extends BaseView {
    void showRetry();
}
