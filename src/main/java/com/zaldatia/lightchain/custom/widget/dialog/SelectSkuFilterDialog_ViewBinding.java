/*
 * Connects the dialog to its inflated views and clicks. The constructor looks up each required
 * view, stores it in the dialog's field, and sends clicks from five views to the dialog's single
 * onClick, which tells them apart by id. unbind undoes this once, nulling the fields and removing
 * the listeners; a second call throws.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.custom.R;

public class SelectSkuFilterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public SelectSkuFilterDialog target;

    /**
     * Kept so unbind can remove each click listener. btnReset and btnClosed have no field in the
     * dialog, so these are their only references here.
     */
    public View viewBtnReset;
    public View viewBtnConfirm;
    public View viewTvCategoryExtra;
    public View viewTvSizeExtra;
    public View viewBtnClosed;

    @UiThread
    public SelectSkuFilterDialog_ViewBinding(SelectSkuFilterDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, so a layout mismatch fails at binding time rather than later.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.etMinPrice, "field 'etMinPrice'", EditText.class);
        target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.etMaxPrice, "field 'etMaxPrice'", EditText.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", ViewGroup.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", ViewGroup.class);
        target.rvCategoryData = Utils.findRequiredViewAsType(source, R.id.rvCategoryData, "field 'rvCategoryData'", RecyclerView.class);
        target.rvSizeData = Utils.findRequiredViewAsType(source, R.id.rvSizeData, "field 'rvSizeData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvCategoryExtra, "field 'tvCategoryExtra' and method 'onClick'");
        target.tvCategoryExtra = Utils.castView(view, R.id.tvCategoryExtra, "field 'tvCategoryExtra'", TextView.class);
        viewTvCategoryExtra = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat taps that come too quickly, so
        // one burst of taps runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSizeExtra, "field 'tvSizeExtra' and method 'onClick'");
        target.tvSizeExtra = Utils.castView(view, R.id.tvSizeExtra, "field 'tvSizeExtra'", TextView.class);
        viewTvSizeExtra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = view;
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a listener is bound here, so the message names just the method.
        view = Utils.findRequiredView(source, R.id.btnClosed, "method 'onClick'");
        viewBtnClosed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReset, "method 'onClick'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSkuFilterDialog target = this.target;
        // The target is nulled first, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rootView = null;
        target.etMinPrice = null;
        target.etMaxPrice = null;
        target.llCategory = null;
        target.llSize = null;
        target.rvCategoryData = null;
        target.rvSizeData = null;
        target.tvCategoryExtra = null;
        target.tvSizeExtra = null;
        target.btnConfirm = null;
        // Removing the listeners stops these views from holding the old dialog through the
        // anonymous click listeners.
        viewTvCategoryExtra.setOnClickListener(null);
        viewTvCategoryExtra = null;
        viewTvSizeExtra.setOnClickListener(null);
        viewTvSizeExtra = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewBtnClosed.setOnClickListener(null);
        viewBtnClosed = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
    }
}
