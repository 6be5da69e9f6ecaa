package app.mine.ui.account.presenter.income.view;

import com.zaldatia.xlibrary.view.BaseView;

/**
 * View of the withdraw screen: told only when the application was accepted.
 */
public interface WithdrawView extends BaseView {

    void onSubmitSuccess();
}
