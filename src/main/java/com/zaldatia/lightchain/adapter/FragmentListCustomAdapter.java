/*
 * Binds clothing product records into list rows: name, brief, supported sizes, a count of
 * available colours and the product image.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class FragmentListCustomAdapter extends BaseQuickAdapter<CustomClothesSpuPageModel.RecordsBean, BaseViewHolder> {
    private Context context;

    public FragmentListCustomAdapter(List<CustomClothesSpuPageModel.RecordsBean> data, Context context) {
        super(R.layout.item_fragment_list_custom, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomClothesSpuPageModel.RecordsBean item) {
        helper.setText(R.id.tvItemListCustomSpuName, item.getSpuName());
        helper.setText(R.id.tvItemListCustomSpuBrief, item.getSpuBrief());
        // Supported sizes arrive comma-separated and are shown with two spaces between them, so
        // "S,M,L" becomes "S  M  L"; a null size string would throw here.
        helper.setText(R.id.tvItemListCustomSize, item.getSupportSize().replace(",", "  "));

        // Appends "种颜色可选" (colours available) to the count, so 5 becomes "5种颜色可选".
        helper.setText(R.id.tvItemListCustomColors, item.getSupportColorNumber() + "种颜色可选");
        ImageView img = (ImageView) helper.findView(R.id.imgItemListCustom);
        GlideUtils.loadNetPic(context, item.getSpuImg(), img);
    }
}
