/*
 * Movement method for TextViews that keeps link handling but swallows drag events until the static
 * canScroll flag is true. getInstance hands out one shared instance.
 */
package com.zaldatia.lightchain.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 重写LinkMovementMethod，在TextView中出现可滚动的内容，待TextView内容可以滚动时才允许滚动
 */
public class OverLinkMovementMethod extends LinkMovementMethod {

    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    public static boolean canScroll = false;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Non-move events, and every event once canScroll is true, go to the normal link handling.
        // A move while canScroll is false is consumed and does not scroll.
        if (event.getAction() != MotionEvent.ACTION_MOVE || canScroll) {
            return super.onTouchEvent(widget, buffer, event);
        }
        return true;
    }

    private static OverLinkMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }
}
