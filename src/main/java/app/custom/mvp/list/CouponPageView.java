/*
 * View contract for showing one page of coupons or a plain text message about coupons.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.xlibrary.view.BaseView;

public interface CouponPageView extends BaseView {
    void showCouponPage(PageModel<Coupon> couponModel);

    void showCouponMessage(String message);
}
