/*
 * Binds each SpuVO to an item_spu_list row. The image goes through ImageLoaderUtils, the name is
 * set as text, and the one-piece price is formatted by PriceSpanUtils with "--" as the second
 * argument. Each row also holds a nested tag RecyclerView. On every bind that list gets a new
 * TipsLayoutManager and a new TagAdaper filled with the item's show labels.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import app.helper.ImageLoaderUtils;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.text.format.PriceSpanUtils;

public class SpuListAdapter extends BaseQuickAdapter<SpuVO, BaseViewHolder> {

    public final Context context;

    public SpuListAdapter(@Nullable Context context) {
        super(LayoutIds.item_spu_list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SpuVO item) {


        ImageView imageView = helper.getView(ViewIdResources.imageView);
        ImageLoaderUtils.loadNetImage(context,item.getSpuImg(),imageView);

        helper.setText(ViewIdResources.spuNameTV, item.getSpuName());
        helper.setText(ViewIdResources.priceTV, PriceSpanUtils.buildPriceSpan(item.getOnePiecePrice(), "--"));
        RecyclerView recyclerView = helper.getView(ViewIdResources.tagRV);
        // The layout manager and tag adapter are replaced on every bind, so a recycled row never
        // keeps the previous item's tags.
        recyclerView.setLayoutManager(new TipsLayoutManager());
        BaseQuickAdapter tagAdapter = new TagAdaper(LayoutIds.item_goods_tag);
        // Tapping a tag forwards the tap to the whole row through performClick, so it acts like a
        // row tap instead of being consumed by the nested list.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> helper.itemView.performClick());
        tagAdapter.setList(item.getShowLabels());
        // Decorations outlive rebinds on a recycled row, so without this check each bind would
        // stack another MyItemDecoration and widen the tag spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyItemDecoration(context, 4, 0));
        }
        recyclerView.setAdapter(tagAdapter);
    }
}
