// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (library not served by Maven Central).
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
