/*
 * Declares Retrofit GET calls for the bottom element panel: a navigation list, a paged element
 * list filtered by navigation, play code, block and name, and the crafts for an element or block.
 * Each call's Observable carries a BaseModel that wraps the parsed payload. The blockId argument
 * always travels under the query key czblockId. Nullable String and Integer arguments are dropped
 * from the URL when null, while the int paging, size and selection arguments are always written.
 */
package com.zaldatia.lightchain.custom.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Craft;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL the Retrofit instance was built with.
 * In getCraftList, width is a nullable Integer but height is an int, so getCraftList("e1", null,
 * 1, null, 0, 1, 20) yields elementId=e1&selectType=1&height=0&current=1&size=20, with no width
 * and no czblockId, the values following the parameter order.
 */
public interface CustomBottomService {


    /**
     * 获取导航列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/navigation/cz/element")
    Observable<BaseModel<List<EleNavigationModel>>> getNavigationList(
            @Query("eleType") @Nullable String eleType,
            @Query("selectType") @Nullable String selectType,
            @Query("czblockId") @Nullable String blockId);


    /**
     * 根据导航id 查询工坊类型元素列表
     */
    @Nullable
    @GET("api/light-chain-designer/app/idea/cz/element/list")
    Observable<BaseModel<PageModel<ElementModel>>> getElementList(
            @Query("navigationId") @Nullable String navigationId,
            @Query("playWayCode") @Nullable String playWayCode,
            @Query("czblockId") @Nullable String blockId,
            @Query("eleName") @Nullable String eleName,
            @Query("current") int current,
            @Query("size") int size
    );


    /**
     * 根据 elementId或者blockId查询元素对应的工艺
     */
    @Nullable
    @GET("api/light-chain-designer/app/idea/cz/craft/list")
    Observable<BaseModel<List<Craft>>> getCraftList(
            @Query("elementId") @Nullable String elementId,
            @Query("czblockId") @Nullable String blockId,
            @Query("selectType") int selectType,
            @Query("width") @Nullable Integer width,
            @Query("height") int height,
            @Query("current") int current,
            @Query("size") int size
    );

}
