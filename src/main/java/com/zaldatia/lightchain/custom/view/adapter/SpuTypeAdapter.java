/*
 * Single-choice list of type names drawn as RadioButtons. selectPosition stores the chosen index
 * and asks for a redraw. It then rebuilds selectedTypes so that it holds only the chosen value,
 * with "全部" mapped to an empty string. convert checks only the row whose position equals
 * selectedPosition.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import java.util.ArrayList;
import java.util.List;

public class SpuTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public List<String> selectedTypes = new ArrayList<>();
    public int selectedPosition;

    public SpuTypeAdapter() {
        super(LayoutIds.item_goods_nav);
    }

    public List<String> getSelectedTypes() {
        return selectedTypes;
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        // convert reads selectedPosition only, so the redraw does not depend on selectedTypes
        // being rebuilt first.
        notifyDataSetChanged();
        selectedTypes.clear();
        // A negative position deselects everything and leaves selectedTypes empty. A position at
        // or beyond the data size throws IndexOutOfBoundsException.
        if (position >= 0) {
            String dictValue = getData().get(position);
            if ("全部".equals(dictValue)) {
                dictValue = "";
            }
            selectedTypes.add(dictValue);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(ViewIdResources.tvName, item);
        RadioButton radioButton = helper.getView(ViewIdResources.tvName);
        // The checked state is set on every bind, so a recycled row loses a check it had from an
        // earlier position.
        radioButton.setChecked(helper.getAbsoluteAdapterPosition() == selectedPosition);
    }
}
