/*
 * Binds CustomLoadingPopup's image field to the view with the imageView id when it is constructed,
 * and clears that field again in unbind.
 */
package com.zaldatia.lightchain.custom.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CustomLoadingPopup_ViewBinding implements Unbinder {

    public CustomLoadingPopup target;

    @UiThread
    public CustomLoadingPopup_ViewBinding(CustomLoadingPopup target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, ViewIdResources.imageView, "field 'imageView'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CustomLoadingPopup target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
    }
}
