/*
 * Submits a WithdrawBean through WithdrawService, registered with initDisposable, and calls
 * withdrawSuccess on the IWithdraw view when the request succeeds.
 */
package com.zaldatia.lightchain.prestener.wallet;

import android.util.Log;

import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.lightchain.model.api.WithdrawService;
import com.zaldatia.lightchain.prestener.wallet.joggle.IWithdraw;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class WithdrawPresenter extends BasePresenter<IWithdraw> {


    public WithdrawPresenter(IWithdraw iWithdraw) {
        super(iWithdraw);
    }

    /**
     * 提现
     * @param bean 提现
     */
    public void sendWithDrawDto(WithdrawBean bean){
        initDisposable(HttpServiceManager.getInstance().create(WithdrawService.class).
                sendWithdrawDto(bean),new BaseObserver<Object>(baseView){
            @Override
            public void onSuccess(Object response) {
                // Only success is signalled; the response object is dropped and no data reaches
                // the view.
                baseView.withdrawSuccess();
            }
            @Override
            public void onError(String message) {
                // On failure the message is only logged under tag xxx.
                Log.e("xxx",message);
            }
        });
    }
}
