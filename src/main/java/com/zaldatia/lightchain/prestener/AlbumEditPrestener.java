/*
 * Creates or updates an album from an AlbumEditModel, choosing the request by whether the model
 * already has an id. Both branches build the same kind of observer. Success calls
 * httpSubmitSuccess, and failure is only written to the log under the "xxx" tag, so the view gets
 * no error callback.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.base.model.AlbumEditModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.prestener.joggle.IAlbumEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 编辑专辑
 */
public class AlbumEditPrestener extends BasePresenter<IAlbumEdit> {

    public AlbumEditPrestener(IAlbumEdit iAlbumEdit) {
        super(iAlbumEdit);
    }

    /**
     * 新增（无id）或修改
     *
     * @param model
     */
    public void saveAblum(AlbumEditModel model) {

        // A null id means a new album and goes to createAlbum, and any non-null id goes to
        // updateAlbum. For example, a freshly built model with no id is created, while a model
        // carrying an existing album's id is updated.
        if (model.getId() == null) {
            BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object o) {

                    baseView.httpSubmitSuccess();

                }

                @Override
                public void onError(String msg) {
                    Log.e("xxx", msg);
                }
            };
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).createAlbum(model),
                    baseObserver);
        } else {
            BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object o) {

                    baseView.httpSubmitSuccess();
                }

                @Override
                public void onError(String msg) {
                    Log.e("xxx", msg);
                }
            };
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).updateAlbum(model),
                    baseObserver);

        }
    }
}
