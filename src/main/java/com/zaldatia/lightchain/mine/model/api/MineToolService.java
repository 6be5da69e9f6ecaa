/*
 * Declares the Retrofit endpoints for the personal page: a paged list of liked and collected items
 * and the header data of the home page. Both return an Observable of the BaseModel envelope that
 * sends its request when subscribed, and myHome takes no arguments.
 */
package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;
import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * likeCollectList pages with current and then size, both ints; for example, likeCollectList(2, 20)
 * requests likeCollectList?current=2&size=20.
 */
public interface MineToolService {
    /**
     * 我的点赞和收藏
     */
    @GET("api/light-chain-universal/app/user-tail/likeCollectList")
    Observable<BaseModel<PageModel<MyLikeCollectModel>>> likeCollectList(@Query("current") int pageIndex,
                                                                  @Query("size") int pageSize);

    /**
     * 我的首页：头部资料、订单角标、消息数，按当前登录用户
     */
    @GET("api/light-chain-universal/app/user-tail/myHome")
    Observable<BaseModel<MyPageVO>> myHome();
}
