/*
 * Fetches one page of divided history through DividedHistoryService and hands the
 * DividedHistoryModel to the IDividedHistory view; failures are only logged.
 */
package com.zaldatia.lightchain.prestener.wallet;

import android.util.Log;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.lightchain.model.api.DividedHistoryService;
import com.zaldatia.lightchain.prestener.wallet.joggle.IDividedHistory;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class DividedHistoryPresenter extends BasePresenter<IDividedHistory> {

    public DividedHistoryPresenter(IDividedHistory iDividedHistory) {
        super(iDividedHistory);
    }

    /**
     * 分成记录
     * @param pageNo 页码
     * @param pageSize 数据数
     * @param dateType 日期类型
     */
    public void getHistory(int pageNo, int pageSize, int dateType){
        // The three arguments go to the service unchanged, so paging and dateType values are
        // interpreted by the server; this method checks none of them.
        initDisposable(HttpServiceManager.getInstance().create(DividedHistoryService.class).
                getHistory(pageNo,pageSize,dateType),new BaseObserver<DividedHistoryModel>(baseView){
            @Override
            public void onSuccess(DividedHistoryModel response) {
                baseView.getHistory(response);
            }

            @Override
            public void onError(String message) {
                // Logged under tag xxx only; this override calls no view method on failure.
                Log.e("xxx",message);
            }
        });
    }
}
