/*
 * Single callback that gives the view a non-null album detail model to display.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface IdeasAlbumDetailView extends BaseView {
    void showAlbumDetail(@NotNull IdeasAlbumDetailModel albumDetailModel);
}
