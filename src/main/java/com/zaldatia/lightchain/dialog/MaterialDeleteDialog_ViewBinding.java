/*
 * Butter Knife binding for MaterialDeleteDialog. The constructor looks up each of the seven views
 * by id in the source view and stores it in the dialog's matching field, and unbind sets those
 * fields back to null. Every lookup is required, so a layout that lacks one of these ids, or holds
 * a view of another type under it, fails while binding. unbind may run only once per binding
 * object.
 */
package com.zaldatia.lightchain.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class MaterialDeleteDialog_ViewBinding implements Unbinder {

    /**
     * The dialog whose fields are filled; unbind sets it to null, which marks this binding as
     * cleared.
     */
    public MaterialDeleteDialog target;

    @UiThread
    public MaterialDeleteDialog_ViewBinding(MaterialDeleteDialog target, View source) {
        this.target = target;

        target.img2Top = Utils.findRequiredViewAsType(source, R.id.img2Top, "field 'img2Top'", ImageView.class);
        target.tv2Title = Utils.findRequiredViewAsType(source, R.id.tv2Title, "field 'tv2Title'", TextView.class);
        target.et2Text = Utils.findRequiredViewAsType(source, R.id.et2Text, "field 'et2Text'", EditText.class);
        target.ll2Top = Utils.findRequiredViewAsType(source, R.id.ll2Top, "field 'll2Top'", LinearLayout.class);
        target.img2Dismiss = Utils.findRequiredViewAsType(source, R.id.img2Dismiss, "field 'img2Dismiss'", ImageView.class);
        target.tv2Save = Utils.findRequiredViewAsType(source, R.id.tv2Save, "field 'tv2Save'", TextView.class);
        target.tv2SaveAndProduce = Utils.findRequiredViewAsType(source, R.id.tv2SaveAndProduce, "field 'tv2SaveAndProduce'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        MaterialDeleteDialog target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img2Top = null;
        target.tv2Title = null;
        target.et2Text = null;
        target.ll2Top = null;
        target.img2Dismiss = null;
        target.tv2Save = null;
        target.tv2SaveAndProduce = null;
    }
}
