/*
 * Paged withdrawal records: current is the page and size the page length, returned as a
 * WithdrawRecordModel rather than a PageModel.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 提现记录
 */
public interface WithdrawRecordService {

    @GET("api/light-chain-finance/app/customeraccount/withdrawalAudit")
    Observable<BaseModel<WithdrawRecordModel>> getHistory(@Query("current") int current, @Query("size") int size);
}
