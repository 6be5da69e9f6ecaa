package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

/**
 * Implemented by views that are told through onBrandGoodsLoaded when the brand goods have loaded.
 */
public interface LoadingView extends BaseView {
    void onBrandGoodsLoaded();
}
