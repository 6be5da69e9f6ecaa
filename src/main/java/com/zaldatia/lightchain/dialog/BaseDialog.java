/*
 * Shows a dialog whose content is inflated from a layout resource given to the constructor, binds
 * its annotated views with ButterKnife, and sizes its window. The constructor works in a fixed
 * order: inflate and set the content view, bind, then call init, which subclasses override to set
 * the window background, size, gravity and cancel behaviour. The sizing setters read the screen's
 * pixel size from the constructing context and write the window attributes directly. Dismissing
 * releases the bindings once, so bound view fields are null after the first dismiss.
 */
package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldatia.lightchain.R;

/**
 * 弹窗基类
 */
public class BaseDialog extends com.zaldatia.lightchain.widget.dialog.BaseDialog {
    private Context mContext;
    /**
     * These defaults are already true when init runs from the constructor, because field
     * initializers run right after super returns.
     */
    private boolean isOutSide = true;
    private boolean isCancel = true;
    private Unbinder unbinder;

    public BaseDialog(@NonNull Context context, int resId) {
        this(context, resId, R.style.CustomDialog);
    }

    public BaseDialog(@NonNull Context context, int resId, int style) {
        super(context, style);
        mContext = context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(resId, null);
        setContentView(view);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view. ButterKnife picks the binding by the runtime class, so subclass fields are
        // filled here, before the subclass constructor body runs.
        unbinder = ButterKnife.bind(this);
        // init is an overridable call made from the constructor, so overrides run before subclass
        // constructor bodies and field initializers and may only use bound views and the context
        // argument.
        init(context);
    }

    public void setIsOutSide(boolean bool) {
        isOutSide = bool;
        setCanceledOnTouchOutside(bool);
    }

    public void setCancel(boolean bool) {
        isCancel = bool;
        setCancelable(bool);
    }

    public void init(Context context) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
        setCanceledOnTouchOutside(isOutSide);
        setCancelable(isCancel);
    }

    /**
     * @param widthPercent  宽度百分比
     * @param heightPercent 高度百分比
     */
    public void setWidthAndHeight(float widthPercent, float heightPercent) {
        // Sizes the window as fractions of the screen in pixels, truncating: on a 1080 by 2160
        // screen, 0.8 and 0.5 give 864 by 1080.
        Resources resources = mContext.getResources();
        DisplayMetrics metric = resources.getDisplayMetrics();
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (width * widthPercent);
        attributes.height = (int) (height * heightPercent);
        onWindowAttributesChanged(attributes);
    }

    public void setWidth(float widthPercent) {
        Resources resources = mContext.getResources();
        DisplayMetrics metric = resources.getDisplayMetrics();
        int width = metric.widthPixels;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (width * widthPercent);
        onWindowAttributesChanged(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // ButterKnife returns Unbinder.EMPTY when a class has no bindings. The binding's unbind
        // throws when called twice, so the field is nulled and later dismiss calls skip it.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
