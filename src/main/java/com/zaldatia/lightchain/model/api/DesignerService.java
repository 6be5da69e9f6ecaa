package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.AlbumEditModel;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Designer album endpoints. Reads use GET with query params, and writes POST a model as the body.
 */
public interface DesignerService {


    /**
     * 获取相册详情
     *
     * @param albumId
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designAlbumDetail")
    Observable<BaseModel<AlbumModel>> designAlbumDetail(@Query("albumId") String albumId);


    /**
     * 获取。分页设计师相册
     *
     * @param customerId
     * @param current
     * @param size
     * @return
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designList")
    Observable<BaseModel<PageModel<DesignModel>>> designList(@Query("current") int current,
                                                      @Query("customerId") String customerId,
                                                      @Query("size") int size);

    /**
     * Create and update both post an AlbumEditModel. Only the path decides which operation runs.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/createAlbum")
    Observable<BaseModel<Object>> createAlbum(@Body AlbumEditModel model);

    @POST("api/light-chain-customer/app/customerbasic/designer/updateAlbum")
    Observable<BaseModel<Object>> updateAlbum(@Body AlbumEditModel model);

    /**
     * Removal posts the whole AlbumModel rather than just an albumId.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/removeAlbum")
    Observable<BaseModel<Object>> removeAlbum(@Body AlbumModel model);

    /**
     * A like posts a full DesignModel, and the result is typed only as Object.
     */
    @POST("api/light-chain-customer/app/customerbasic/designLike")
    Observable<BaseModel<Object>> designLike(@Body DesignModel model);

    /**
     * The share card's QR code image URL for a design; type "2" is the card of the share dialog.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designQrCode")
    Observable<BaseModel<String>> designQrCode(@Query("designId") String designId, @Query("type") String type);

}
