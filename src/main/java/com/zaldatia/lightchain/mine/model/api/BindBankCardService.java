/*
 * Retrofit calls to the finance service: a GET looks up bank details by card number and a POST
 * unbinds the card, each returning an Observable of the wrapped BaseModel reply.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.BankCardModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 银行卡信息、解绑银行卡
 */
public interface BindBankCardService {

    /**
     * 按银行卡号查询开户行信息
     */
    @GET("api/light-chain-finance/app/customeraccount/bankCardInfo")
    Observable<BaseModel<BankCardModel>> bankCardInfo(@Query("bankCardNumber") String bankCardNumber);

    /**
     * Sends no parameters, so the request itself names no card; the reply's data is typed Object.
     */
    @POST("api/light-chain-finance/app/customeraccount/unbindBankCard")
    Observable<BaseModel<Object>> senUnbindBankDto();
}
