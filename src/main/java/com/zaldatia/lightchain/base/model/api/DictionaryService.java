package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.DictionaryModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 字典
 *  字典Service
 */
public interface DictionaryService {

    /**
     * 根据字典code获取字典列表
     * @param code
     * @return
     */
    @GET("api/light-chain-system/dict/dictionary")
    Observable<BaseModel<List<DictionaryModel>>> httpDictionary(@Query("code") String code);

}
