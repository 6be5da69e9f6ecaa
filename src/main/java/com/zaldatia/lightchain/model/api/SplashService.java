/*
 * Declares one Retrofit call that reads a client parameter string by key from the system service.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashService {

    @GET("api/light-chain-system/app/client-param/take")
    Observable<BaseModel<String>> getClientParam(@Query("key") String key);
}
