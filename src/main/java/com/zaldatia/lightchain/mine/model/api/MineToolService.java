package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Mine tab tools, served by light-chain-universal like the designer module's MineToolService.
 */
public interface MineToolService {
    /**
     * 我的首页：头部资料、订单角标、消息数，按当前登录用户
     */
    @GET("api/light-chain-universal/app/user-tail/myHome")
    Observable<BaseModel<MyPageVO>> myHome();
}
