package com.zaldatia.lightchain.model.api;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * @Description: 我的资产
 */

public interface MyIncomeService {

    //个人余额账户
    @GET("api/blade-finance/app/customeraccount/customerAccountDetail")
    io.reactivex.Observable<BaseModel<CustomerAccountDetailModel>> customAccountDetail();

    //绑定的银行卡信息
    @GET("api/blade-finance/app/customeraccount/customerBankCard")
    io.reactivex.Observable<BaseModel<CustomerBankCardModel>> customerBankCard();

}
