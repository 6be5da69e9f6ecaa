package com.zaldatia.lightchain.mine.model.api;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.model.InvoiceModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;
import com.zaldatia.lightchain.mine.model.InvoiceHistoryModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 发票：可开票订单、申请开票、开票历史、发票详情
 */
public interface CanInvoiceService {

    /**
     * 可开票的订单
     */
    @GET("api/light-chain-finance/app/invoice/can-invoice-list")
    Observable<BaseModel<PageModel<CanInvoiceListModel>>> canInvoiceList(@Query("current") int current,
                                                                         @Query("size") int size);

    /**
     * 收票地址（会员地址）
     */
    @GET("api/light-chain-customer/app/customerbasic/customerAddress")
    Observable<BaseModel<List<AddressModel>>> customerAddress();

    /**
     * 申请开票
     */
    @POST("api/light-chain-finance/app/invoice/apply")
    Observable<BaseModel<Object>> invoice(@Body InvoiceModel model);

    /**
     * 开票历史；status 为开票状态
     */
    @GET("api/light-chain-finance/app/invoice/history")
    Observable<BaseModel<PageModel<InvoiceHistoryModel>>> invoiceHistoryList(@Query("customerId") String customerId,
                                                                             @Query("current") int current,
                                                                             @Query("size") int size,
                                                                             @Query("status") int status);

    /**
     * 发票详情
     */
    @GET("api/light-chain-finance/app/invoice/detail/{invoiceId}")
    Observable<BaseModel<InvoiceDetailModel>> getInvoiceDetail(@Path("invoiceId") String invoiceId);
}
