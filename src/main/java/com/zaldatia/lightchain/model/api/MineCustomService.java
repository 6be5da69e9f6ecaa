/*
 * Fetches the list of customisable clothing categories in one unpaged GET that takes no
 * parameters.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.model.MineCustomModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * @Description: 定制服分类
 */

public interface MineCustomService {

    @GET("api/blade-customized/app/clothes-spu/category-list")
    Observable<BaseModel<List<MineCustomModel>>> getCategoryList();
}
