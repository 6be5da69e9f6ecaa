/*
 * Connects an AddMaterialActivity's view fields to the views under source, and routes clicks on
 * the add-tag icon and both new-material rows to target.onClick. The constructor looks up each id,
 * casts it to the field's type and stores it on the target. The three clickable views are also
 * kept here so unbind can detach their listeners after the target's fields are cleared. unbind may
 * run only once: it nulls the target first, so a second call throws.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class AddMaterialActivity_ViewBinding implements Unbinder {
    public AddMaterialActivity target;

    /**
     * Kept apart from target.imgAddTag because unbind nulls the target's field before it removes
     * the listener; the two view fields below serve the same purpose.
     */
    public View viewImgAddTag;

    public View viewLlNewMaterial;

    public View viewLlAddNewMaterial;

    @UiThread
    public AddMaterialActivity_ViewBinding(final AddMaterialActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, with the quoted text naming the
        // field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etMaterialSeries = Utils.findRequiredViewAsType(source, R.id.etMaterialSeries, "field 'etMaterialSeries'", EditText.class);
        target.etMaterialInfo = Utils.findRequiredViewAsType(source, R.id.etMaterialInfo, "field 'etMaterialInfo'", EditText.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'rvTag'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imgAddTag, "field 'imgAddTag' and method 'onClick'");
        target.imgAddTag = Utils.castView(view, R.id.imgAddTag, "field 'imgAddTag'", ImageView.class);
        viewImgAddTag = view;
        // DebouncingOnClickListener drops a click that follows right after another, so a double
        // tap reaches onClick once; the clicked view is passed on so one target method serves all
        // three.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llNewMaterial, "field 'llNewMaterial' and method 'onClick'");
        target.llNewMaterial = Utils.castView(view, R.id.llNewMaterial, "field 'llNewMaterial'", LinearLayout.class);
        viewLlNewMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddNewMaterial, "field 'llAddNewMaterial' and method 'onClick'");
        target.llAddNewMaterial = Utils.castView(view, R.id.llAddNewMaterial, "field 'llAddNewMaterial'", LinearLayout.class);
        viewLlAddNewMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cbAddNewMaterial = Utils.findRequiredViewAsType(source, R.id.cbAddNewMaterial, "field 'cbAddNewMaterial'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMaterialActivity target = this.target;
        // The target field doubles as the bound flag: once it is cleared, any further unbind is an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etMaterialSeries = null;
        target.etMaterialInfo = null;
        target.rvTag = null;
        target.imgAddTag = null;
        target.llNewMaterial = null;
        target.llAddNewMaterial = null;
        target.cbAddNewMaterial = null;

        viewImgAddTag.setOnClickListener(null);
        viewImgAddTag = null;
        viewLlNewMaterial.setOnClickListener(null);
        viewLlNewMaterial = null;
        viewLlAddNewMaterial.setOnClickListener(null);
        viewLlAddNewMaterial = null;
    }
}
