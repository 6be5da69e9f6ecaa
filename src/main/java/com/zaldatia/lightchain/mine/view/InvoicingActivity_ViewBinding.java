/*
 * Binds the invoicing screen's views to the InvoicingActivity passed in and routes their clicks to
 * it. The constructor looks up each view in source by resource id and stores it, cast to its
 * widget type, in the matching activity field. For ten of those views it also keeps its own
 * reference and attaches a debouncing listener that forwards the click to target.onClick. unbind
 * later clears the activity fields and detaches those listeners. The constructor must run exactly
 * once before unbind, and unbind may be called only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.client.core.mine.R;

/**
 * Holds the bound activity plus one reference per clickable view, so that unbind can detach the
 * listeners it attached without looking the views up again.
 */
public class InvoicingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that null to
     * reject a second call.
     */
    public InvoicingActivity target;
    /**
     * Each of these ten fields holds the same object that was assigned to the corresponding
     * activity field, stored here only to detach its click listener in unbind.
     */
    public View backView;
    public View normalInvoiceView;
    public View addTaxInvoiceView;
    public View personageView;
    public View companyView;
    public View moreContentView;
    public View selectAddressView;
    public View goodsDetailView;
    public View goodsCategoryView;
    public View invoiceView;

    @UiThread
    public InvoicingActivity_ViewBinding(InvoicingActivity target, View source) {
        this.target = target;
        // findRequiredView throws if source has no view with this id, so a layout missing any of
        // these ids fails at bind time instead of leaving a null field; the description string
        // appears only in that error message.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        // castView throws if the found view is not an ImageView, naming the field in the message.
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        this.backView = view;
        // Every clickable view gets its own anonymous listener, but all ten forward to the same
        // target.onClick, which has to tell the views apart by the View it receives.
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        // The invoice-type and buyer-type text views follow the same find, cast, store and listen
        // pattern as the back button.
        view = Utils.findRequiredView(source, R.id.normal_invoice_tv, "field 'normalInvoiceTv' and method 'onClick'");
        target.normalInvoiceTv = Utils.castView(view, R.id.normal_invoice_tv, "field 'normalInvoiceTv'", TextView.class);
        this.normalInvoiceView = view;
        this.normalInvoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tax_invoice_tv, "field 'addTaxInvoiceTv' and method 'onClick'");
        target.addTaxInvoiceTv = Utils.castView(view, R.id.add_tax_invoice_tv, "field 'addTaxInvoiceTv'", TextView.class);
        this.addTaxInvoiceView = view;
        this.addTaxInvoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.personage_tv, "field 'personageTv' and method 'onClick'");
        target.personageTv = Utils.castView(view, R.id.personage_tv, "field 'personageTv'", TextView.class);
        this.personageView = view;
        this.personageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_tv, "field 'companyTv' and method 'onClick'");
        target.companyTv = Utils.castView(view, R.id.company_tv, "field 'companyTv'", TextView.class);
        this.companyView = view;
        this.companyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        // Views that are read or updated but never clicked are looked up and cast in one call, and
        // the binding keeps no reference to them.
        target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
        target.orderTaxNumEt = Utils.findRequiredViewAsType(source, R.id.order_tax_num_et, "field 'orderTaxNumEt'", EditText.class);
        target.triangleIv = Utils.findRequiredViewAsType(source, R.id.triangle_iv, "field 'triangleIv'", ImageView.class);
        // The container whose click expands the optional company fields is bound as a
        // LinearLayout; the fields themselves are bound by the plain lookups that follow.
        view = Utils.findRequiredView(source, R.id.more_content_ll, "field 'moreContentLl' and method 'onClick'");
        target.moreContentLl = Utils.castView(view, R.id.more_content_ll, "field 'moreContentLl'", LinearLayout.class);
        this.moreContentView = view;
        this.moreContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        target.registAddressEt = Utils.findRequiredViewAsType(source, R.id.regist_address_et, "field 'registAddressEt'", EditText.class);
        target.registPhoneEt = Utils.findRequiredViewAsType(source, R.id.regist_phone_et, "field 'registPhoneEt'", EditText.class);
        target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
        target.bankAccountEt = Utils.findRequiredViewAsType(source, R.id.bank_account_et, "field 'bankAccountEt'", EditText.class);
        target.showMoreContentLl = Utils.findRequiredViewAsType(source, R.id.show_more_content_ll, "field 'showMoreContentLl'", LinearLayout.class);
        target.companyLl = Utils.findRequiredViewAsType(source, R.id.company_ll, "field 'companyLl'", LinearLayout.class);
        target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        // The address row is a RelativeLayout and the only clickable view here that is not a
        // TextView or an ImageView.
        view = Utils.findRequiredView(source, R.id.select_address_rl, "field 'selectAddressRl' and method 'onClick'");
        target.selectAddressRl = Utils.castView(view, R.id.select_address_rl, "field 'selectAddressRl'", RelativeLayout.class);
        this.selectAddressView = view;
        this.selectAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_tv, "field 'goodsDetailTv' and method 'onClick'");
        target.goodsDetailTv = Utils.castView(view, R.id.goods_detail_tv, "field 'goodsDetailTv'", TextView.class);
        this.goodsDetailView = view;
        this.goodsDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_category_tv, "field 'goodsCategoryTv' and method 'onClick'");
        target.goodsCategoryTv = Utils.castView(view, R.id.goods_category_tv, "field 'goodsCategoryTv'", TextView.class);
        this.goodsCategoryView = view;
        this.goodsCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_tv, "field 'invoiceTv' and method 'onClick'");
        target.invoiceTv = Utils.castView(view, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
        this.invoiceView = view;
        this.invoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.onClick(source2);
            }
        });
        // The last two lookups take no click handler, so these two views are left out of the
        // listener cleanup in unbind.
        target.goodsDetailOrCategoryTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_or_category_tv, "field 'goodsDetailOrCategoryTv'", TextView.class);
        target.invoicingHide1Ll = Utils.findRequiredViewAsType(source, R.id.invoicing_hide1_ll, "field 'invoicingHide1Ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second call finds
        // null and throws instead of clearing twice.
        InvoicingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All 23 activity fields set in the constructor are nulled here, so the activity no longer
        // holds the views through this binding.
        target.backIv = null;
        target.normalInvoiceTv = null;
        target.addTaxInvoiceTv = null;
        target.personageTv = null;
        target.companyTv = null;
        target.companyNameEt = null;
        target.orderTaxNumEt = null;
        target.triangleIv = null;
        target.moreContentLl = null;
        target.registAddressEt = null;
        target.registPhoneEt = null;
        target.bankEt = null;
        target.bankAccountEt = null;
        target.showMoreContentLl = null;
        target.companyLl = null;
        target.totalMoneyTv = null;
        target.addressTv = null;
        target.selectAddressRl = null;
        target.goodsDetailTv = null;
        target.goodsCategoryTv = null;
        target.invoiceTv = null;
        target.goodsDetailOrCategoryTv = null;
        target.invoicingHide1Ll = null;
        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the activity; the stored view is then released.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.normalInvoiceView.setOnClickListener(null);
        this.normalInvoiceView = null;
        this.addTaxInvoiceView.setOnClickListener(null);
        this.addTaxInvoiceView = null;
        this.personageView.setOnClickListener(null);
        this.personageView = null;
        this.companyView.setOnClickListener(null);
        this.companyView = null;
        this.moreContentView.setOnClickListener(null);
        this.moreContentView = null;
        this.selectAddressView.setOnClickListener(null);
        this.selectAddressView = null;
        this.goodsDetailView.setOnClickListener(null);
        this.goodsDetailView = null;
        this.goodsCategoryView.setOnClickListener(null);
        this.goodsCategoryView = null;
        this.invoiceView.setOnClickListener(null);
        this.invoiceView = null;
    }
}
