/*
 * Submits a withdrawal request built by the caller and tells the WithdrawView when the server
 * accepts it.
 */
package app.mine.income.presenter;

import android.util.Log;

import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.lightchain.mine.model.api.WithdrawService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.ui.account.presenter.income.view.WithdrawView;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    public WithdrawPresenter(WithdrawView baseView) {
        super(baseView);
    }

    /**
     * 提交提现申请
     * @param withdrawBean
     */
    public void submitWithdraw(WithdrawBean withdrawBean) {
        // The bean is sent as given, with no checks here. A failure is only logged, so the view
        // hears back only on success, through onSubmitSuccess.
        initDisposable(HttpServiceManager.getInstance().create(WithdrawService.class)
                .sendWithdrawDto(withdrawBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }

            @Override
            public void onSuccess(Object o) {
                baseView.onSubmitSuccess();
            }
        });
    }
}
