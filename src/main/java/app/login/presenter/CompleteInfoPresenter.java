/*
 * Sends completed profile data through the API LoginService and reports the result to
 * CompleteInfoView: onCompleteSuccess on success, onErrorCode with the error text on failure.
 */
package app.login.presenter;

import com.zaldatia.lightchain.login.model.CompleteModel;
import com.zaldatia.lightchain.login.model.api.LoginService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.login.view.CompleteInfoView;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoView> {

    public CompleteInfoPresenter(CompleteInfoView view) {
        super(view);
    }

    /**
     * 提交完善信息
     */
    public void submitCompleteInfo(CompleteModel model) {
        initDisposable(HttpServiceManager.getInstance().create(LoginService.class).
                completeInfo(model), new BaseObserver<Object>(baseView) {

            @Override
            public void onSuccess(Object o) {
                // The response body is ignored; only success is signalled.
                baseView.onCompleteSuccess();


            }


            @Override
            public void onError(String error) {
                baseView.onErrorCode(error);
            }

        }, true);
    }

}
