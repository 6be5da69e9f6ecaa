// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served by Maven Central).
// Where an attached popup sits relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
