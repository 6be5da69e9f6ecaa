/*
 * Each public method builds a BindBankCardService, passes its request and a BaseObserver to
 * initDisposable, and forwards success to the IBindBank view; failures are only logged.
 */
package com.zaldatia.lightchain.prestener.wallet;

import android.util.Log;

import com.zaldatia.lightchain.base.model.bank.CustomerBankCardDTO;
import com.zaldatia.lightchain.model.api.BindBankCardService;
import com.zaldatia.lightchain.prestener.wallet.joggle.IBindBank;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class BindBankCardPresenter extends BasePresenter<IBindBank> {

    public BindBankCardPresenter(IBindBank iBindBank) {
        super(iBindBank);
    }

    /**
     * 绑定银行卡
     * @param customerBankCardDTO 银行卡数据
     */
    public void sendBindBankDto(CustomerBankCardDTO customerBankCardDTO){
        // The server's response body is ignored; the view only learns that binding succeeded.
        initDisposable(HttpServiceManager.getInstance().create(BindBankCardService.class).sendBindBankDto(customerBankCardDTO), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object response) {
                baseView.sendBindDtoSuccess();
            }
            @Override
            public void onError(String message) {
                // Errors are logged under tag xxx and this override calls no view method, so the
                // view is not told here of a failed bind.
                Log.e("xxx",message);
            }
        });
    }


    /**
     * 解绑银行卡
     */
    public void sendUnbindBankDto(){
        // Unbind takes no argument; the request carries nothing from the caller.
        initDisposable(HttpServiceManager.getInstance().create(BindBankCardService.class).senUnbindBankDto(), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object response) {
                baseView.sendUnbindDtoSuccess();
            }
            @Override
            public void onError(String message) {
                Log.e("xxx",message);
            }
        });
    }
}
