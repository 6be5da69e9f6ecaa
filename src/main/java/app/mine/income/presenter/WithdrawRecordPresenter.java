/*
 * Loads one page of withdrawal records and passes the model to the WithdrawRecordView; failures
 * are only logged.
 */
package app.mine.income.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.lightchain.mine.model.api.WithdrawRecordService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.ui.account.presenter.income.view.WithdrawRecordView;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {
    public WithdrawRecordPresenter(WithdrawRecordView baseView) {
        super(baseView);
    }

    /**
     * The page and size reach the request unchanged, so a call with page 3 and size 20 sends those
     * two numbers as they are. Each call's result is handed over whole, so appending to or
     * replacing a list is up to the view.
     */
    public void loadWithdrawHistory(int page, int size) {
        initDisposable(HttpServiceManager.getInstance().create(WithdrawRecordService.class)
                .getHistory(page, size), new BaseObserver<WithdrawRecordModel>(baseView) {
            @Override
            public void onSuccess(WithdrawRecordModel withdrawRecordModel) {
                baseView.showRecords(withdrawRecordModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }
}
