package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

/**
 * Implemented by views that can show a loading state through showLoading2.
 */
public interface LoadingView extends BaseView {
    void showLoading2();
}
