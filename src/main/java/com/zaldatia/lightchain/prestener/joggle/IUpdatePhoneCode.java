/*
 * Extends BaseView with argument-free callbacks for a sent code and a completed change.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IUpdatePhoneCode extends BaseView {
    /**
     * 获取验证码成功
     */
    void takeVcodeSuccess();

    void changeSuccess();
}
