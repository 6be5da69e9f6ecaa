/*
 * Extends BaseView with two argument-free callbacks, getDetail and getBind.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IOtherSetting extends BaseView {

    void getDetail();

    void getBind();
}
