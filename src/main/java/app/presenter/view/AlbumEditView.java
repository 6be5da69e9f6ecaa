/*
 * Callback for the album edit screen, where a single call reports success for both creating and
 * updating an album.
 */
package app.presenter.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface AlbumEditView extends BaseView {
    void onSaveSuccess();
}
