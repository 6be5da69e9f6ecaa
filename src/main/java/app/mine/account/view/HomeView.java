/*
 * Screen callbacks for showing the home model and for a successful verification.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 主页
 */
public interface HomeView extends BaseView {

    void showHome(MyHomeModel model);

    void onVerifySuccess();
}
