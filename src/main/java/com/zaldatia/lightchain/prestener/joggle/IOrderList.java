/*
 * Extends BaseView with callbacks for a paged OrderListModel list, payment info as order type plus
 * string, and cancellation of a single OrderListModel.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IOrderList extends BaseView {

    void initSuccess(PageModel<OrderListModel> data);
    /**
     * 获取吊牌订单支付信息
     */
    void httpPaySuccess(int orderType, String aliPayStr);
    void httpCancelSuccess(OrderListModel data);
}
