/*
 * Checks a phone number through MineService.checkPhone and reports back to an IUpdatePhone view.
 * On success it calls httpSuceess, and on failure it passes the message to showErrorMsg. The
 * response is typed as Object and ignored, so only whether the call succeeded matters.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IUpdatePhone;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class UpdatePhonePrestener extends BasePresenter<IUpdatePhone> {

    public UpdatePhonePrestener(IUpdatePhone iBaseView) {
        super(iBaseView);
    }

    public void checkPhone(String phone) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).checkPhone(phone), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.httpSuceess();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

}
