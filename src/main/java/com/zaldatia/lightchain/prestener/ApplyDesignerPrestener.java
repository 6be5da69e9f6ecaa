/*
 * Drives the designer application screen. It loads the logged-in customer's details, uploads a
 * file, submits an ApplyDesignerModel, and fetches application data through designerTake. The
 * upload goes through FileUpload's listener rather than an Rx request, and the uploaded path comes
 * back to the view via httpFileSuccess. designerTake subscribes on its own with explicit
 * schedulers instead of going through initDisposable.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.joggle.IApplyDesigner;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 申请设计师
 */
public class ApplyDesignerPrestener extends BasePresenter<IApplyDesigner> {

    public ApplyDesignerPrestener(IApplyDesigner iApplyDesigner) {
        super(iApplyDesigner);
    }


    /**
     * 用户信息
     */
    public void getCustomerDetail() {

        BaseObserver<CustomerDetailModel> baseObserver = new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel resultInfo) {
                baseView.htttpCustomerDetail(resultInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        };
        // The user id is turned into a string by concatenating it with "".
        // UserUtils.getLoginUser() must return a user here, or the call throws a
        // NullPointerException.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(UserUtils.getLoginUser().getId() + ""), baseObserver);

    }


    /**
     * 文件上传
     *
     * @param filePath
     */
    public void putFile(String filePath) {
        // A new FileUpload and listener are created for every call, so each upload reports through
        // its own callbacks.
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            // Of the listener's two success callbacks, only the one taking a single path string
            // passes a result to the view.
            @Override
            public void onSuccess(Map<String, String> map) {

            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }

            @Override
            public void onSuccess(String path) {
                baseView.httpFileSuccess(path);
            }
        });
        fileUpload.putFile(filePath);
    }


    /**
     * 提交申请
     *
     * @param applyDesignerModel
     */
    public void submit(ApplyDesignerModel applyDesignerModel) {
        // A failed submission is only logged. The view hears about success through
        // httpSubmitSuccess but gets no callback when the submission fails.
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object resultInfo) {

                baseView.httpSubmitSuccess();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        };
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).submit(applyDesignerModel), baseObserver);

    }


    public void designerTake(){
        // This is a plain DisposableObserver rather than BaseObserver, so the response wrapper is
        // checked here. Only a BaseModel whose isSuccess() is true reaches the view, and errors
        // are logged and passed to the view through showErrorMsg.
        DisposableObserver<BaseModel<ApplyDesignerModel>> observer = new DisposableObserver<BaseModel<ApplyDesignerModel>>() {
            @Override
            public void onNext(BaseModel<ApplyDesignerModel> resultInfoBaseModel) {
                if (resultInfoBaseModel.isSuccess()) {
                    baseView.htttApplyDesigner(resultInfoBaseModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xxx", "designerTake", e);
                baseView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        CompositeDisposable disposables = new CompositeDisposable();
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread. This is what lets onNext and onError call the view directly.
        disposables.add(HttpServiceManager.getInstance().create(DesignerService.class).designerTake().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

}
