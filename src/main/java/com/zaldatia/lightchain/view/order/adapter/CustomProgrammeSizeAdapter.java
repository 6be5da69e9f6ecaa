/*
 * Binds one row per Sku with its size label and an EditText for its count, writing each edit back
 * into the Sku and calling the listener when the text differs from the stored count. The current
 * TextWatcher lives in the EditText's tag, so a recycled row can detach it before showing another
 * Sku.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;

import java.util.List;

public class CustomProgrammeSizeAdapter extends BaseQuickAdapter<ColorSkuModel.Sku, BaseViewHolder> {
    CustomProgrammeAdapter.CustomSizeChangedLisenter lisenter;


    public CustomProgrammeSizeAdapter(List<ColorSkuModel.Sku> data) {
        super(R.layout.item_custom_programme_size, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ColorSkuModel.Sku chainMenuModel) {
        holder.setText(R.id.size_tv, chainMenuModel.getSkuSize());

        EditText editText = holder.itemView.findViewById(R.id.count_et);

        // Detach the previous bind's watcher first; otherwise setText below would fire it and
        // write this Sku's count into the Sku the view showed before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // A count of zero shows an empty box rather than "0".
        if (chainMenuModel.getCount() == 0) {
            editText.setText("");
        } else {
            editText.setText("" + chainMenuModel.getCount());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = "";
                // The stored count is rendered the way the box shows it and read before the update
                // below, so the two can be compared.
                if (chainMenuModel.getCount() == 0) {
                    countStr = "";
                } else {
                    countStr = "" + chainMenuModel.getCount();
                }

                boolean boo = false;
                // For example, stored 0 and typed "5" differ, so the listener fires. Stored 5 and
                // typed "05" also differ, though the count stays 5. Clearing a box that held 5
                // sets the count to 0 and fires.
                if (!countStr.equals(s.toString().trim()))
                    boo = true;
                String input = s.toString().trim();
                if (input.length() != 0) {
                    // This parses the trimmed text. Anything that isn't an int, such as "12a" or
                    // "3000000000", leaves the stored count as it is.
                    try {
                        chainMenuModel.setCount(Integer.parseInt(input));
                    } catch (NumberFormatException e) {
                    }
                } else {
                    chainMenuModel.setCount(0);
                }
                if (boo) {
                    if (lisenter != null) {
                        lisenter.onChangeed();
                    }
                }
            }
        };
        // The watcher is attached only after setText, so the programmatic fill never reports a
        // change.
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * The field is read on each edit, so a listener set after binding still takes effect.
     */
    public void setLisenter(CustomProgrammeAdapter.CustomSizeChangedLisenter lisenter) {
        this.lisenter = lisenter;
    }
}
