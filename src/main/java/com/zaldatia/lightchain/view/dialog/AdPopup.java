/*
 * Shows a centred popup with an ad image and a close control for one PopupAdModel. The constructor
 * stores the model, context and optional dismiss callback, and creates the coupon presenter.
 * onCreate then loads the image and attaches PicClickListener and CloseClickListener. Both
 * listeners hold this popup and read its public fields, and PicClickListener reaches the presenter
 * through presenterOf. onDismiss runs the base dismiss handling first, then the callback.
 */
package com.zaldatia.lightchain.view.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.helper.ImageLoaderUtils;
import app.presenter.PopupCouponPresenter;
import app.presenter.view.PopupCouponView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.PopupAdModel;
import com.zaldatia.xlibrary.base.BaseCenterPopupView;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * The popup is its own PopupCouponView, so the presenter built in the constructor reports back to
 * this instance.
 */
public class AdPopup extends BaseCenterPopupView<PopupCouponPresenter> implements PopupCouponView {
    /**
     * Public so the click listeners in this package can read the coupon ids, ad id and link fields
     * on a tap.
     */
    public PopupAdModel adModel;
    /**
     * Kept for the image load in onCreate.
     */
    public Context popupContext;
    public LifecycleOwner lifecycleOwner;
    public OnDismissListener dismissListener;

    public AdPopup(LifecycleOwner lifecycleOwner, @NonNull Context context, PopupAdModel adModel, OnDismissListener dismissListener) {
        // The base popup must be built before the fields and presenter are assigned here.
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.popupContext = context;
        this.adModel = adModel;
        this.dismissListener = dismissListener;
        // 指定优惠券表现器
        this.mPresenter = new PopupCouponPresenter(this);

    }

    // 供点击监听器访问表现器
    public static BasePresenter presenterOf(AdPopup popup) {
        // Callers get the base presenter type and must cast it, as PicClickListener does to reach
        // takeCoupons.
        return popup.mPresenter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ad_popup;
    }

    @Override public void onCreate() {
        super.onCreate();
        ImageView pic = findViewById(R.id.ivPic);
        // Uses 300 as the resize argument; a null adModel makes this line throw, so the
        // constructor must get a real model.
        ImageLoaderUtils.loadResizedImage(popupContext, adModel.getAdImg(), pic, 300);
        pic.setOnClickListener(new PicClickListener(this));

        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this));

    }

    @Override public void onDismiss() {
        super.onDismiss();
        // The callback is optional; with null, only the base dismissal happens.
        if (null != dismissListener)
            dismissListener.onDismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
