/*
 * Backs the customer-info screen with three independent actions: fetching the customer detail,
 * uploading a new avatar, and submitting a recommender binding. The detail and recommender actions
 * are network requests whose results go to the CustomerInfoView. The avatar goes through
 * FileUploadUtils, which compresses the local file and reports the resulting remote URL through a
 * callback.
 */
package app.mine.account.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.mine.model.api.OtherSettingService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.account.view.CustomerInfoView;

import java.util.Map;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoView> {

    public CustomerInfoPresenter(CustomerInfoView baseView) {
        super(baseView);
    }


    /**
     * A failed detail load is only logged, so the view keeps what it showed before and receives no
     * error message.
     */
    public void loadCustomerDetail(String id) {
        initDisposable(HttpServiceManager.getInstance()
                .create(MineService.class)
                .customerDetail(id), new BaseObserver<CustomerDetailModel>(baseView) {

            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                baseView.showCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }

    public void uploadAvatar(String localPath) {
        // Each call makes a fresh uploader and callback, so each upload reports to its own
        // listener.
        FileUploadUtils uploadUtils = new FileUploadUtils();
        uploadUtils.setCallback(new FileUploadUtils.UploadCallback() {
            // The batch and image-info callbacks are left empty; this single-file path reacts only
            // to onSuccess and onError.
            @Override
            public void onUploaded(Map<String, String> result) {

            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }

            @Override
            public void onSuccess(String netUrl) {
                if (baseView != null) {
                    baseView.showUploadedUrl(netUrl);
                }
            }

            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> fileNameMap) {

            }
        });
        // Compression starts the upload flow, and results arrive later through the callback
        // installed above, which is why setCallback comes first.
        uploadUtils.compressOne(localPath);
    }

    /**
     * @param bindRecommenderBean 提交推荐人
     */
    public void submitRecommender(BindRecommenderBean bindRecommenderBean) {
        initDisposable(HttpServiceManager.getInstance()
                .create(OtherSettingService.class).sendupdateCustomerDetail(bindRecommenderBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.onUpdateSuccess();
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
