/*
 * Loads one order's details by order number, pays for it and cancels it, all for an IOrderDetails
 * view. A successful cancel chains into orderDetals, so the view is refreshed from the server
 * rather than patched locally. Each request passes through initDisposable with a BaseObserver
 * bound to the view.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.model.api.OrderService;
import com.zaldatia.lightchain.prestener.joggle.IOrderDetails;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPrestener extends BasePresenter<IOrderDetails> {

    public OrderDetailsPrestener(IOrderDetails baseView) {
        super(baseView);
    }

    public void orderDetals(String orderNum) {

        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderDetails(orderNum), new BaseObserver<OrderDetailsModel>(baseView) {
            @Override
            public void onSuccess(OrderDetailsModel model) {
                baseView.httpSuccess(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
                // A failed details lookup is both logged and passed to onErrorCode.
                baseView.onErrorCode(msg);
            }
        });

    }

    public void pay(PayModel payModel) {
        // The pay response is decoded as a plain Object, so its type is only checked in onSuccess.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).pay(payModel), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object bean) {
                // httpPaySuccess is called, with the pay type read from the request model, only
                // when the body is a String. Any other body type completes without a view
                // callback.
                if (bean instanceof String) {
                    baseView.httpPaySuccess(payModel.getPayType(), (String) bean);
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void orderCancle(OrderListModel orderListModel) {
        Map<String, String> map = new HashMap<>();
        // The cancel endpoint takes a one-entry map whose only key is "orderNum".
        map.put("orderNum", orderListModel.getOrderNum());
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderCancel(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // Reloads the same order so the view shows the status the server holds after the
                // cancel.
                orderDetals(orderListModel.getOrderNum());
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

}
