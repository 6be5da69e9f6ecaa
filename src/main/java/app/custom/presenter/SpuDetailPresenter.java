/*
 * Loads garment detail and coupon data and performs coupon claims for a coupon view. Detail comes
 * from the customized service, either by programme ID or by SPU key, and both routes end in
 * showClothesSpuItem. Coupon listing and claiming go to the marketing center service. Each method
 * builds its own observable and registers it with initDisposable, and they share no fields, so the
 * calls are independent of each other.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.ClothesProgrammeSpuVO;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.ReceiveCouponData;
import com.zaldatia.lightchain.custom.model.ReceiveSpuCouponsData;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.CouponView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 成衣详情页面
 */
public class SpuDetailPresenter extends BasePresenter<CouponView> {
    public SpuDetailPresenter(CouponView couponView) {
        super(couponView);
    }

    /**
     * Detail by programme ID. On error it only reports the message, without the null reset that
     * loadSpuDetail performs.
     */
    public void loadProgrammeSpuDetail(String programmeId) {
        Observable<BaseModel<ClothesProgrammeSpuVO>> observable = HttpServiceManager.getInstance().create(CustomizedService.class)
                .getProgrammeSpuDetail(programmeId);
        initDisposable(observable, new BaseObserver<ClothesProgrammeSpuVO>(baseView) {
            @Override
            public void onSuccess(ClothesProgrammeSpuVO clothesProgrammeSpuVO) {
                baseView.showClothesSpuItem(clothesProgrammeSpuVO);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void loadSpuDetail(String spuKey) {
        Observable<BaseModel<ClothesSpuVO>> observable = HttpServiceManager.getInstance().create(CustomizedService.class)
                .getSpuDetail(spuKey);
        initDisposable(observable, new BaseObserver<ClothesSpuVO>(baseView) {
            @Override
            public void onSuccess(ClothesSpuVO clothesSpuVO) {
                baseView.showClothesSpuItem(clothesSpuVO);
            }

            @Override
            public void onError(String msg) {
                // Passing null resets the item display before the message appears, so
                // showClothesSpuItem has to accept null on this path.
                baseView.showClothesSpuItem(null);
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void loadSpuCoupons(String spuKey, String page) {
        Observable<BaseModel<List<CouponBean>>> observable = HttpServiceManager.getInstance().create(MarketingCenterService.class)
                .getSpuCoupons(1, spuKey, 1, page);
        initDisposable(observable, new BaseObserver<List<CouponBean>>(baseView) {
            @Override
            public void onSuccess(List<CouponBean> couponBeans) {
                baseView.showCouponItems(couponBeans);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param coupon 优惠券
     */
    public void receiveCoupon2(CouponBean coupon) {
        // The claim request copies the coupon's ID and send channel, and uses the coupon's
        // activity ID as the channel key.
        ReceiveCouponData couponData = new ReceiveCouponData();
        couponData.setCouponId(coupon.getCouponId());
        couponData.setSendChannel(coupon.getSendChannel());
        couponData.setChannelKey(coupon.getActivityId());
        Observable<BaseModel<Object>> observable = HttpServiceManager.getInstance().create(MarketingCenterService.class)
                .receiveCoupon(couponData);
        initDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // Success passes back the coupon object given by the caller, not data from the
                // server.
                baseView.showCoupon(coupon);
            }

            @Override
            public void onError(String msg) {
                // A failed claim calls showEmpty and does not pass the message to the view.
                baseView.showEmpty();
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void receiveSpuCoupons2(String spuKey) {
        // Claims coupons by SPU key alone. Both callbacks are empty, so the view is not updated
        // either way.
        ReceiveSpuCouponsData spuCouponsData = new ReceiveSpuCouponsData();
        spuCouponsData.setSpuKey(spuKey);
        Observable<BaseModel<Object>> observable = HttpServiceManager.getInstance().create(MarketingCenterService.class)
                .receiveSpuCoupons(spuCouponsData);
        initDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
