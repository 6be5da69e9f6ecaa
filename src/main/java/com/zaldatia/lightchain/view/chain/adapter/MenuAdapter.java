/*
 * Shows catalog menu entries as text and styles the entry whose adapter position equals the
 * selected index. Type 1 makes the selected entry bold at 16sp and the others normal at 14sp. Any
 * other type changes only the text colour. The host sets the index and the type and must refresh
 * the rows itself.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ChainMenuModel;

public class MenuAdapter extends BaseQuickAdapter<ChainMenuModel, BaseViewHolder> {
    /**
     * The selection defaults to the first entry, and the type defaults to the bold style.
     */
    int mSelectedIndex = 0;
    int type = 1;
    public MenuAdapter() {
        super(R.layout.item_menu);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChainMenuModel menuModel) {
        baseViewHolder.setText(R.id.menu_tv,menuModel.getCatalogName());
        TextView textView = baseViewHolder.findView(R.id.menu_tv);
        // The size is reset to 14 on every bind because a recycled view may still carry the 16
        // from a selected row.
        textView.setTextSize(14);
        if (mSelectedIndex == baseViewHolder.getAdapterPosition()){
            if (type ==1){
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(16);
                baseViewHolder.setTextColor(R.id.menu_tv, Color.parseColor("#262728"));
            }else {
                baseViewHolder.setTextColor(R.id.menu_tv, Color.parseColor("#282828"));
            }
        }else {
            if (type ==1){
                baseViewHolder.setTextColor(R.id.menu_tv, Color.parseColor("#575A5C"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else {
                baseViewHolder.setTextColor(R.id.menu_tv, Color.parseColor("#919699"));
            }
        }
    }

    /**
     * This only stores the index, and rows redraw after the caller notifies the adapter.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
