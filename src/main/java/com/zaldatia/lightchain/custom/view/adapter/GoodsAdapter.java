/*
 * Binds goods cards in two styles chosen by viewType: 4 shows a square thumbnail and a subtitle
 * with no collect checkbox, and any other value shows a vertical thumbnail with a collect
 * checkbox. A goodsStatus of 0 gives a muted look: a gray price and the xiajiaTV marker, plus a
 * gray name and disabled tags outside viewType 4. Each bind builds a fresh TagAdaper for the
 * nested tag list, so header views and labels never pile up across rebinds. The payload overload
 * updates only the collect checkbox and plays a favorite or unfavorite animation when the payload
 * is 1.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.GoodsModel;
import app.text.format.PriceSpanUtils;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    /**
     * Fixed at construction; the value 4 switches behavior both in convert and in the payload
     * overload.
     */
    public int viewType;

    public GoodsAdapter(int layoutResId, int viewType) {
        super(layoutResId);
        this.viewType = viewType;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, @NotNull GoodsModel value) {
        baseViewHolder.setText(R.id.nameTV, value.getGoodsName());
        baseViewHolder.setText(R.id.showSalesVolumeTV, FormatUtils.formatCountCapped(value.getShowSalesCount()) + "人付款");
        Integer goodsStatus = value.getGoodsStatus();
        int titleColor;
        // A null status is treated like any non-zero status and gets the normal dark title.
        if (goodsStatus != null && goodsStatus == 0 && viewType != 4) {
            titleColor = Color.parseColor("#A0A7AD");
        } else {
            titleColor = Color.parseColor("#171818");
        }
        baseViewHolder.setTextColor(R.id.nameTV, titleColor);
        if (viewType == 4) {
            baseViewHolder.setText(R.id.contentTV, value.getGoodsTitle());
            // Hides the subtitle when it is null or empty, so "" collapses the view.
            baseViewHolder.setGone(R.id.contentTV, value.getGoodsTitle() == null || value.getGoodsTitle().length() == 0);
        }
        baseViewHolder.setText(R.id.priceTV, goodsStatus != null && goodsStatus == 0 ? PriceSpanUtils.buildGrayPriceSpan(value.getGoodsPrice(), value.getGoodsSkuHighPrice()) : PriceSpanUtils.buildPriceSpan(value.getGoodsPrice(), value.getGoodsSkuHighPrice()));
        // The price is hidden only for status 0 in viewType 4; in other view types a status-0 item
        // still shows the gray span.
        baseViewHolder.setVisible(R.id.priceTV, !(goodsStatus != null && goodsStatus == 0 && viewType == 4));
        final RecyclerView recyclerView = baseViewHolder.getView(R.id.tagRV);
        recyclerView.setLayoutManager(new TipsLayoutManager());
        // convert runs again each time a recycled row is rebound, so the decoration is added only
        // once; without this check the spacing would grow on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyItemDecoration(getContext(), 4, 0));
        }
        final TagAdaper tagAdapter = new TagAdaper(R.layout.item_goods_tag);
        // Tag clicks are forwarded to the row's itemView, so tapping a tag acts like tapping the
        // whole card.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> GoodsAdapter.performItemClick(baseViewHolder, adapter, view, position));
        boolean unenabledTag;
        // True means the tags are enabled; it is false only for status 0 outside viewType 4.
        if (goodsStatus != null && goodsStatus == 0 && viewType != 4) {
            unenabledTag = false;
        } else {
            unenabledTag = true;
        }
        tagAdapter.setTagEnabled(unenabledTag);
        if (value.getShowLabels() != null) {
            tagAdapter.setList(value.getShowLabels());
        }
        recyclerView.setAdapter(tagAdapter);
        // The marker is visible only when goodsStatus is exactly 0.
        baseViewHolder.setGone(R.id.xiajiaTV, goodsStatus == null || goodsStatus != 0);
        // Goods type 2 gets an extra inflated tag inserted as a header at index 0. It is enabled
        // under the same rule as the other tags.
        if (value.getGoodsType() == 2) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_custom_tag, null);
            TextView textView = inflate.findViewById(R.id.customTV);
            boolean enabled;
            if (goodsStatus != null && goodsStatus == 0 && viewType != 4) {
                enabled = false;
            } else {
                enabled = true;
            }
            textView.setEnabled(enabled);
            tagAdapter.addHeaderView(inflate, 0, 0);
        }
        recyclerView.setVisibility(View.VISIBLE);
        // The tag list collapses only when it has neither a header nor any label.
        if (tagAdapter.getHeaderLayoutCount() == 0 && tagAdapter.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
        // viewType 4 returns here, so the checkbox code below never runs for it.
        if (viewType == 4) {
            com.bumptech.glide.Glide.with(getContext()).load(value.getGoodsSquareThumbnail()).fitCenter().into((ImageView) baseViewHolder.getView(R.id.imageView));
            return;
        }
        com.bumptech.glide.Glide.with(getContext()).load(value.getGoodsVerticalThumbnail()).centerCrop().into((ImageView) baseViewHolder.getView(R.id.imageView));
        CheckBox checkBox = baseViewHolder.getView(R.id.isCollect);
        checkBox.setBackgroundResource(R.drawable.creative_idea_home_material_image_mark);
        // Any non-zero isCollect value counts as collected.
        checkBox.setChecked(value.isCollect() != 0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final GoodsModel item, @NotNull final List<? extends Object> payloads) {
        super.convert(holder, item, payloads);
        if (viewType == 4) {
            return;
        }
        boolean z = true;
        CheckBox view = holder.getView(R.id.isCollect);
        if (!payloads.isEmpty()) {
            int intValue = (Integer) payloads.get(0);
            // The static mark is set first, so any payload other than 1 shows the new state
            // without animation.
            view.setBackgroundResource(R.drawable.creative_idea_home_material_image_mark);
            if (item.isCollect() == 0) {
                z = false;
            }
            if (!z) {
                view.setChecked(false);
                // Payload 1 swaps in the animation drawable that matches the new collect state.
                if (intValue == 1) {
                    view.setBackgroundResource(R.drawable.animation_unfavorite);
                }
            } else {
                view.setChecked(true);
                if (intValue == 1) {
                    view.setBackgroundResource(R.drawable.animation_favorite);
                }
            }
        }
    }

    /**
     * Ignores the tag adapter, view and position and only triggers the row's own click.
     */
    public static final void performItemClick(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
        baseViewHolder.itemView.performClick();
    }
}
