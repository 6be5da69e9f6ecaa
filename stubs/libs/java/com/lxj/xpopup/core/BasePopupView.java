// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served by Maven Central).
// The popup is a full-screen FrameLayout (the shadow) shown in a translucent Dialog, or in view mode
// added to the activity's decor view. On the first show it inflates getImplLayoutId() into itself and
// calls onCreate(); dismiss() closes the dialog (in view mode removes the view) and calls onDismiss().
// onDestroy() is called when the host activity's lifecycle reaches ON_DESTROY, and on dismiss when
// the popup is destroyed on dismiss (isDestroyOnDismiss).
// Subclasses place the content (centre, bottom, at an anchor view) in placeContent().
// Touching the shadow or pressing back dismisses when the PopupInfo allows it. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private View implView;
    private boolean created;
    private boolean showing;
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when a subclass builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Maximum width of the content in px; 0 leaves the layout's own width. */
    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Builds the content view on first show: the inflated impl layout. */
    protected View createContentView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Positions the content inside the full-screen popup; centred by default. */
    protected void placeContent(@NonNull FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private XPopupCallback callback() {
        return info().xPopupCallback;
    }

    public BasePopupView show() {
        if (showing) return this;
        // as the library does, a show from another thread is carried out on the main thread
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (!created) {
            implView = createContentView();
            if (implView != null) {
                ViewGroup.LayoutParams given = implView.getLayoutParams();
                FrameLayout.LayoutParams lp = given == null
                        ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        : new FrameLayout.LayoutParams(given);
                int maxWidth = getMaxWidth();
                if (maxWidth > 0 && lp.width == LayoutParams.MATCH_PARENT) lp.width = maxWidth;
                placeContent(lp);
                addView(implView, lp);
                implView.setClickable(true);
            }
            created = true;
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver(hostObserver);
            }
            onCreate();
            if (callback() != null) callback().onCreated(this);
        }
        setBackgroundColor(Boolean.FALSE.equals(info().hasShadowBg) ? Color.TRANSPARENT : XPopup.getShadowBgColor());
        if (callback() != null) callback().beforeShow(this);
        if (info().isViewMode) {
            ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            setOnKeyListener((v, keyCode, event) -> onBackKey(keyCode, event));
            requestFocus();
        } else if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> onBackKey(keyCode, event));
        }
        showing = true;
        if (dialog != null) dialog.show();
        onShow();
        if (callback() != null) callback().onShow(this);
        return this;
    }

    private boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (callback() != null && callback().onBackPressed(this)) return true;
        if (!Boolean.FALSE.equals(info().isDismissOnBackPressed)) dismiss();
        return true;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (callback() != null) callback().beforeDismiss(this);
        beforeDismiss();
        if (dialog != null) dialog.dismiss();
        else if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback() != null) callback().onDismiss(this);
        if (info().isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
            dialog = null;
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().removeObserver(hostObserver);
            }
            onDestroy();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !insideContent(event)) {
            if (callback() != null) callback().onClickOutside(this);
            if (!Boolean.FALSE.equals(info().isDismissOnTouchOutside)) dismiss();
        }
        return true;
    }

    private boolean insideContent(MotionEvent event) {
        if (implView == null) return false;
        Rect rect = new Rect();
        implView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }
}
