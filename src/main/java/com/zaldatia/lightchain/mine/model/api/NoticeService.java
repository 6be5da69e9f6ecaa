package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.NoticeModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 消息中心
 */
public interface NoticeService {

    /**
     * 各类消息（评论、点赞收藏、关注、系统、推送）的未读数和最新一条
     */
    @GET("api/light-chain-universal/app/user-tail/notice")
    Observable<BaseModel<NoticeModel>> notice();
}
