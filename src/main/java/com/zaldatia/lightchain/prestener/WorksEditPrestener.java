/*
 * Backs an IWorksEdit screen that uploads an image file and then saves a design. putFile goes
 * through FileUpload and returns one URL to the view. addDesign picks between create and update by
 * whether the design already has an id. Upload and save failures both reach showErrorMsg.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.joggle.IWorksEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.Map;

public class WorksEditPrestener extends BasePresenter<IWorksEdit> {

    public WorksEditPrestener(IWorksEdit iBaseView) {
        super(iBaseView);
    }

    /**
     * A new FileUpload is created on each call, and the listener is attached before putFile starts
     * the upload. Only the single-URL onSuccess overload forwards to the view; the map overload
     * does nothing here.
     */
    public void putFile(String file) {
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(Map<String, String> map) {

            }

            @Override
            public void onSuccess(String url) {
                baseView.httpFileSuccess(url);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
        fileUpload.putFile(file);
    }

    public void addDesign(AlbumModel.Designs designs) {
        // A null id marks a design that has not been stored yet. For example, a new design with no
        // id goes to addDesign, while one loaded with id "17" goes to updateDesign. Both paths end
        // in the same httpSubmitSuccess, so the view cannot tell them apart.
        if(designs.getId() == null){
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).addDesign(designs), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object model) {
                    baseView.httpSubmitSuccess();
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }else{
            initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).updateDesign(designs), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object model) {
                    baseView.httpSubmitSuccess();
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }
}
