/*
 * Declares the single Retrofit endpoint that publishes a new dynamic from a ReleaseAttentionBean
 * body.
 */
package com.zaldatia.lightchain.designer.model.api;

import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReleaseAttentionService {

    /**
     * The response data is read as Object, so only the BaseModel envelope's own fields are typed.
     */
    @POST("api/light-chain-social/app/dynamic/publish")
    Observable<BaseModel<Object>> release(@Body ReleaseAttentionBean bean);
}
