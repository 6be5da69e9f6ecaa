package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 分成记录
 */
public interface DividedHistoryService {

    /**
     * current is the page, size the page length, type the record type (1 by user, 2 by time).
     */
    @GET("api/light-chain-finance/app/customeraccount/distributionRecord")
    Observable<BaseModel<DividedHistoryModel>> getHistory(@Query("current") int current,
                                                          @Query("size") int size,
                                                          @Query("type") int type);
}
