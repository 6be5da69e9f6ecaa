package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.OssToken;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * oss
 * oss Service
 */
public interface OssService {

    /**
     * 获取oss token
     * @return
     */
    @GET("api/light-chain-resource/aliyun/sts/oss/tokens")
    Observable<BaseModel<OssToken>> ossTokens();
}
