// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (library not served by Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
