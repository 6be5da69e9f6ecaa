/*
 * Fetches one page of customisable clothing SPUs for a single category, sending the category id as
 * a string query parameter.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 定制服
 */
public interface CustomClothesSpuPageService {

    @GET("api/blade-customized/app/clothes-spu/page")
    Observable<BaseModel<CustomClothesSpuPageModel>> getClothesPage(@Query("categoryId") String categoryId);
}
