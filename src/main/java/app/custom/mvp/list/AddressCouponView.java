/*
 * Callbacks a presenter uses to fill an address and coupon picker, covering empty and failed
 * coupon loads.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.CouponListForSelectModel;
import com.zaldatia.xlibrary.view.BaseView;

import org.jetbrains.annotations.Nullable;

public interface AddressCouponView extends BaseView {
    void showAddress(@Nullable AddressModel addressModel);

    void showCouponsForSelect(@Nullable CouponListForSelectModel couponListForSelectModel);

    void showNoCoupons();

    /**
     * Receives a numeric code plus a message that may be null.
     */
    void showCouponError(int code, @Nullable String message);

    void clearAddress();
}
