/*
 * Declares the Retrofit endpoints of the customer service for designer albums, designs (works),
 * designer applications, likes, share QR codes, and the paged programme and material lists. Each
 * call returns a cold RxJava Observable that wraps a BaseModel and is sent only on subscribe. The
 * paged calls all take the same current, customerId and size query parameters. Every POST here
 * sends a model object as its body and gets back an untyped Object payload, so success can only be
 * read from the BaseModel envelope.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.AlbumEditModel;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the path of the
 * configured base URL rather than its root.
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
     * Creates an album from an AlbumEditModel. updateAlbum takes the same body type, so the server
     * tells the two operations apart only by path.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/createAlbum")
    Observable<BaseModel<Object>> createAlbum(@Body AlbumEditModel model);

    /**
     * Updates an album from an AlbumEditModel, sent to its own path.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/updateAlbum")
    Observable<BaseModel<Object>> updateAlbum(@Body AlbumEditModel model);

    /**
     * Removes an album by sending a whole AlbumModel as the body, unlike create and update, which
     * use the edit model.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/removeAlbum")
    Observable<BaseModel<Object>> removeAlbum(@Body AlbumModel model);

    /**
     * Likes a design with a DesignModel body. Unlike the other endpoints here, its path sits
     * directly under customerbasic rather than under customerbasic/designer.
     */
    @POST("api/light-chain-customer/app/customerbasic/designLike")
    Observable<BaseModel<Object>> designLike(@Body DesignModel model);

    /**
     * The share card's QR code image URL for a design; type "2" is the card of the share dialog.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designQrCode")
    Observable<BaseModel<String>> designQrCode(@Query("designId") String designId, @Query("type") String type);

    /**
     * One page of a designer's albums.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/albumList")
    Observable<BaseModel<PageModel<AlbumModel>>> albumList(@Query("current") int current,
                                                          @Query("customerId") String customerId,
                                                          @Query("size") int size);

    /**
     * The session customer's designer application, if any.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designerTake")
    Observable<BaseModel<ApplyDesignerModel>> designerTake();

    /**
     * Sends a designer application.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/submit")
    Observable<BaseModel<Object>> submit(@Body ApplyDesignerModel model);

    /**
     * One design (work) by its id.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designDetails")
    Observable<BaseModel<DesignModel>> designDetails(@Query("designId") String designId);

    /**
     * The works of one designer.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/designDetail")
    Observable<BaseModel<PageModel<DesignModel>>> designDetail(@Query("customerId") String customerId);

    /**
     * Removes a design by sending the whole DesignModel as the body rather than only an id.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/removeDesign")
    Observable<BaseModel<Object>> removeDesign(@Body DesignModel model);

    /**
     * Adds a work to an album (no id yet) or updates it (with its id).
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/addDesign")
    Observable<BaseModel<Object>> addDesign(@Body AlbumModel.Designs designs);

    /**
     * Updates a work using the same AlbumModel.Designs body type that addDesign takes, but on a
     * path of its own.
     */
    @POST("api/light-chain-customer/app/customerbasic/designer/updateDesign")
    Observable<BaseModel<Object>> updateDesign(@Body AlbumModel.Designs designs);

    /**
     * One page of a customer's clothes programmes, and their material programmes.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/programmeList")
    Observable<BaseModel<PageModel<CustomIZedProgrammeDTOBean>>> programmeList(@Query("current") int current,
                                                                               @Query("customerId") String customerId,
                                                                               @Query("size") int size);

    /**
     * Gets one page of a customer's materials. It takes the same paging parameters as
     * programmeList but returns a MaterialListModel instead of a PageModel, which is the same type
     * MaterialListService.getMaterialList returns.
     */
    @GET("api/light-chain-customer/app/customerbasic/designer/materialList")
    Observable<BaseModel<MaterialListModel>> materialList(@Query("current") int current,
                                                         @Query("customerId") String customerId,
                                                         @Query("size") int size);

}
