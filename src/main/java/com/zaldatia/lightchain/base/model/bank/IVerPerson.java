/*
 * View callbacks that VerPersonPresenter invokes after each bank-card request succeeds.
 */
package com.zaldatia.lightchain.base.model.bank;

import com.zaldatia.xlibrary.view.BaseView;

public interface IVerPerson extends BaseView {

    void verifyBankSuccess();

    void takeVcodeSuccess();

    void bankCardBindSuccess();
}
