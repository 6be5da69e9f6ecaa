/*
 * Declares a Retrofit endpoint that loads one customer's detail as an RxJava Observable of
 * BaseModel.
 */
package com.zaldatia.lightchain.home.model.api;

import com.zaldatia.lightchain.home.model.CustomerModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The customer id fills the path segment, and two int flags always go out as query values.
 */
public interface CustomerService {

    /**
     * 详情
     */
    @Nullable
    @GET("api/light-chain-customer/app/cbop/detail/{customerId}")
    Observable<BaseModel<CustomerModel>> customerDetail(
            @Path("customerId") @NotNull String customerId,
            @Query("isSimple") int isSimple,
            @Query("withAttentionInfo") int withAttentionInfo
    );
}
