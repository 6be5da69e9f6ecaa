// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served by Maven Central).
// Shows the content in the middle of the screen, at most 72% of the screen wide when it asks for
// match_parent (the library's default maximum width).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
    }
}
