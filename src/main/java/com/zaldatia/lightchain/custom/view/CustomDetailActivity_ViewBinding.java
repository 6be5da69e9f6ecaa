/*
 * Connects a CustomDetailActivity to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by id inside source. It stores the view in the
 * matching field of the activity. For clickable views it installs a debounced listener that
 * forwards the clicked view to the activity's single onViewClicked handler. unbind must be called
 * at most once: it clears the activity's view fields, detaches every listener it installed, and
 * drops the target.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.drawable.ViewIdResources;

public class CustomDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; unbind sets it to null and uses that null to reject a
     * second unbind call.
     */
    public CustomDetailActivity target;

    /**
     * These view fields are kept only so that unbind can remove the click listeners from the same
     * views that received them.
     */
    public View viewTvDetailProgrammeName;

    public View viewTvDetailProduce;

    public View viewLlCopyDetail;

    public View viewLlSendDetail;

    public View viewLlEditDetail;

    public View viewTvDetailDelete;

    public View viewTvDetailProofing;

    public View viewNameEdit;

    public View viewProductInfo;

    public View viewShopInfo;

    @UiThread
    public CustomDetailActivity_ViewBinding(final CustomDetailActivity target, View source) {
        // The target must be set before the lookups below, because each listener closes over it
        // and calls target.onViewClicked.
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or it is not a Toolbar;
        // the quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar, "field 'toolbar'", Toolbar.class);
        // A view that is both a field and a click source is found once, cast for the field, kept
        // in a local field for unbind, and then given its listener.
        view = Utils.findRequiredView(source, ViewIdResources.tvDetailProgrammeName, "field 'tvDetailProgrammeName' and method 'onViewClicked'");
        target.tvDetailProgrammeName = Utils.castView(view, ViewIdResources.tvDetailProgrammeName, "field 'tvDetailProgrammeName'", TextView.class);
        viewTvDetailProgrammeName = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once; the activity tells the sources apart by the view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vpDetail = Utils.findRequiredViewAsType(source, ViewIdResources.vpDetail, "field 'vpDetail'", ViewPager.class);
        view = Utils.findRequiredView(source, ViewIdResources.tvDetailProduce, "field 'tvDetailProduce' and method 'onViewClicked'");
        target.tvDetailProduce = Utils.castView(view, ViewIdResources.tvDetailProduce, "field 'tvDetailProduce'", TextView.class);
        viewTvDetailProduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.colorRv = Utils.findRequiredViewAsType(source, ViewIdResources.color_rv, "field 'colorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, ViewIdResources.llCopyDetail, "field 'llCopyDetail' and method 'onViewClicked'");
        target.llCopyDetail = Utils.castView(view, ViewIdResources.llCopyDetail, "field 'llCopyDetail'", LinearLayout.class);
        viewLlCopyDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.llSendDetail, "field 'llSendDetail' and method 'onViewClicked'");
        target.llSendDetail = Utils.castView(view, ViewIdResources.llSendDetail, "field 'llSendDetail'", LinearLayout.class);
        viewLlSendDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.llEditDetail, "field 'llEditDetail' and method 'onViewClicked'");
        target.llEditDetail = Utils.castView(view, ViewIdResources.llEditDetail, "field 'llEditDetail'", LinearLayout.class);
        viewLlEditDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only assigned to fields; they get no listener and so have no matching
        // view field here.
        target.tvCount1 = Utils.findRequiredViewAsType(source, ViewIdResources.tvCount1, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, ViewIdResources.tvCount2, "field 'tvCount2'", TextView.class);
        view = Utils.findRequiredView(source, ViewIdResources.tvDetailDelete, "field 'tvDetailDelete' and method 'onViewClicked'");
        target.tvDetailDelete = Utils.castView(view, ViewIdResources.tvDetailDelete, "field 'tvDetailDelete'", TextView.class);
        viewTvDetailDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.supportOrderCountTV = Utils.findRequiredViewAsType(source, ViewIdResources.supportOrderCount_tv, "field 'supportOrderCountTV'", TextView.class);
        view = Utils.findRequiredView(source, ViewIdResources.tvDetailProofing, "field 'tvDetailProofing' and method 'onViewClicked'");
        target.tvDetailProofing = Utils.castView(view, ViewIdResources.tvDetailProofing, "field 'tvDetailProofing'", TextView.class);
        viewTvDetailProofing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shop = Utils.findRequiredViewAsType(source, ViewIdResources.shop, "field 'shop'", CheckBox.class);
        // name_edit, product_info and shopInfo get only a click listener and no activity field, so
        // the error description mentions just the method.
        view = Utils.findRequiredView(source, ViewIdResources.name_edit, "method 'onViewClicked'");
        viewNameEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.product_info, "method 'onViewClicked'");
        viewProductInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.shopInfo, "method 'onViewClicked'");
        viewShopInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the binding clear this.target first and still null out
        // the activity's fields below.
        CustomDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is reset, 14 in all, so the activity keeps no
        // view references after unbind.
        target.toolbar = null;
        target.tvDetailProgrammeName = null;
        target.vpDetail = null;
        target.tvDetailProduce = null;
        target.colorRv = null;
        target.llCopyDetail = null;
        target.llSendDetail = null;
        target.llEditDetail = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.tvDetailDelete = null;
        target.supportOrderCountTV = null;
        target.tvDetailProofing = null;
        target.shop = null;

        // The listeners capture the activity, so each of the 10 click sources is detached here;
        // otherwise the views would still hold the activity.
        viewTvDetailProgrammeName.setOnClickListener(null);
        viewTvDetailProgrammeName = null;
        viewTvDetailProduce.setOnClickListener(null);
        viewTvDetailProduce = null;
        viewLlCopyDetail.setOnClickListener(null);
        viewLlCopyDetail = null;
        viewLlSendDetail.setOnClickListener(null);
        viewLlSendDetail = null;
        viewLlEditDetail.setOnClickListener(null);
        viewLlEditDetail = null;
        viewTvDetailDelete.setOnClickListener(null);
        viewTvDetailDelete = null;
        viewTvDetailProofing.setOnClickListener(null);
        viewTvDetailProofing = null;
        viewNameEdit.setOnClickListener(null);
        viewNameEdit = null;
        viewProductInfo.setOnClickListener(null);
        viewProductInfo = null;
        viewShopInfo.setOnClickListener(null);
        viewShopInfo = null;
    }
}
