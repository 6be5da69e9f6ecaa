/*
 * Lists the orders included in an invoice's detail, with one row per InvoiceOrdersBean showing
 * order number, order time and pay amount.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;

import app.helper.FormatUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;

public class IncludeOrderAdapter extends BaseQuickAdapter<InvoiceDetailModel.InvoiceOrdersBean,BaseViewHolder> {

    public Context context;

    public IncludeOrderAdapter(Context context) {
        super(LayoutIds.item_include_order);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder holder, InvoiceDetailModel.InvoiceOrdersBean item) {

        holder.setText(IdRes2.item_include_order_ordernum_tv, item.getOrderNum());
        holder.setText(IdRes2.item_include_order_time_tv, item.getPlaceOrderTime());
        // The amount goes through FormatUtils.formatDecimal and gets a ¥ prefix, the same way as
        // the rows in CanInvoiceListAdapter.
        holder.setText(IdRes2.item_include_order_money_tv, "¥" + FormatUtils.formatDecimal(item.getPayAmount()));

    }
}
