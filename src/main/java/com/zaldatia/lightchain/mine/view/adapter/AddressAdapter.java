/*
 * Renders each AddressModel as an address row. It shows the consignee name, the phone number
 * grouped by formatPhone, and the province, city, district and street joined by spaces. The
 * default tag is hidden when isDefault is 0.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AddressModel;

import app.resources.IdRes2;
import app.resources.LayoutIds;

public class AddressAdapter extends BaseQuickAdapter<AddressModel,BaseViewHolder> {
    public AddressAdapter() {
        super(LayoutIds.item_address);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressModel item) {
        holder.setText(IdRes2.name_tv, item.getConsignee())
                .setText(IdRes2.phone_tv, formatPhone(item.getConsigneePhone()))
                .setText(IdRes2.address_tv, item.getProvinceName() + " " +
                        item.getCityName() + " " + item.getDistrictName() + "  " + item.getAddress());
        RadioButton radioButton = holder.itemView.findViewById(IdRes2.default_rb);
        // Any non-zero isDefault value shows the default tag, not just 1.
        if (item.getIsDefault() == 0) {
            holder.setGone(IdRes2.default_tv, true);
        } else {
            holder.setGone(IdRes2.default_tv, false);
        }
    }

    /**
     * 格式化手机号
     * @param phone 手机号
     * @return 格式化后的手机号
     */
    public final String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Only 11-character numbers are grouped 3-4-4, so "12345678901" becomes "123 4567 8901".
        // Other lengths come back unchanged, and empty or null input gives an empty string.
        if (phone.length() == 11) {
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
        } else {
            return phone;
        }
    }
}
