/*
 * Retrofit call that submits a withdrawal application as a WithdrawBean body.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawService {

    @POST("api/blade-finance/app/customeraccount/applyWithdrawalAudit")
    Observable<BaseModel<Object>> sendWithdrawDto(@Body WithdrawBean withdrawDto);
}
