/*
 * Handles the reply to a brand subscription made by SearchPresenter. A failure shows its message
 * on the view. A success broadcasts a subscription-changed bus event for the brand and shows a
 * short toast.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.utils.ToastUtils;

import home.brand.view.RetryView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscribeBrandObserver extends BaseObserver<Object> {

    /**
     * Kept so the brand id is still at hand when the reply arrives.
     */
    public final BrandSubscribeReq req;
    public final SearchPresenter presenter;

    public SubscribeBrandObserver(BrandSubscribeReq req, SearchPresenter presenter, RetryView baseView) {
        super(baseView);
        this.req=req;
        this.presenter=presenter;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.baseView.showErrorMsg(msg);
    }

    @Override
    public void onSuccess(@Nullable Object o) {
            // isSubscribe is always sent as 1, and the response body is not read.
            BusEvent.of("brand_dynamic_subscribe_status_changed")
                    .with("brandId", req.getBrandId())
                    .with("isSubscribe", 1)
                    .post();
            ToastUtils.showShort("订阅成功");
    }
}
