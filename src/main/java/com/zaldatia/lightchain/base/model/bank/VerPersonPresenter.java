/*
 * Drives the bank-card flow for an IVerPerson view. Each public method builds a VerPersonService
 * from HttpServiceManager, takes the matching Observable and passes it with a BaseObserver to
 * initDisposable from BasePresenter. On success each method calls the view callback that matches
 * it: bind, code sent, or verification passed. Failures are handled per method: takeVcode logs and
 * forwards the message to the view, verifyBankDto only logs it, and bankCardBind does nothing with
 * it.
 */
package com.zaldatia.lightchain.base.model.bank;

import android.util.Log;

import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

public class VerPersonPresenter extends BasePresenter<IVerPerson> {

    public VerPersonPresenter(IVerPerson baseView) {
        super(baseView);
    }

    /**
     * 绑定银行卡
     */
    public void bankCardBind(CustomerBankCardDTO map) {
        // A fresh service is created on every call; the presenter keeps no service instance
        // between calls.
        VerPersonService service = HttpServiceManager.getInstance().create(VerPersonService.class);
        Observable<BaseModel<Object>> baseModelObservable = service.checkVerPerson(map);
        initDisposable(baseModelObservable,new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                VerPersonPresenter.this.baseView.bankCardBindSuccess();
            }

            // Left empty, so a failed bind produces no view callback from this method.
            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 获取短信验证码
     * @param phoneNum 手机号
     */
    public void takeVcode(String phoneNum) {
        VerPersonService service = HttpServiceManager.getInstance().create(VerPersonService.class);
        Observable<BaseModel<Object>> baseModelObservable = service.takeVcode(phoneNum);
        initDisposable(baseModelObservable,new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                VerPersonPresenter.this.baseView.takeVcodeSuccess();
            }
            @Override
            public void onError(String message) {
                Log.d("xxx",message);
                // onErrorCode comes from BaseView; of the three requests, only this one passes a
                // failure message on to the view.
                VerPersonPresenter.this.baseView.onErrorCode(message);
            }
        });
    }

    /**
     * 身份核查
     * @param map
     */
    public void verifyBankDto(CustomerBankCardDTO map) {
        VerPersonService service = HttpServiceManager.getInstance().create(VerPersonService.class);
        Observable<BaseModel<Object>> baseModelObservable = service.verifyBindBankDto(map);
        initDisposable(baseModelObservable,new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                VerPersonPresenter.this.baseView.verifyBankSuccess();
            }

            @Override
            public void onError(String message) {
                // The failure message only goes to the log, so the view gets no callback when
                // verification fails.
                Log.d("xxx",message);
            }
        });
    }
}
