/*
 * Retrofit call that pages through withdrawal audit records, using current as the page number and
 * size as the page length.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WithdrawRecordService {

    @GET("api/blade-finance/app/customeraccount/withdrawalAudit")
    Observable<BaseModel<WithdrawRecordModel>> getHistory(@Query("current") int current, @Query("size") int size);
}
