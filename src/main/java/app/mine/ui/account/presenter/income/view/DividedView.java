package app.mine.ui.account.presenter.income.view;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * View of the revenue-share history: one page of records at a time.
 */
public interface DividedView extends BaseView {

    void showDividedHistory(DividedHistoryModel model);
}
