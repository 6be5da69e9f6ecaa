/*
 * Serves the designer screen with three requests: a paged list of chain designers, the logged-in
 * user's own customer detail, and the designer application data. The first two go through
 * initDisposable with a BaseObserver. designerTake instead subscribes a raw DisposableObserver so
 * it can check BaseModel.isSuccess itself. Every result is pushed to an IDesigner callback.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.api.ChainService;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IDesigner;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DesignerPrestener extends BasePresenter<IDesigner> {

    public DesignerPrestener(IDesigner iView) {
        super(iView);
    }

    /**
     * pagenum and size pass straight to getDesignerList; failures are only logged, so the view
     * gets no callback then.
     */
    public void getDesignerList(int pagenum,int size){
        initDisposable( HttpServiceManager.getInstance().create(ChainService.class).getDesignerList(pagenum,size),
                new BaseObserver<PageModel<ChainDesignerModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<ChainDesignerModel> designerModels) {
                        baseView.htttpDesignerList(designerModels);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });

    }

    /**
     * Relies on UserUtils.getLoginUser() returning a user; its id is turned into a string by
     * concatenation before the request.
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
     * Uses a plain DisposableObserver instead of BaseObserver, so it sees the raw BaseModel. A
     * response marked unsuccessful reaches the view as null. Network errors also reach the view as
     * null.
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
        // Work runs on an IO thread and is observed on the Android main thread, so the view
        // callbacks in the observer run on the main thread. The subscription is held only in this
        // local CompositeDisposable, not registered through initDisposable.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(HttpServiceManager.getInstance().create(DesignerService.class).designerTake()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }
}
