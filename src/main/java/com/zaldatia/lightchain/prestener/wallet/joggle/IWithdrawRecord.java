/*
 * View callback receiving the WithdrawRecordModel page loaded by WithdrawRecordPresenter.
 */
package com.zaldatia.lightchain.prestener.wallet.joggle;

import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IWithdrawRecord extends BaseView {
    void getWithdraw(WithdrawRecordModel response);
}
