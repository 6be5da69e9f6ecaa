package app.shared.core.mine.widget.dialog;

import com.zaldatia.lightchain.mine.utils.AddressUtils;

/**
 * Told the picked regions; a level with nothing under it comes as null (street always does).
 */
public interface OnAddressSelectedListener {

    void onAddressSelected(AddressUtils.Address province, AddressUtils.Address city,
                           AddressUtils.Address district, AddressUtils.Address street);
}
