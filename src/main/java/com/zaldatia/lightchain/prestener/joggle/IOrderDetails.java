/*
 * Extends BaseView with a callback for an OrderDetailsModel and one carrying an int order type
 * with a pay string.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IOrderDetails extends BaseView {
    /**
     * 获取吊牌订单详情
     */
    void httpSuccess(OrderDetailsModel data);

    /**
     * 获取吊牌订单支付信息
     */
    void httpPaySuccess(int orderType, String aliPayStr);

}
