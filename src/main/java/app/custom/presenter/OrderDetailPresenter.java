/*
 * Fetches the details of one customized order by its order number and gives the model to the view,
 * or shows the error message on failure. initDisposable is called here with an extra true
 * argument.
 */
package app.custom.presenter;

import app.custom.mvp.list.OrderDetailsView;

import com.zaldatia.lightchain.custom.model.OrderDetailsModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedOrderService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderDetailPresenter extends BasePresenter<OrderDetailsView> {
    public OrderDetailPresenter(@NotNull OrderDetailsView baseView) {
        super(baseView);
    }

    public final void loadOrderDetails(@NotNull String orderNumber) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedOrderService.class).orderDetails(orderNumber),new BaseObserver<OrderDetailsModel>(baseView){
            @Override
            public void onSuccess(@Nullable OrderDetailsModel model) {
                // A null model throws NullPointerException here, so showOrderDetails is never
                // called with null.
                Objects.requireNonNull(model);
                baseView.showOrderDetails(model);
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
            }
        },true);
    }
}
