// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served by Maven Central).
// Only the animation the app asks for; the stand-in shows popups without animating them.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
