/*
 * Lists orders that can be invoiced. Each row shows the order number, the order time, and the pay
 * amount passed through FormatUtils.formatDecimal and prefixed with ¥, plus a radio button that
 * mirrors the item's isSelect flag.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;

import app.helper.FormatUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;

public class CanInvoiceListAdapter extends BaseQuickAdapter<CanInvoiceListModel,BaseViewHolder> {

    public Context context;

    public CanInvoiceListAdapter(Context context) {
        super(LayoutIds.item_caninvoice_list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CanInvoiceListModel item) {
        holder.setText(IdRes2.item_caninvoice_ordernum_tv, item.getOrderNum());
        holder.setText(IdRes2.item_caninvoice_time_tv, item.getPlaceOrderTime());
        holder.setText(IdRes2.item_caninvoice_money_tv, "¥" + FormatUtils.formatDecimal(item.getPayAmount()));

        RadioButton radioButton = holder.itemView.findViewById(IdRes2.item_caninvoice_select_rb);
        // Both branches set the checked state explicitly, so a recycled row does not keep the
        // previous item's selection. convert only reads isSelect and does not change it.
        if (item.isSelect()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

}
