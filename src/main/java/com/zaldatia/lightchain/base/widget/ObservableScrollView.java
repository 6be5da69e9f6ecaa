/*
 * Reports each scroll position change and whether the view is scrolling or idle. Every scroll
 * change marks it scrolling and restarts a 200 ms timer on the handler; when the timer fires,
 * scrolling clears. Touch events, scroll changes and the timer all end in dispatchScrollStatus,
 * which reports idle only when neither scrolling nor touching is set.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    public OnScrollStatusListener scrollListener;
    public boolean scrolling = false, touching = false;
    /**
     * 拖动停止时，200毫秒后才被视为真正结束拖动
     */
    public Handler scrollIdleHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && scrollListener != null) {
                scrolling = false;
                dispatchScrollStatus();
            }
        }

    };

    public void setTouching(boolean touching) {
        this.touching = touching;
    }


    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Never accepts nested scrolls offered by its descendants.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return false;
    }

    /**
     * Called on every touch event, scroll change and timer expiry, so onScrolling can be reported
     * many times in a row.
     */
    public final void dispatchScrollStatus() {
        if (scrollListener != null) {
            if (!scrolling && !touching) {
                scrollListener.onScrollIdle();
            } else {
                scrollListener.onScrolling();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending idle timer so no callback reaches the listener after detachment.
        scrollIdleHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, scrolling is never set and no timer starts.
        if (scrollListener != null) {
            scrollListener.onScrollPositionChanged(l, t, oldl, oldt);
            scrolling = true;
            dispatchScrollStatus();
            // Removing before posting keeps one timer, so a fling keeps postponing idle until 200
            // ms after its last scroll change.
            scrollIdleHandler.removeCallbacksAndMessages(null);
            scrollIdleHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The action is not masked, so only a plain ACTION_UP or ACTION_CANCEL clears touching.
            // Every other action sets it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                touching = true;
                break;
        }
        // On lift with no scroll pending this reports idle at once; otherwise the timer reports it
        // later.
        dispatchScrollStatus();
        return super.onTouchEvent(ev);
    }

    public interface OnScrollStatusListener {

        void onScrollPositionChanged(int l, int t, int oldl, int oldt);

        void onScrolling();

        void onScrollIdle();

    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        scrollListener = listener;
    }
}
