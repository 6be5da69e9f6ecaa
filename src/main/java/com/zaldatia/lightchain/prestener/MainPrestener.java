/*
 * Backs the main screen. It loads the logged-in user's customer detail, fetches the designer
 * application data, checks for an app update, unbinds the push device and reads the unread message
 * count. Most calls go through initDisposable with a BaseObserver and report to IMainView.
 * designerTake uses its own DisposableObserver, in the same way as DesignerPrestener. unbindDevice
 * and unreadCount have empty error handlers, so their failures give the view no signal.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.VersionModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.MyNewsService;
import com.zaldatia.lightchain.prestener.joggle.IMainView;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MainPrestener extends BasePresenter<IMainView> {

    public MainPrestener(IMainView iView) {
        super(iView);
    }

    /**
     * Reads the id from UserUtils.getLoginUser(), so a logged-in user must exist before this is
     * called; failures are only logged.
     */
    public void getCustomerDetail() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                .customerDetail(""+ UserUtils.getLoginUser().getId()),
        new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                baseView.htttpCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    /**
     * Same flow as DesignerPrestener.designerTake. An unsuccessful response reaches the view as
     * null, and so do network errors.
     */
    public void designerTake(){
        DisposableObserver observer = new DisposableObserver<BaseModel<ApplyDesignerModel>>() {

            @Override
            public void onNext(BaseModel<ApplyDesignerModel> applyDesignerModel) {
                if(applyDesignerModel.isSuccess()){
                    baseView.htttApplyDesigner(applyDesignerModel.getData());
                }else {
                    baseView.htttApplyDesigner(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.htttApplyDesigner(null);
            }

            @Override
            public void onComplete() {

            }
        };
        // Subscribes on the IO scheduler and observes on the Android main thread, so
        // htttApplyDesigner runs on the main thread. The subscription is kept only in this local
        // CompositeDisposable.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(HttpServiceManager.getInstance().create(DesignerService.class).designerTake()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    /**
     * Sends the fixed string "2" to getApptoupdate. The VersionModel goes to the general
     * httpSuccess callback, and failures go to showErrorMsg.
     */
    public void getApptoupdate() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                        .getApptoupdate("2")
                , new BaseObserver<VersionModel>(baseView) {
                    @Override
                    public void onSuccess(VersionModel versionModel) {
                        baseView.httpSuccess(versionModel);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
                });

    }

    /**
     * Counterpart of LoginPrestener.bindService: it sends the push-service device id to
     * unbindDevice and ignores both success and failure.
     */
    public void unbindDevice() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).unbindDevice(PushServiceFactory.getCloudPushService().getDeviceId()),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * The unread count is forwarded as an Integer; on failure no callback fires, so the view is
     * not told the count is stale.
     */
    public void unreadCount(){
        initDisposable(HttpServiceManager.getInstance().create(MyNewsService.class).unreadCount(),
                new BaseObserver<Integer>(baseView) {
                    @Override
                    public void onSuccess(Integer integer) {
                        baseView.httpUnreadCountSuccess(integer);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
