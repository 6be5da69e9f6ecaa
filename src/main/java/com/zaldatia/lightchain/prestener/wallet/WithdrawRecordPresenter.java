/*
 * Requests one page of withdraw records through WithdrawRecordService and passes the
 * WithdrawRecordModel to the view's getWithdraw; failures are only logged.
 */
package com.zaldatia.lightchain.prestener.wallet;

import android.util.Log;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.lightchain.model.api.WithdrawRecordService;
import com.zaldatia.lightchain.prestener.wallet.joggle.IWithdrawRecord;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class WithdrawRecordPresenter extends BasePresenter<IWithdrawRecord> {

    public WithdrawRecordPresenter(IWithdrawRecord iWithdrawRecord) {
        super(iWithdrawRecord);
    }

    /**
     * 提现记录
     * @param pageNo 页码
     * @param pageSize 数据数
     */
    public void getHistory(int pageNo, int pageSize){
        // pageNo and pageSize are sent as given, so whether pages start at 0 or 1 is settled by
        // the caller and the server, not here.
        initDisposable(HttpServiceManager.getInstance().create(WithdrawRecordService.class).
                getHistory(pageNo,pageSize),new BaseObserver<WithdrawRecordModel>(baseView){
            @Override
            public void onSuccess(WithdrawRecordModel response) {
                baseView.getWithdraw(response);
            }

            @Override
            public void onError(String message) {
                // Tag xxx only; no view callback runs on this path.
                Log.e("xxx",message);
            }
        });
    }
}
