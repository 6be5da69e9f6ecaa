/*
 * View callback telling the screen a withdraw request succeeded, without data.
 */
package com.zaldatia.lightchain.prestener.wallet.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IWithdraw extends BaseView {
    void withdrawSuccess();
}
