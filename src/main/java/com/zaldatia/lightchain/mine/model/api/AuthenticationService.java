/*
 * Retrofit interface for personal real-name verification: checkVerPerson posts the VerPersonModel
 * as the request body and returns the untyped result.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.bank.VerPersonModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 个人实名认证
 */
public interface AuthenticationService {

    @POST("api/light-chain-customer/app/customer/realNameAuth")
    Observable<BaseModel<Object>> checkVerPerson(@Body VerPersonModel model);
}
