/*
 * Lists past invoice applications, showing the application time, the invoice type, a status text,
 * and the invoice amount followed by the yuan sign.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.mine.model.InvoiceHistoryModel;

import app.resources.IdRes2;
import app.resources.LayoutIds;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryModel,BaseViewHolder> {

    public Context context;

    public InvoiceHistoryAdapter(Context context) {
        super(LayoutIds.item_invoice_history);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, InvoiceHistoryModel item) {
        holder.setText(IdRes2.item_invoice_history_time_tv, item.getApplicationTime());
        // Voucher 1 is labelled as an ordinary VAT invoice, and any other value, including 0, is
        // labelled as a special VAT invoice.
        holder.setText(IdRes2.item_invoice_history_type_tv, item.getVoucher() == 1 ? "增值税普通发票" : "增值税专用发票");
        // Only status 2 (invoicing in progress) and status 3 (invoiced) set the status text, and
        // other status values set no text here.
        switch (item.getStatus()) {
            case 2:
                holder.setText(IdRes2.item_invoice_history_status_tv, "开票中");
                break;
            case 3:
                holder.setText(IdRes2.item_invoice_history_status_tv, "已开票");
                break;
        }

        holder.setText(IdRes2.item_invoice_history_money_tv, item.getInvoiceMoney() + "元");

    }
}
