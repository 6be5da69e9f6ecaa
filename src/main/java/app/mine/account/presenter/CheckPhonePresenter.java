/*
 * Verifies the current phone by sending an SMS code to the account service, then tells the
 * CheckPhoneView whether it passed. Unlike the change-phone flow, a failure goes to showErrorMsg
 * rather than a dedicated callback, and nothing is logged.
 */
package app.mine.account.presenter;

import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.account.view.CheckPhoneView;

public class CheckPhonePresenter extends BasePresenter<CheckPhoneView> {

    public CheckPhonePresenter(CheckPhoneView baseView) {
        super(baseView);
    }


    /**
     * Only the code is sent; the phone number is not part of this request.
     */
    public void checkPhone(String smsCode){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).checkPhone(smsCode),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object body) {
                        baseView.onCheckPhoneSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
                });
    }
}
