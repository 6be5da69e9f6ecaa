/*
 * Binds and unbinds a bank card. Binding posts the card DTO as the request body through the
 * configured converter.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.bank.CustomerBankCardDTO;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 接口
 */

public interface BindBankCardService {

    @POST("api/blade-finance/app/customeraccount/bindBankCard")
    io.reactivex.Observable<BaseModel<Object>> sendBindBankDto(@Body CustomerBankCardDTO bankCardDto);

    /**
     * Unbinding sends no body and no parameters, so this call does not choose which card is
     * removed.
     */
    @POST("api/blade-finance/app/customeraccount/unbindBankCard")
    io.reactivex.Observable<BaseModel<Object>> senUnbindBankDto();
}
