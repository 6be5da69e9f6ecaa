/*
 * Loads paged coupon lists from MarketingCenterService for the view. Both methods use the same
 * callbacks: a page result goes to showCouponPage and an error message goes to showCouponMessage.
 * The callback alone therefore does not tell the view which list answered.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CouponPageView;

public class CouponPresenter extends BasePresenter<CouponPageView> {

    public CouponPresenter(CouponPageView baseView) {
        super(baseView);
    }

    /**
     * Current coupons: couponIds, page and pageSize are forwarded as given to getMyCouponList.
     */
    public void loadMyCoupons(String couponIds,int page,int pageSize){

        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService.class).getMyCouponList(couponIds,page,pageSize), new BaseObserver<PageModel<Coupon>>(baseView) {
            @Override
            public void onSuccess(PageModel<Coupon> result) {
                baseView.showCouponPage(result);
            }

            @Override
            public void onError(String msg) {
                baseView.showCouponMessage(msg);
            }
        });
    }

    /**
     * History coupons take the same arguments and use the same view callbacks as loadMyCoupons;
     * only the call to getMyHistoryCouponList differs.
     */
    public void loadHistoryCoupons(String couponIds,int page,int pageSize){

        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService.class).getMyHistoryCouponList(couponIds,page,pageSize), new BaseObserver<PageModel<Coupon>>(baseView) {
            @Override
            public void onSuccess(PageModel<Coupon> result) {
                baseView.showCouponPage(result);
            }

            @Override
            public void onError(String msg) {
                baseView.showCouponMessage(msg);
            }
        });
    }
}
