/*
 * Coupon screen contract covering a list of coupon beans, one coupon, a clothes item, an empty
 * state and a load error.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface CouponView extends BaseView {
    void showCouponItems(List<CouponBean> couponBeans);

    void showLoadError();

    void showClothesSpuItem(ClothesSpuVO clothesSpu);

    void showCoupon(CouponBean couponBean);

    void showEmpty();
}
