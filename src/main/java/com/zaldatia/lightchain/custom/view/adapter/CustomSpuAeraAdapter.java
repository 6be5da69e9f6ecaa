/*
 * Shows one image per print area and gives the row whose adapter position equals checkedPosition
 * the checked background.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.ImageLoaderUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;

public class CustomSpuAeraAdapter extends BaseQuickAdapter<ClothesAreaPrintInfo,BaseViewHolder> {

    /**
     * The constructor does not set this field, so callers must assign it before the first bind
     * because it is passed to ImageLoaderUtils.
     */
    public Context context;
    public int checkedPosition;

    @Override
    public void convert(BaseViewHolder helper, ClothesAreaPrintInfo item) {
        ImageView areaImg = helper.findView(R.id.imgItemListCustom);
        ImageLoaderUtils.loadUrlImage(context,item.getAreaImg(),areaImg);
        // The unchecked background is applied on every bind and then replaced only for the checked
        // row, so a recycled view that was checked gets reset. Changing checkedPosition alone does
        // not rebind anything; the affected rows must be notified.
        areaImg.setBackgroundResource(R.drawable.custom_home_spu_unchecked_bg);
        if (helper.getAdapterPosition() == this.checkedPosition){
            areaImg.setBackgroundResource(R.drawable.custom_home_spu_checked_bg);
        }
    }

    protected CustomSpuAeraAdapter() {
        super(0);
    }
}
