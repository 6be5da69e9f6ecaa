package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.custom.model.CropShape;
import com.zaldatia.lightchain.custom.model.CropType;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Every call returns an Observable of BaseModel. intellectMatting puts its first argument, deviceId, in
 * the X-Lightchain-Time header and sends timeInterval and sign as query parameters. Retrofit
 * leaves out a query parameter whose value is null, so a null imageUrl or sign is not sent.
 */
public interface CropService {

    /**
     * 智能抠图-得到后台算法的结果
     */
    @NotNull
    @GET("api/light-chain-customized/matting/intellectMatting")
    Observable<BaseModel<Map<String, String>>> intellectMatting(@Header("X-Lightchain-Time") @NotNull String deviceId, @Query("timeInterval") @NotNull String timeInterval,
                                                                @Query("imageUrl") @Nullable String picUrl, @Query("sign") @Nullable String sign);


    /**
     * 抠图类型列表
     */
    @Nullable
    @GET("api/light-chain-customized/matting/getMattingTypeList")
    Observable<BaseModel<List<CropType>>> getMattingTypeList();


    /**
     * 抠图形状列表
     */
    @Nullable
    @GET("api/light-chain-customized/matting/getMattingShapeList")
    Observable<BaseModel<List<CropShape>>> getMattingShapeList();
}
