/*
 * Backs the profile edit screen: it loads the customer's details by id, uploads a chosen image and
 * submits the edited fields. Each result goes to an IPersonalEdit callback. Network calls pass
 * through initDisposable with a BaseObserver bound to the view, while the upload uses FileUpload's
 * own listener.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.OtherSettingService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.joggle.IPersonalEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.Map;

/**
 * Presenter for editing the profile. Update failures are shown to the view, and lookup failures are only
 * logged.
 */
public class PersonalEditPresenter extends BasePresenter<IPersonalEdit> {

    public PersonalEditPresenter(IPersonalEdit baseView) {
        super(baseView);
    }

    /**
     * The view hears about success, and a failed update is passed to showErrorMsg.
     */
    public void sendupdateCustomerDetail(BindRecommenderBean codeBean) {
        // Same endpoint as OtherSettingPresenter.sendupdateCustomerDetail; here success ignores
        // the body and calls updateSuccess.
        initDisposable(HttpServiceManager.getInstance().create(OtherSettingService.class).sendupdateCustomerDetail(codeBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.updateSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });

    }

    public void getDesignerDetails(String id) {
        // Same lookup as MinePrestener.getDesignerDetails. On failure the view gets no callback.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(id), new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel model) {
                baseView.htttpCustomerDetail(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void putFile(String path) {
        // Each call makes a fresh FileUpload and listener; a single URL goes to fileSuccess and
        // errors go to showErrorMsg.
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(String url) {
                baseView.fileSuccess(url);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }

            // The multi-URL result is ignored, so only single-file uploads reach the view.
            @Override
            public void onSuccess(Map<String, String> urls) {

            }
        });
        fileUpload.putFile(path);
    }
}
