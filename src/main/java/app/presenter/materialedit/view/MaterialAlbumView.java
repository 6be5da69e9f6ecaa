/*
 * Interface for a material album screen: callbacks for album creation and update, and a filter
 * result given as a string map with a size.
 */
package app.presenter.materialedit.view;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.Map;

public interface MaterialAlbumView extends BaseView {
    void onAlbumCreated();

    void showFilterResult(Map<String, String> map, int size);

    void onAlbumUpdated();
}
