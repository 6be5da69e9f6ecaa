package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.ClothesProgrammeSpuVO;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.custom.model.CustomDetailModel;
import com.zaldatia.lightchain.custom.model.CustomHomeHeaderModel;
import com.zaldatia.lightchain.custom.model.CustomHomePageModel;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.CzClothesCraftModel;
import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.IdeaSkuDTO;
import com.zaldatia.lightchain.custom.model.IdeaSpuVO;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.custom.model.Originality;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.lightchain.custom.model.creative.IdeaHomeTopModel;
import com.zaldatia.lightchain.custom.model.creative.SuitProgrammeModel;
import com.zaldatia.lightchain.custom.model.spu.SpuQueryModel;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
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
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface CustomizedService {


    /**
     * 订单计算价格
     */
    @Nullable
    @POST("api/light-chain-customized/app/customized/evaluation/calculate/price")
    Observable<BaseModel<Map<String, String>>> calculatePrice(@Body @Nullable Map<String, String> request);


    //================================原创 === start=================================

    /**
     * 保存原创,计算原创价格
     */
    @Nullable
    @POST("api/light-chain-customized/app/originality/submit")
    Observable<BaseModel<IdeaCustomDTO>> ideaSubmit(@Body @Nullable IdeaCustomDTO request);


    /**
     * 计算原创定制价格
     */
    @Nullable
    @POST("api/light-chain-customized/app/originality/constantly/compute/price")
    Observable<BaseModel<IdeaCustomDTO>> ideaComputePrice(@Body @Nullable IdeaCustomDTO request);

    /**
     * 我的原创列表
     */
    @Nullable
    @GET("api/light-chain-customized/app/originality/page")
    Observable<BaseModel<PageModel<Originality>>> getMyOriginalityList(@Query("current") int current, @Query("size") int size);


    /**
     * 我的原创删除
     */
    @Nullable
    @POST("api/light-chain-customized/app/originality/del")
    Observable<BaseModel<Boolean>> deleteOriginality(@Body @NotNull String id);

    /**
     * 原创详情
     */
    @Nullable
    @GET("api/light-chain-customized/app/originality/detail")
    Observable<BaseModel<IdeaCustomDTO>> getIdeaDetail(@Query("ogId") @Nullable String ogId);


    //================================原创 === end=================================

    //================================定制品 === start=================================

    /**
     * 定制spu 详情
     */
    @Nullable
    @GET("api/light-chain-customized/v2/app/clothes-spu/detail")
    Observable<BaseModel<ClothesSpuVO>> getSpuDetail(@Query("spuId") @Nullable String id);


    /**
     * 获取选中工艺
     */
    @Nullable
    @GET("api/light-chain-customized/material/getCraftInfo")
    Observable<BaseModel<Map<String, CzClothesCraftModel>>> getCraftInfo();


    /**
     * 获取推荐定制工坊
     */
    @Nullable
    @GET("api/light-chain-customized/app/programme-recommend-field/list")
    Observable<BaseModel<CustomHomePageModel>> getRecommendClothesPage(@Query("current") int current);


    /**
     * 获取spu分页信息
     */
    @Nullable
    @GET("api/light-chain-customized/v2/app/clothes-spu/page")
    Observable<BaseModel<CustomClothesSpuPageModel>> getClothesPage(@Query("categoryId") @Nullable String id, @Query("current") int current);

    /**
     * 主页顶部-定制主页数据聚合
     */
    @Nullable
    @GET("api/light-chain-customized/app/function-domain/custom-recommend-page-gather")
    Observable<BaseModel<CustomHomeHeaderModel>> getHeaderAggregation();


    /**
     * 定制分页列表
     */
    @Nullable
    @GET("api/light-chain-customized/v3/app/clothes-spu/page")
    Observable<BaseModel<PageModel<SpuVO>>> querySpuList(
            @Query("current") @Nullable Integer current,
            @Query("size") @Nullable Integer size,
            @Query("spuName") @Nullable String spuName,
            @Query("classificationIds") @NotNull String classificationIds,
            @Query("sizes") @Nullable String sizes,
            @QueryMap @Nullable Map<String, Integer> queryMap);

    /**
     * 花色搜索配置表
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothes-spu/query-value")
    Observable<BaseModel<SpuQueryModel>> getSpuQueryModel();

    /**
     * 定制spu推荐列表
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothes-spu/recommend")
    Observable<BaseModel<List<SpuVO>>> getSpuRecommend();


    /**
     * 定制品推荐 spu详解
     */
    @Nullable
    @GET("api/light-chain-customized/app/recommend/programme/customization/{programmeId}")
    Observable<BaseModel<ClothesProgrammeSpuVO>> getProgrammeSpuDetail(@Path("programmeId") @Nullable String id);


    /**
     * 定制方案列表
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothesprogramme/page")
    Observable<BaseModel<PageModel<CustomIZedProgrammeDTOBean>>> programmeList(
            @Query("spuId") @Nullable String spuId,
            @Query("current") int current,
            @Query("size") int size);


    /**
     * 提交定制方案
     */
    @Nullable
    @POST("api/light-chain-customized/app/clothesprogramme/submit")
    Observable<BaseModel<String>> sendDto(@Body @Nullable ClothesProgrammeDTO clothesProgrammeDTO);

    /**
     * 查询定制方案的sku库存
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothesprogramme/sku/stock")
    Observable<BaseModel<List<ColorSkuModel>>> skuStock(@Nullable @Query("programeId") String programmeId);

    /**
     * spu分页信息
     */
    @Nullable
    @GET("api/light-chain-customized/v2/app/clothes-spu/page")
    Observable<BaseModel<PageModel<SpuVO>>> getSpuList(@Query("current") @Nullable Integer current, @Query("spuName") @Nullable String name);


    /**
     * 定制方案详情
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothesprogramme/detail")
    Observable<BaseModel<CustomIZedProgrammeDTOBean>> getDetail(@Query("programmeId") @Nullable String id);


    /**
     * 复制定制方案
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothesprogramme/copyProgramme")
    Observable<BaseModel<CustomDetailModel>> copyProgramme(@Query("programmeId") @Nullable String id);


    /**
     * 获取定制套装 方案数据
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothesprogramme/detail")
    Observable<BaseModel<ClothesProgrammeDTO>> getProgrammeDetail(@Query("programmeId") @Nullable String id);

    /**
     * 提交套装方案
     */
    @Nullable
    @POST("api/light-chain-customized/app/clothesprogramme/submit")
    Observable<BaseModel<CustomDetailModel>> sendDto(@Body @Nullable CustomIZedProgrammeDTOBean clothesProgrammeDTO);


    /**
     * 修改方案名称
     */
    @Nullable
    @POST("api/light-chain-customized/app/clothesprogramme/updateProgrammeName")
    Observable<BaseModel<ClothesProgrammeDTO>> updateProgrammeName(@Body @Nullable ClothesProgrammeDTO ClothesProgrammeDTO);


    /**
     * 定制方案 删除
     */
    @Nullable
    @POST("api/light-chain-customized/app/clothesprogramme/removeProgramme")
    Observable<BaseModel<CustomDetailModel>> deleteProgramme(@Body @Nullable CustomIZedProgrammeDTOBean CustomIZedProgrammeDTOBean);


    /**
     * 根据套装方案生成原创
     */
    @Nullable
    @POST("api/light-chain-customized/app/suit/generate/originality")
    Observable<BaseModel<IdeaCustomDTO>> suitProgramme(@Body @NotNull SuitProgrammeModel suitProgrammeModel);


    /**
     * 原创spu详情
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothes-spu/idea/spu")
    Observable<BaseModel<IdeaSpuVO>> getIdeaSpuDetail(@Query("spuId") @Nullable String spuId);


    /**
     * 根据spuId获取sku列表
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothes-spu/idea/sku")
    Observable<BaseModel<List<IdeaSkuDTO>>> getIdeaSku(@Query("spuId") @Nullable String spuId);

    /**
     * 校验sku 的上下架状态
     */
    @Nullable
    @GET("api/light-chain-customized/app/clothes-spu/idea/sku/check")
    Observable<BaseModel<Boolean>> skuCheck(@Query("skuId") @Nullable String skuId);

    /**
     * 获取字体
     */
    @Nullable
    @GET("api/light-chain-customized/app/font/page")
    Observable<BaseModel<PageModel<Font>>> getFontPageModel(@Query("czblockId") @Nullable String czblockId, @Query("current") int current, @Query("size") int size);

    /**
     * 获取默认字体
     */
    @Nullable
    @GET("api/light-chain-customized/app/font/defaultFont")
    Observable<BaseModel<TextStyle>> getDefaultFont();


    /**
     * 获取字体颜色
     */
    @Nullable
    @GET("api/light-chain-customized/app/font/color-list")
    Observable<BaseModel<List<FontColor>>> getFontColorList();

    /**
     * 材质清单
     */
    @Nullable
    @GET("api/light-chain-customized/app/materialprogramme/page")
    Observable<BaseModel<MaterialListModel>> getMaterialList(
            @Query("programmeType") @Nullable String programmeType,
            @Query("current") int current,
            @Query("size") int size);


    /**
     * 定制服推荐套装
     */
    @Nullable
    @GET("api/light-chain-customized/app/suit/recommend/suit/list")
    Observable<BaseModel<List<IdeaHomeTopModel>>> getRcommendSuit();
}
