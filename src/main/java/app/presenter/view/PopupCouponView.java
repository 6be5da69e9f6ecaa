/*
 * View for the coupon popup; it adds nothing to BaseView, which supplies the showErrorMsg that the
 * presenter calls.
 */
package app.presenter.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface PopupCouponView extends BaseView {
}
