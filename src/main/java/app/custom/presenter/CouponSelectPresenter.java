/*
 * Asks the marketing service for the coupons that can be picked for a given type, SKU, SPU and
 * activity code, then passes the view the usable and the unusable vouchers as two separate lists.
 * The request and its BaseObserver, which is bound to the view, are handed to initDisposable. A
 * failure reaches the view only as an error message.
 */
package app.custom.presenter;

import app.custom.mvp.list.CouponListView;

import com.zaldatia.lightchain.custom.model.CouponListForSelectModel;
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class CouponSelectPresenter extends BasePresenter<CouponListView> {

    public CouponSelectPresenter(CouponListView baseView) {
        super(baseView);
    }

    public void loadCouponList(String typeCode,String spuSkuCode,String spuCode,String activityCode){
        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService.class).getCouponListForSelect(typeCode,spuSkuCode,spuCode,activityCode), new BaseObserver<CouponListForSelectModel>(baseView) {
            @Override
            public void onSuccess(CouponListForSelectModel couponListForSelectModel) {
                baseView.showCoupons(couponListForSelectModel.getUsableCouponVoucherList(),couponListForSelectModel.getNotUsableCouponVoucherList());
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
