/*
 * Sends an album to the designer service and tells the view when the save succeeds. saveAlbum
 * picks the create or the update request by whether the model already has an id. Both paths report
 * success the same way through onSaveSuccess, so the view does not need to know which request ran.
 * Failures are only logged, and the view gets no callback for them.
 */
package app.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.AlbumEditModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.presenter.view.AlbumEditView;

public class AlbumEditPresenter extends BasePresenter<AlbumEditView> {
    public AlbumEditPresenter(AlbumEditView baseView) {
        super(baseView);
    }
    /**
     * The model must not be null, because getId is called on it directly before any request is
     * built.
     */
    public void saveAlbum(AlbumEditModel model){
        if(model.getId() == null){ // 保存
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class)
                    .createAlbum(model),new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object model) {
                    baseView.onSaveSuccess();
                }

                @Override
                public void onError(String msg) {
                    Log.d("xxx",msg);
                }
            });
        }else { // 更新
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class)
                    .updateAlbum(model),new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object model) {
                    baseView.onSaveSuccess();
                }

                @Override
                public void onError(String msg) {
                    Log.d("xxx",msg);
                }
            });
        }
    }
}
