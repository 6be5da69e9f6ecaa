// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served by Maven Central).
// Shows the content next to the Builder's atView: below it, or above it for PopupPosition.Top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(@NonNull FrameLayout.LayoutParams lp) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        // A missing anchor centres the content in this stub, whereas the library throws when an
        // attach popup is shown without an anchor.
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Only Top goes above; given no position, the library picks the side with more room.
        boolean above = popupInfo.popupPosition == PopupPosition.Top;
        if (above) {
            lp.gravity = Gravity.BOTTOM | horizontalGravity();
            lp.bottomMargin = Math.max(0, screenHeight - location[1]);
        } else {
            lp.gravity = Gravity.TOP | horizontalGravity();
            lp.topMargin = location[1] + anchor.getHeight();
        }
        if (!popupInfo.isCenterHorizontal && lp.width != FrameLayout.LayoutParams.MATCH_PARENT) {
            lp.leftMargin = location[0];
        }
    }

    private int horizontalGravity() {
        return popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    }
}
