/*
 * Single callback through which a presenter hands a loaded customer detail to the screen.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomerDetailView extends BaseView {

    void showCustomerDetail(CustomerDetailModel customerDetailModel);
}
