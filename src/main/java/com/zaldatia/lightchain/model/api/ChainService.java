/*
 * Reads catalog and article content: top-level catalog menus, second-level menus under a parent
 * id, articles under a catalog id, one article's detail, and a paged designer list. Each method is
 * a Retrofit GET whose int arguments become query parameters, and each returns an Observable of
 * the BaseModel-wrapped reply.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.model.ChainMenuModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paging arguments are appended to the URL as they are given. For example, getDesignerList(2, 10)
 * requests the designer list with ?current=2&size=10, and the reply is a PageModel of designers.
 */
public interface ChainService {

    /**
     * 首页数据
     */
    @GET("api/blade-lcd/app/lcdcatalog/list")
    Observable<BaseModel<List<ChainMenuModel>>> list();

    /**
     * 链友百科
     */
    @GET("api/blade-lcd/app/lcdcatalog/listSecond")
    Observable<BaseModel<List<ChainMenuModel>>> listSecond(@Query("parentId") int parentId);

    /**
     * 百科list
     */
    @GET("api/blade-lcd/app/lcdarticle/list")
    Observable<BaseModel<List<ArticleModel>>> articleList(@Query("catalogId") int catalogId);

    /**
     * 文档详情
     */
    @GET("api/blade-lcd/app/lcdarticle/detail")
    Observable<BaseModel<ArticleModel>> articledetail(@Query("id") int id);

    /**
     * 设计师列表
     *
     * @param current 第几页
     * @param size    一页几个
     * @return
     */
    @GET("api/blade-customer/app/lcddesigner/list")
    Observable<BaseModel<PageModel<ChainDesignerModel>>> getDesignerList(@Query("current") int current,
                                                                         @Query("size") int size);
}
