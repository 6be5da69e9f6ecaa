/*
 * Shows short or long toasts on the main thread, one at a time, in the system style or a custom
 * style. The setters store a background color, text color and gravity in static fields that every
 * later show() reads; a color equal to COLOR_DEFAULT, or gravity -1, counts as unset. show() moves
 * to the main thread when needed, cancels the toast held in the static field, then builds the new
 * one.
 */
package com.zaldatia.xlibrary.utils;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldatia.xlibrary.base.BaseApplication;

/**
 * Toast工具类。背景色、文字色和位置由应用启动时统一设置，未设置时用系统默认样式
 */
public final class ToastUtils {

    /**
     * Sentinel compared by value; a caller passing exactly this color gets the unset behaviour.
     */
    private static final int COLOR_DEFAULT = -0x1000001;

    private static int bgColor = COLOR_DEFAULT;
    private static int msgColor = COLOR_DEFAULT;
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    /**
     * The toast last shown, kept so the next show() or cancel() can hide it.
     */
    private static Toast toast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void setBgColor(int color) {
        bgColor = color;
    }

    public static void setMsgColor(int color) {
        msgColor = color;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Hides the toast that is showing, if any.
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * A new toast replaces the one showing. Calls from other threads are moved to the main thread.
     */
    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same call to the main looper; this call returns at once and the toast
            // appears later.
            HANDLER.post(() -> show(text, duration));
            return;
        }
        cancel();
        BaseApplication app = BaseApplication.getApp();
        // Only when both colors are unset does the system toast layout apply; setting either one
        // switches to the hand-built text view.
        if (bgColor == COLOR_DEFAULT && msgColor == COLOR_DEFAULT) {
            toast = Toast.makeText(app, text, duration);
        } else {
            TextView textView = new TextView(app);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // At density 2 this gives 24 px at the sides and 12 px at the top and bottom.
            int padding = SizeUtils.dp2px(app, 12);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            if (msgColor != COLOR_DEFAULT) {
                textView.setTextColor(msgColor);
            }
            if (bgColor != COLOR_DEFAULT) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(bgColor);
                background.setCornerRadius(SizeUtils.dp2px(app, 4));
                textView.setBackground(background);
            }
            toast = new Toast(app);
            toast.setView(textView);
            toast.setDuration(duration);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
