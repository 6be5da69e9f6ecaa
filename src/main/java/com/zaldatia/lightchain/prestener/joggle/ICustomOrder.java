/*
 * Builds on IProofing, so an implementer must also handle every IProofing callback, and adds
 * callbacks for inner and outer pack-code lists, an OrderModel, and two skuDetails overloads
 * chosen at compile time by argument type.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.InnerPackListModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.model.OuterPackListModel;

import java.util.List;

public interface ICustomOrder extends IProofing {
    /**获取内包装码*/
    void getInnerPackList(List<InnerPackListModel> innerPackListModel);
    /**获取外包装码*/
    void getOuterPackList(List<OuterPackListModel> outerPackListModels);
    /**
     * 再来一单获取下单数据
     */
    void orderAgain(OrderModel orderModel);
    /**
     * 获取单个吊牌SKu详情
     */
    void skuDetails(CzHangtagSkuDetailModel orderModel);

    /**
     * 获取单个三标SKu详情
     */
    void skuDetails(CzThreelabelSkuDetailModel orderModel);

    /**
     * Receives order details of the same OrderDetailsModel type that IOrderDetails.httpSuccess
     * takes.
     */
    void httpOrderDetalsSuccess(OrderDetailsModel data);
}
