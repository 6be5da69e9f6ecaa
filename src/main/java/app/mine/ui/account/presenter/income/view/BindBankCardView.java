package app.mine.ui.account.presenter.income.view;

import com.zaldatia.lightchain.base.model.BankCardModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * View of the bank-card screen: card info looked up from the number, unbind done, and the
 * user's home data to cache.
 */
public interface BindBankCardView extends BaseView {

    void onBankCardLoaded(BankCardModel bankCardModel);

    void onUnbindSuccess();

    void saveUserInfo(MyHomeModel model);
}
