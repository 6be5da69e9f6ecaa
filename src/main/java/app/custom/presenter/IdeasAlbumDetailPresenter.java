/*
 * Loads one ideas album by its numeric id from the designer service and hands the model to the
 * view to display. The request goes through initDisposable with a BaseObserver bound to the view.
 * When it fails, the view receives only the error message and no album.
 */
package app.custom.presenter;

import app.custom.mvp.list.IdeasAlbumDetailView;

import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumDetailModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class IdeasAlbumDetailPresenter extends BasePresenter<IdeasAlbumDetailView> {
    public IdeasAlbumDetailPresenter(@NotNull IdeasAlbumDetailView baseView) {
        super(baseView);
    }

    public final void loadIdeasAlbumDetail(long id) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).queryAppIdeasAlbumDetail(id),new BaseObserver<IdeasAlbumDetailModel>(baseView){
            @Override
            public void onSuccess(@NotNull IdeasAlbumDetailModel o) {
                baseView.showAlbumDetail(o);
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
