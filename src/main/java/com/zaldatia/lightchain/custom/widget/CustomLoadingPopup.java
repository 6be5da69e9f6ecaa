/*
 * Center popup that shows an image whose background is a frame animation, started once the popup
 * is created; the companion binding class fills the image field.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zaldatia.xlibrary.base.BaseCenterPopupView;

import app.res.drawable.LayoutIds;

public class CustomLoadingPopup extends BaseCenterPopupView {

    @BindView(3885)
    public ImageView imageView;

    public CustomLoadingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.popup_custom_loading;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The background must be an AnimationDrawable, or the cast throws.
        AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
        drawable.start();
    }
}
