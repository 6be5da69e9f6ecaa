/*
 * Claims a set of popup coupons for one ad in a single request. takeCoupons packs the coupon ids
 * and the ad id into a TakePopupCouponsReq. The server's success string is shown directly as a
 * short toast, and errors go to the view's showErrorMsg.
 */
package app.presenter;

import com.zaldatia.lightchain.model.TakePopupCouponsReq;
import com.zaldatia.lightchain.model.api.AdvertisingService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.presenter.view.PopupCouponView;

public class PopupCouponPresenter extends BasePresenter<PopupCouponView> {
    public PopupCouponPresenter(PopupCouponView baseView) {
        super(baseView);
    }

    public void takeCoupons(int[] couponIds, String adId){
        TakePopupCouponsReq req = new TakePopupCouponsReq();
        req.setCouponIds(couponIds);
        req.setAdId(adId);
        initDisposable(HttpServiceManager.getInstance().create(AdvertisingService.class)
        .takePopupCoupons(req), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String model) {
                // The toast is the only sign of success, because PopupCouponView declares no
                // callback of its own.
                ToastUtils.showShort(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
