/*
 * Single endpoint that posts a whole batch of Report records as one JSON list body; the reply is
 * typed as Object, so only the BaseModel wrapper is read.
 */
package com.zaldatia.lightchain.base.model.api;

import com.zaldatia.lightchain.base.model.report.Report;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上报api
 */
public interface ReportService {

    @POST("api/light-chain-tracking/track")
    Observable<BaseModel<Object>> trackNew(@Body List<Report> reportBaseMapsJson);
}
