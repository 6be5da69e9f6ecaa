/*
 * View callback receiving one loaded DividedHistoryModel page from DividedHistoryPresenter.
 */
package com.zaldatia.lightchain.prestener.wallet.joggle;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IDividedHistory extends BaseView {
    void getHistory(DividedHistoryModel response);
}
