/*
 * Creates or updates material albums and uploads their images. createAlbum and updateAlbum each
 * send the model to MaterialAlbumApi. They report back through separate view callbacks,
 * onAlbumCreated and onAlbumUpdated, and send failures to showErrorMsg. Both pass true as an extra
 * argument to initDisposable. uploadImages runs a batch upload through a new FileUploadUtils and
 * returns the resulting url map together with the caller's type.
 */
package app.presenter.materialedit;

import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import com.zaldatia.lightchain.model.CreateMaterialAlbumModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;
import java.util.Map;

import app.module.material.api.MaterialAlbumApi;
import app.presenter.materialedit.view.MaterialAlbumView;

public class MaterialAlbumPresenter extends BasePresenter<MaterialAlbumView> {
    public MaterialAlbumPresenter(MaterialAlbumView baseView) {
        super(baseView);
    }
    public void createAlbum(CreateMaterialAlbumModel model){
        initDisposable(HttpServiceManager.getInstance().create(MaterialAlbumApi.class)
        .createAlbum(model),new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.onAlbumCreated();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        },true);
    }
    public void updateAlbum(CreateMaterialAlbumModel model){
        initDisposable(HttpServiceManager.getInstance().create(MaterialAlbumApi.class)
                .updateAlbum(model),new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.onAlbumUpdated();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        },true);
    }
   /**
    * A new helper is made on each call, so every batch has its own callback. Only onUploaded and
    * onError reach the view; onSuccess and onInfoReady do nothing here.
    */
   public void uploadImages(List<String> paths, int type){
        FileUploadUtils helper = new FileUploadUtils();
        helper.setCallback(new FileUploadUtils.UploadCallback() {
            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onUploaded(Map<String, String> urlMap) {

                // The type is captured from the call and passed back unchanged, so
                // uploadImages(paths, 2) ends in showFilterResult(urlMap, 2) and the view can tell
                // which upload the urls belong to.
                baseView.showFilterResult(urlMap,type);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showErrorMsg(errorMsg);
            }

            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> infoMap) {

            }
        });
       // The callback is set before the batch starts, so any result from uploadBatch reaches the
       // listener above.
       helper.uploadBatch(paths);
   }
}
