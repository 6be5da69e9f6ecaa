/*
 * Infers soft keyboard changes from the visible height of an activity's window. The constructor
 * registers a global layout listener on the decor view that compares the visible frame height with
 * lastHeight. The first layout only records the height; afterwards a change of more than 200
 * pixels in either direction is reported to the listener with its size. The listener may be null,
 * and heights are still tracked in that case.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {
    public View decorView;
    public int lastHeight;
    public OnKeyboardChangeListener listener;
    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int currentHeight = r.height();
                        //根据尺寸的变化计算键盘的弹起状态
                        if (lastHeight == 0) {//初始高度
                            lastHeight = currentHeight;
                            return;
                        }
                        if (lastHeight == currentHeight) {//高度没有变化
                            return;
                        }
                        //变小，键盘显示
                        if (lastHeight - currentHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(lastHeight - currentHeight);
                            }
                            lastHeight = currentHeight;
                        } else if (currentHeight - lastHeight > 200) {//变大，键盘隐藏
                            if (listener != null) {
                                listener.onKeyboardShown(currentHeight - lastHeight);
                            }
                            lastHeight = currentHeight;
                        }
                    }
                });
    }

    private void setOnSoftKeyBoardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }
    /**
     * The listener field is read on every layout pass, so a listener set later takes effect from
     * the next reported change.
     */
    public void setListener(OnKeyboardChangeListener listener){
        setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int h);
        void onKeyboardHidden(int h);
    }
}
