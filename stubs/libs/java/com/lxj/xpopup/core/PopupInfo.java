// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served by Maven Central).
// The options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    /**
     * No popup in this package reads the drag, keyboard, animation or navigation-bar options.
     */
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean isCenterHorizontal = false;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public int navigationBarColor = 0;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public XPopupCallback xPopupCallback;
}
