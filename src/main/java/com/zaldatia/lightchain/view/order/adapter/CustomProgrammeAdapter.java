/*
 * Renders one card per ColorSkuModel colour with its image, the shared programme, SPU and
 * unit-price texts, a line total, and a nested four-column grid of CustomProgrammeSizeAdapter rows
 * for entering a count per size. The setters only store values that every row reads on its next
 * bind, so callers must refresh the adapter after calling them. The size adapter writes typed
 * counts into the same Sku objects this adapter sums. It reports edits through the listener given
 * to setLisenter, so a payload rebind can then refresh just the totals.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;

import java.util.List;

public class CustomProgrammeAdapter extends BaseQuickAdapter<ColorSkuModel, BaseViewHolder> {

    Context mContext;
    CustomSizeChangedLisenter lisenter;

    /**
     * Shared by all rows; priceTV is the unit price string and stays "0.00" until setPrice is
     * called.
     */
    String programmeName = "";
    String spuName = "";
    String priceTV = "0.00";


    public CustomProgrammeAdapter(Context context) {
        super(R.layout.item_custom_programme);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ColorSkuModel item, List<?> payloads) {
        // Only the price texts and the total are redrawn on a payload bind, so the image and size
        // grid from the full bind stay in place. For counts 3 and 2 with priceTV "12.50", the
        // strings "5" and "12.50" go to BigDecimalUtils.mul at scale 2.
        if (!payloads.isEmpty()) {
            int sumPrice = 0;
            for (ColorSkuModel.Sku skuList : item.getSkuList()) {
                sumPrice += skuList.getCount();
            }
            holder.setText(R.id.sum_price_tv, "￥" + BigDecimalUtils.mul(sumPrice + "", priceTV, 2))
                    .setText(R.id.price_tv, "￥" + priceTV + "/件")
                    .setText(R.id.spuName_tv, spuName);
        }

        // The delete icon is hidden on a sole row and shown on every row once there are two or
        // more.
        holder.setGone(R.id.delete_iv, true);
        if (getData().size() > 1) {
            holder.setGone(R.id.delete_iv, false);
        }

        super.convert(holder, item, payloads);
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }


    @Override
    protected void convert(BaseViewHolder holder, ColorSkuModel item) {

        Glide.with(mContext).load(item.getThumbnailUrl()).centerInside().into((ImageView) holder.itemView.findViewById(R.id.programmeImgPath_iv));
        holder.setText(R.id.programmeName_tv, programmeName)
                .setText(R.id.colorName_tv, item.getColorName())
                .setText(R.id.spuName_tv, spuName)
                .setText(R.id.price_tv, "￥" + priceTV + "/件");
        int sumPrice = 0;
        for (ColorSkuModel.Sku skuList : item.getSkuList()) {
            sumPrice += skuList.getCount();
        }
        holder.setText(R.id.sum_price_tv, "￥" + BigDecimalUtils.mul(sumPrice + "", priceTV, 2));
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.size_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A fresh size adapter is built on each bind over the item's own Sku list, so typed counts
        // land in this item's data and the totals above read them.
        CustomProgrammeSizeAdapter sizeAdapter = new CustomProgrammeSizeAdapter(item.getSkuList());
        recyclerView.setAdapter(sizeAdapter);

        // Passes the listener held at bind time; a later setLisenter call only reaches rows bound
        // afterwards.
        sizeAdapter.setLisenter(lisenter);
        holder.setGone(R.id.delete_iv, true);
        if (getData().size() > 1) {
            holder.setGone(R.id.delete_iv, false);
        }
    }

    public void setLisenter(CustomSizeChangedLisenter lisenter) {
        this.lisenter = lisenter;
    }


    public void setPrice(String price) {
        this.priceTV = price;
    }


    /**
     * Called by CustomProgrammeSizeAdapter when the typed count text differs from the stored
     * count.
     */
    public interface CustomSizeChangedLisenter {
        void onChangeed();
    }
}
