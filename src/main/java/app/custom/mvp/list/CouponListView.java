/*
 * Callback that gives a view coupons already split into active and inactive lists.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface CouponListView extends BaseView {
    void showCoupons(List<Coupon> activeCoupons, List<Coupon> inactiveCoupons);
}
