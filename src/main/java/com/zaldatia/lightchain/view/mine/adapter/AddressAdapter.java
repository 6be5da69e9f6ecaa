/*
 * Binds one shipping address per row of the `item_address` layout. It shows the consignee, the
 * phone, and a two-line address, and marks the row as the default address when `getIsDefault()` is
 * non-zero.
 */
package com.zaldatia.lightchain.view.mine.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AddressModel;

public class AddressAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressModel item) {
        helper.setText(R.id.name_tv,item.getConsignee());
        helper.setText(R.id.phone_tv,item.getConsigneePhone());
        // Region names are joined by spaces, with the street address on a second line. For
        // example, province "A", city "B", district "C" and address "D" show as "A B C" then "D".
        helper.setText(R.id.address_tv,
                item.getProvinceName() + " " + item.getCityName() + " " + item.getDistrictName() + "\n" + item.getAddress());
        RadioButton radioButton = helper.itemView.findViewById(R.id.default_rb);
        // Only 0 counts as not default. Any other value checks the radio button and shows the
        // default label, so both are set again on every bind.
        if (item.getIsDefault() == 0) {
            radioButton.setChecked(false);
            helper.setVisible(R.id.default_tv,false);
        } else {
            radioButton.setChecked(true);
            helper.setVisible(R.id.default_tv,true);

        }
    }
}
