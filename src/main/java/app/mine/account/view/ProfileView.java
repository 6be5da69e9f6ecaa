package app.mine.account.view;

import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * Profile screen callbacks: show the home model and customer detail, signal that loading ended,
 * and display a message.
 */
public interface ProfileView extends BaseView {

    void showHome(MyHomeModel model);

    void showCustomerDetail(CustomerDetailModel model);

    void showLoadFinished();

    void showMessage(String content);
}
