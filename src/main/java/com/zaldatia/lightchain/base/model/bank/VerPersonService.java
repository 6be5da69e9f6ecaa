/*
 * Retrofit endpoints for bank-card verification: verifyBindBankDto and checkVerPerson both post a
 * CustomerBankCardDTO body, to the verify and bind paths respectively, while takeVcode puts the
 * phone in the URL path and sends no body. Every reply is typed as Object inside BaseModel.
 */
package com.zaldatia.lightchain.base.model.bank;

import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VerPersonService {

    /**
     * 身份核查
     * @param dto
     * @return
     */
    @POST("api/light-chain-customer/app/customer/bankCardVerify")
    Observable<BaseModel<Object>> verifyBindBankDto(@Body CustomerBankCardDTO dto);

    /**
     * 短信验证码
     * @param phoneNum 手机号
     * @return
     */
    @POST("api/light-chain-customer/app/customerbasic/bankCardCode/{phoneNum}")
    Observable<BaseModel<Object>> takeVcode(@Path("phoneNum") String phoneNum);

    /**
     * 绑定银行卡
     * @param dto
     * @return
     */
    @POST("api/light-chain-customer/app/customer/bankCardBind")
    Observable<BaseModel<Object>> checkVerPerson(@Body CustomerBankCardDTO dto);

}
