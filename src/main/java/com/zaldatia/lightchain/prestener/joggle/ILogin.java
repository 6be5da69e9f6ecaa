/*
 * Extends BaseView with a callback for a LoginModel.Response plus two argument-free callbacks for
 * the code-sent and no-bound-phone cases.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface ILogin extends BaseView {

    void loginSucces(LoginModel.Response data);

    /**
     * 获取验证码成功
     */
    void takeVcodeSuccess();

    /**
     * 未绑定手机
     */
    void unPhone();
}
