/*
 * Extends BaseView with just one callback, which carries no data.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IBindingCode extends BaseView {
    /**
     * 绑定、注册成功
     */
    void httpSuccess();
}
