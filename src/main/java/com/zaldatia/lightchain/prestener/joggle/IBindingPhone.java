/*
 * Extends BaseView with a callback taking a LoginModel.Response and two argument-free callbacks
 * for code and phone-check results.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IBindingPhone extends BaseView {

    void loginSucces(LoginModel.Response data);

    /**
     * 获取验证码成功
     */
    void takeVcodeSuccess();

    void httpCheckPhoneSuccess();
}
