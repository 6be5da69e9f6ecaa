/*
 * Walks the region tree from AddressUtils one level at a time. show() lists the provinces, and
 * each tap goes to onPicked, which records the pick and opens a new list of that pick's children.
 * A third-level pick, or any pick with no children, ends the walk and passes province, city and
 * district (or null) to the listener.
 */
package app.shared.core.mine.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.zaldatia.lightchain.mine.utils.AddressUtils;

import java.util.List;

/**
 * Province, then city, then district picker, one list per level. The listener hears the picks once
 * a level has nothing under it; the caller dismisses the picker.
 */
public class AddressPickerDialog {

    public final Context context;
    public OnAddressSelectedListener listener;
    public AlertDialog dialog;

    /**
     * province and city hold the picks made so far, and whether each is null tells onPicked which
     * level a tap belongs to.
     */
    public AddressUtils.Address province;
    public AddressUtils.Address city;

    public AddressPickerDialog(Context context) {
        this.context = context;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Clearing both lets a second show() start at the province level instead of treating the
        // first tap as a district.
        province = null;
        city = null;
        showLevel("选择省份", AddressUtils.getProvinces(context));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showLevel(String title, List<AddressUtils.Address> regions) {
        // Each level's AlertDialog replaces the one before it instead of stacking over it.
        dismiss();
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).getName();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (d, which) -> onPicked(regions.get(which)))
                .create();
        dialog.show();
    }

    public void onPicked(AddressUtils.Address picked) {
        List<AddressUtils.Address> children = picked.getChildren();
        // Example: a province with cities is stored and its cities are listed. A city with
        // districts is stored and its districts are listed, and tapping a district delivers it. A
        // province with no children delivers at once with city and district null.
        if (province == null) {
            province = picked;
        } else if (city == null) {
            city = picked;
        } else {
            deliver(picked);
            return;
        }
        if (children.isEmpty()) {
            deliver(null);
        } else {
            showLevel(city == null ? "选择城市" : "选择区县", children);
        }
    }

    /**
     * district is the last pick, or null when the city has no districts.
     */
    public void deliver(AddressUtils.Address district) {
        if (listener != null) {
            listener.onAddressSelected(province, city, district, null);
        }
    }
}
