/*
 * Submits a withdrawal application by posting a WithdrawBean, which carries the amount as a
 * string, and returns an untyped result.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.mine.model.WithdrawBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提现
 */
public interface WithdrawService {

    @POST("api/light-chain-finance/app/customeraccount/applyWithdrawalAudit")
    Observable<BaseModel<Object>> sendWithdrawDto(@Body WithdrawBean withdrawDto);
}
