package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.CollectElementRequest;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.LabelModel;
import com.zaldatia.lightchain.custom.model.MaterialShopModel;
import com.zaldatia.lightchain.custom.model.SpuElesReqModel;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumDetailModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.lightchain.custom.model.creative.RecommendIdeasAlbumGroupModel;
import com.zaldatia.xlibrary.view.BaseModel;


import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface DesignerService {

    /**
     * 工坊元素搜索列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/navigation/list/{top}")
    Observable<BaseModel<List<EleNavigationModel>>> navigationList(@Path("top") @Nullable Integer top, @Query("eleType") @Nullable String eleType);


    /**
     * 创意-热门列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/element/hotElement")
    Observable<BaseModel<PageModel<CustomerMaterialModel>>> hotMaterial(@Query("current") int current, @Query("size") int size);


    /**
     * 创意-最新列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/element/newElement")
    Observable<BaseModel<PageModel<CustomerMaterialModel>>> newMaterial(@Query("current") int current, @Query("size") int size);

    /**
     * 创意-推荐
     */
    @Nullable
    @GET("api/light-chain-designer/app/ideas/album/recommend-group")
    Observable<BaseModel<PageModel<RecommendIdeasAlbumGroupModel>>> queryRecommendIdeasAlbumGroupPageList(@Query("current") @Nullable Integer current,@Query("descs")@Nullable String descs);

    /**
     * 获取创意相册详情
     */
    @NotNull
    @GET("api/light-chain-designer/app/ideas/album/detail/{albumId}")
    Observable<BaseModel<IdeasAlbumDetailModel>> queryAppIdeasAlbumDetail(@Path("albumId") @Nullable Long albumId);


    /**
     * 收藏元素
     */
    @NotNull
    @POST("api/light-chain-designer/app/designer/element-extend/collect")
    Observable<BaseModel<Boolean>> collectElement(@NotNull @Body CollectElementRequest request);

    /**
     * 根据元素生成原创
     */
    @Nullable
    @POST("api/light-chain-designer/app/idea/idea/element")
    Observable<BaseModel<IdeaCustomDTO>> ideaElement(@Nullable @Body SpuElesReqModel spuElesReqModel);

    /**
     * 根据元素生成原创
     */
    @Nullable
    @POST("api/light-chain-designer/app/idea/idea/element")
    Observable<BaseModel<IdeaCustomDTO>> ideaElement(@Nullable @Body Map<String, ?> sku);

    /**
     * 定制素材搜索列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/navigation/shop-list")
    Observable<BaseModel<List<EleNavigationModel>>> getNavigation();


    /**
     * 素材商店类型的元素返回结果
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/element-extend/shop")
    Observable<BaseModel<PageModel<MaterialShopModel>>> getMaterialList(@Query("navigationId") @Nullable String navigationId,
                                                                        @Query("eleName") @Nullable String eleName,
                                                                        @Query("current") int current,
                                                                        @Query("size") int size);


    /**
     * 创意首页元素推荐
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/element-extend/new/{top}")
    Observable<BaseModel<List<IdeasHomeElementModel>>> elementNew(@Path("top") @Nullable Integer top);


    /**
     * 创意素材商店
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/element/elementShop")
    Observable<BaseModel<PageModel<MaterialShopModel>>> materialShop(@Query("current") int current, @Query("size") int size,
                                                                     @Query("isHot") @Nullable String isHot,
                                                                     @Query("eleLabel") @Nullable String eleLabel,
                                                                     @Query("searchKeyWord") @Nullable String searchKeyWord);


    /**
     * 推荐标签
     */
    @Nullable
    @GET("api/light-chain-designer/app/designer/label/recommendList")
    Observable<BaseModel<List<LabelModel>>> recommendList();

    /**
     * 根据导航和玩法获取元素列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/navigation/ideas-element/{navigationId}/{playWayCode}")
    Observable<BaseModel<List<IdeasHomeElementModel>>> getElementList(
            @Path("navigationId") @Nullable String navigationId,
            @Path("playWayCode") @Nullable String playWayCode
    );

}
