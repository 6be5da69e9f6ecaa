/*
 * Fetches a page of orders filtered by status, starts payments and cancels orders for an
 * IOrderList view. Unlike the details presenter, a successful cancel updates the list item in
 * place instead of reloading. Every failure here goes to showErrorMsg.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.model.api.OrderService;
import com.zaldatia.lightchain.prestener.joggle.IOrderList;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OrderListPrestener extends BasePresenter<IOrderList> {
    public OrderListPrestener(IOrderList baseView) {
        super(baseView);
    }

    public void orderList(int status, int start, int pageSize) {
        // status, start and pageSize are forwarded unchanged; the returned page goes to
        // initSuccess.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderList(status, start, pageSize), new BaseObserver<PageModel<OrderListModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<OrderListModel> orderListModelPageModel) {
                baseView.initSuccess(orderListModelPageModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void pay(PayModel payModel) {
        // The pay result is decoded straight as a String and paired with the pay type from the
        // request model. It is not type-checked first, as in OrderDetailsPrestener.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).pay(payModel), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String str) {
                baseView.httpPaySuccess(payModel.getPayType(), str);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void orderCancle(OrderListModel orderListModel) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderListModel.getOrderNum());
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderCancel(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // The same object the caller passed in gets status 8 and is handed back, so the
                // view can redraw that row without fetching the list again.
                orderListModel.setOrderStatus(8);
                baseView.httpCancelSuccess(orderListModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
