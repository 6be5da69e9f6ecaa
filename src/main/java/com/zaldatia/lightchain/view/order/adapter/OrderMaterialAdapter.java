/*
 * Lists the material programmes of one CzOrderMaterialInfo, one row per programme, branching on
 * programmeType: 1 reads the hangtag count, 2 the three-label count, 3 the inner pack count, 4 the
 * outer pack count. setMMData must run before any row binds, because both convert methods read
 * counts from materialInfo. Total prices arrive separately through setPrice and are stored in
 * sumPrice under the type number as a string. Each row shows that total and, for types 1, 2 and 4,
 * a per-unit figure from BigDecimalUtils.div of the total by the matching count. The payload
 * convert repeats the full bind's text logic but leaves the image alone.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.CzOrderMaterialInfo;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMaterialAdapter extends BaseQuickAdapter<CzOrderMaterialInfo.MaterialProgramme, BaseViewHolder> {

    Context mContext;

    /**
     * Keys are programmeType.intValue() as a decimal string, e.g. type 2 uses "2". A missing key
     * shows "￥0.00" as the total and skips the per-unit text.
     */
    Map<String, String> sumPrice = new HashMap<>();
    /**
     * Assigned only by setMMData and read by both convert methods for counts.
     */
    CzOrderMaterialInfo materialInfo;

    public OrderMaterialAdapter(Context context) {
        super(R.layout.layout_item_order_material);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CzOrderMaterialInfo.MaterialProgramme item, List<?> list) {
        // The key is built the same way as in setPrice callers' map, so type 1 looks up "1".
        if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
            holder.setText(R.id.sum_price_tv, "￥" + sumPrice.get(item.getProgrammeType().intValue() + ""));
        } else {
            holder.setText(R.id.sum_price_tv, "￥0.00");
        }

        // Types 1 and 2 replace the programme name text with the SPU name, while type 4 keeps the
        // programme name from the full bind.
        if (item.getProgrammeType() != null && item.getProgrammeType() == 1) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getHangtagCount().intValue());
            holder.setText(R.id.programmeName_tv, item.getSpuName());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                // Division runs only when the count is non-zero. For example, a total of "100.00"
                // with hangtagCount 40 passes "100.00" and "40" to div at scale 2.
                if (materialInfo.getHangtagCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getHangtagCount().intValue() + "", 2) + "/个");
            }
        } else if (item.getProgrammeType() != null && item.getProgrammeType() == 2) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getThreelabelCount().intValue());
            holder.setText(R.id.programmeName_tv, item.getSpuName());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                if (materialInfo.getThreelabelCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getThreelabelCount().intValue() + "", 2) + "/个");
            }
        } else if (item.getProgrammeType() != null && item.getProgrammeType() == 4) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getOuterpackCount().intValue());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                if (materialInfo.getOuterpackCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getOuterpackCount().intValue() + "", 2) + "/个");
            }

        }
        // Inner pack rows show "￥0.00/个" per unit whatever their stored total, and an empty count
        // when innerpackCount is null.
        if (item.getProgrammeType() != null && item.getProgrammeType() == 3) {
            holder.setText(R.id.count_tv, materialInfo.getInnerpackCount() != null ? "x" + materialInfo.getInnerpackCount().intValue() : "");
            holder.setText(R.id.price_tv, "￥0.00/个");
        }

        super.convert(holder, item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CzOrderMaterialInfo.MaterialProgramme item) {

        // Only the full bind loads the image and sets programmeName; the payload bind relies on
        // these staying in place.
        Glide.with(mContext).load(item.getProgrammeImgPath()).centerInside().into((ImageView) holder.itemView.findViewById(R.id.image_iv));
        holder.setText(R.id.programmeName_tv, item.getProgrammeName());
        if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
            holder.setText(R.id.sum_price_tv, "￥" + sumPrice.get(item.getProgrammeType().intValue() + ""));
        } else {
            holder.setText(R.id.sum_price_tv, "￥0.00");
        }

        if (item.getProgrammeType() != null && item.getProgrammeType() == 1) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getHangtagCount().intValue());
            holder.setText(R.id.programmeName_tv, item.getSpuName());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                if (materialInfo.getHangtagCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getHangtagCount().intValue() + "", 2) + "/个");
            }
        } else if (item.getProgrammeType() != null && item.getProgrammeType() == 2) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getThreelabelCount().intValue());
            holder.setText(R.id.programmeName_tv, item.getSpuName());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                if (materialInfo.getThreelabelCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getThreelabelCount().intValue() + "", 2) + "/个");
            }
        } else if (item.getProgrammeType() != null && item.getProgrammeType() == 4) {
            holder.setText(R.id.count_tv, "x" + materialInfo.getOuterpackCount().intValue());
            if (sumPrice.get(item.getProgrammeType().intValue() + "") != null) {
                if (materialInfo.getOuterpackCount() != 0)
                    holder.setText(R.id.price_tv, "￥" + BigDecimalUtils.div(sumPrice.get(item.getProgrammeType().intValue() + ""), materialInfo.getOuterpackCount().intValue() + "", 2) + "/个");
            }

        }
        if (item.getProgrammeType() != null && item.getProgrammeType() == 3) {
            holder.setText(R.id.count_tv, materialInfo.getInnerpackCount() != null ? "x" + materialInfo.getInnerpackCount().intValue() : "");
            holder.setText(R.id.price_tv, "￥0.00/个");
        }
    }

    public void setMMData(CzOrderMaterialInfo materialInfo) {
        // The list is emptied before materialInfo is replaced and the new rows are built.
        setNewInstance(new ArrayList<>());
        this.materialInfo = materialInfo;
        List<CzOrderMaterialInfo.MaterialProgramme> datas = new ArrayList<>();

        // Rows are added in the order inner pack, hangtag, three-label. Hangtag and three-label
        // rows need a non-null count, which convert relies on when it calls intValue on those
        // counts, while an inner pack row may carry a null count, handled at bind time.
        if (this.materialInfo.getInnerpackId() != null && this.materialInfo.getInnerpackProgramme() != null) {
            datas.add(this.materialInfo.getInnerpackProgramme());
        }
        if (this.materialInfo.getHangtagId() != null && this.materialInfo.getHangtagProgramme() != null && this.materialInfo.getHangtagCount() != null) {
            datas.add(this.materialInfo.getHangtagProgramme());
        }
        if (this.materialInfo.getThreelabelProgramme() != null && this.materialInfo.getThreelabelCount() != null && this.materialInfo.getThreelabelId() != null) {
            datas.add(this.materialInfo.getThreelabelProgramme());
        }
        setNewInstance(datas);
    }

    public void setPrice(String type, String price) {
        // notifyDataSetChanged rebinds every row through the full convert, so the new total and
        // per-unit price show at once.
        sumPrice.put(type, price);
        notifyDataSetChanged();
    }


    /**
     * Returns the live map, so changes made through it also change what rows display on their next
     * bind.
     */
    public Map<String, String> getSumPrice() {
        return sumPrice;
    }
}
