/*
 * Drives a profile screen: it loads a user's home and detail data, follows another user, uploads a
 * file by path and saves edited details. Network calls go through MineService or FansService via
 * initDisposable and report to the ProfileView. The upload goes through a new FileUploadUtils
 * whose callback is set before compression starts. The methods share no fields of their own.
 */
package app.mine.account.presenter;

import android.util.Log;

import app.mine.account.view.ProfileView;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.model.api.FansService;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.Map;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    public ProfilePresenter(ProfileView baseView) {
        super(baseView);
    }

    /**
     * Errors reach the view through showErrorMsg here, whereas updateCustomerDetail only logs
     * them.
     */
    public void loadMyHome(String otherCustomerId){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.getMyHome(otherCustomerId), new BaseObserver<MyHomeModel>(baseView) {
            @Override
            public void onSuccess(MyHomeModel customerDetailModel) {
                baseView.showHome(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }

    /**
     * 关注 用户
     */
    public void attentionFans(FansModel model){
        // A logged-out user triggers no request and no callback, so the view gets nothing back.
        if(LoginService.getInstance().isLoggedIn()){
            FansService service = HttpServiceManager.getInstance().create(FansService.class);
            // On success the view is only told that loading finished; nothing from the response
            // body is read.
            initDisposable(service.postAttention(model), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object customerDetailModel) {
                    baseView.showLoadFinished();
                }

                @Override
                public void onError(String message) {
                }
            });
        }
    }

    /**
     * userId is passed unchanged to the same customerDetail endpoint that ThirdPartyBindPresenter
     * uses for the cached user.
     */
    public void loadCustomerDetail(String userId){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.customerDetail(userId), new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                baseView.showCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }

    public void uploadFile(String path) {
        // A new instance is created on each call, so each upload gets its own callback and does
        // not share one with an earlier upload.
        FileUploadUtils fileUploadUtils = new FileUploadUtils();

        // The callback is set before compressOne is called, so it is registered before that call
        // starts.
        fileUploadUtils.setCallback(new FileUploadUtils.UploadCallback() {
            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Only the error and success messages reach the view; the uploaded-map and
                // image-info callbacks do nothing here.
                baseView.showMessage(msg);
            }

            @Override
            public void onUploaded(Map<String, String> map) {

            }

            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> map) {

            }
        });
        fileUploadUtils.compressOne(path);
    }

    /**
     * On success the view is shown the same model that was sent, not a copy fetched from the
     * server, so any changes the server makes are not reflected.
     */
    public void updateCustomerDetail(CustomerDetailModel model){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.updateCustomerDetail(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object s) {
                baseView.showCustomerDetail(model);
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged, and the view is not told.
                Log.d("更新用户资料", msg);
            }
        });
    }
}
