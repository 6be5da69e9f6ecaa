/*
 * Binds one goods card per label: thumbnail, title, price, tag chips and an invalid marker, each
 * styled by the goods status. A click opens the goods detail page through the router when the
 * status is 1, shows a toast for any other status, and reports the click in both cases.
 */
package com.zaldatia.lightchain.base.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.BrowseImageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;
import app.message.link.WebUrls;
import app.helper.PriceSpanBuilder;

public class BrowseGoodsAdapter extends BaseQuickAdapter<BrowseImageModel.BrowseLabel, BaseViewHolder>{

    public final Context context;

    public BrowseGoodsAdapter(Context context) {
        super(LayoutIds.item_browse_goods);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BrowseImageModel.BrowseLabel item) {
        helper.itemView.setOnClickListener(v -> {
            if (item.getGoodsStatus() == 1) {
                ARouter.getInstance().build(
                        "/shop/web")
                        .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, item.getGoodsId()))
                        .navigation();
            } else {
                ToastUtils.showShort("该商品已失效");
            }
            // Runs whether or not the goods could be opened.
            ReportManager.create("x3.22")
                    .add("goodsSpuNum", item.getGoodsId())
                    .submit();
        });

        ImageView iv = helper.getView(ViewIds.ivImage);
        // Appends an image-processing query to the square thumbnail URL, with the width filled in
        // as 200, so a resized image is loaded.
        Glide.with(context).asBitmap().load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getGoodsSquareThumbnail(), 200)).into(iv);

        helper.setText(ViewIds.tvTitle, item.getGoodsSpuName());
        helper.setTextColor(ViewIds.tvTitle, Color.parseColor(item.getGoodsStatus() == 0 ? "#A0A7AD" : "#171818"));


        RecyclerView rv = helper.getView(ViewIds.rvTag);
        rv.setLayoutManager(new TipsLayoutManager());
        // Holders are recycled and item decorations stack, so the decoration is added only the
        // first time this inner list is bound.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new MyItemDecoration(context, 4, 0));
        }

        // A fresh tag adapter is made on each bind. Its enabled state is set before the list, so
        // every chip binds with it.
        TagAdaper tagAdaper = new TagAdaper(LayoutIds.item_goods_tag_2);
        tagAdaper.setTagEnabled(item.getGoodsStatus() != 0);
        tagAdaper.setList(item.getGoodsLabelList());

        rv.setAdapter(tagAdaper);
        rv.suppressLayout(true);

        // Goods of type 2 get an extra custom chip, inserted as the header at index 0 and enabled
        // the same way as the tags.
        if (item.getGoodsType() == 2) {
            View header = LayoutInflater.from(context).inflate(LayoutIds.item_goods_custom_tag_2, null);
            header.findViewById(ViewIds.customTV).setEnabled(item.getGoodsStatus() != 0);
            tagAdaper.addHeaderView(header, 0, 0);
        }

        // The tag row is hidden only when there is neither that header nor any tag.
        if (tagAdaper.getHeaderLayoutCount() == 0 && tagAdaper.getData().size() == 0) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
        }
        // Type 2 passes null as the high price, so only the single price goes to the builder.
        helper.setText(ViewIds.priceTV, PriceSpanBuilder.buildPriceText(item.getGoodsPrice(), item.getGoodsType() == 2 ? null : item.getGoodsHighPrice() ));

        // The invalid label is shown only when the status is 0.
        helper.setGone(ViewIds.invalidTV, item.getGoodsStatus() != 0);
    }
}
