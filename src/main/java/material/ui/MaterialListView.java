package material.ui;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.Map;

public interface MaterialListView extends BaseView {
    void showEmpty();

    /**
     * Receives the filter entries as string pairs together with a size.
     */
    void showFilterResult(Map<String, String> map, int size);

    void hideLoading();
}
