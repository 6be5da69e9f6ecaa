package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.CustomerAccountDetailModel;
import com.zaldatia.lightchain.base.model.CustomerBankCardModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 我的资产
 */
public interface MyIncomeService {

    //个人余额账户
    @GET("api/light-chain-finance/app/customeraccount/customerAccountDetail")
    Observable<BaseModel<CustomerAccountDetailModel>> customAccountDetail();

    //绑定的银行卡信息
    @GET("api/light-chain-finance/app/customeraccount/customerBankCard")
    Observable<BaseModel<CustomerBankCardModel>> customerBankCard();
}
