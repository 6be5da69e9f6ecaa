/*
 * Fetches distribution records page by page, filtered by a type code.
 */
package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 分成记录
 */

public interface DividedHistoryService {

    /**
     * All three arguments become query parameters. For example, getHistory(1, 10, 2) requests
     * ?current=1&size=10&type=2, and the meaning of each type code is set by the caller and the
     * server.
     */
    @GET("api/blade-finance/app/customeraccount/distributionRecord")
    io.reactivex.Observable<BaseModel<DividedHistoryModel>> getHistory(@Query("current") int current,
                                                                       @Query("size") int size,
                                                                       @Query("type") int type);

}
