package app.mine.ui.account.presenter.income.view;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * View of the withdrawal history: one page of records at a time.
 */
public interface WithdrawRecordView extends BaseView {

    void showRecords(WithdrawRecordModel data);
}
