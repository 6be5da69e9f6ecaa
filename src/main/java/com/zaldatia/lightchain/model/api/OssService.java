/*
 * Single Retrofit call that fetches the STS token FileUpload uses to build its OSS client.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.OssToken;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface OssService {
    @GET("api/blade-resource/aliyun/sts/oss/tokens")
    Observable<BaseModel<OssToken>> ossTokens();
}
