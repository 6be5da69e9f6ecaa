/*
 * View callbacks for bind and unbind success; neither carries data.
 */
package com.zaldatia.lightchain.prestener.wallet.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IBindBank extends BaseView {
    void sendBindDtoSuccess();
    void sendUnbindDtoSuccess();
}
