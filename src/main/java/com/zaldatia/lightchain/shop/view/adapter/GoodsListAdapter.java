/*
 * Binds each sale commodity into an item_sale_commodity row for a list adapter. The picture is
 * requested from the server already scaled to one column's width, and once Glide delivers the
 * bitmap the image view is resized to a fixed 165dp width with the bitmap's aspect ratio. The text
 * fields are then filled in, and the off-shelf label is toggled from the item status and the
 * adapter's saleType. The context passed to the constructor is used both for Glide and for screen
 * metrics, so it must outlive the list.
 */
package com.zaldatia.lightchain.shop.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.helper.DeviceInfoUtils;
import app.helper.FormatUtils;
import app.resources.drawable.LayoutIds;
import app.core.common.res.ViewIds;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public class GoodsListAdapter extends BaseQuickAdapter<SaleCommodityListModel, BaseViewHolder> {

    public Context context;

    /**
     * Only the value 1 matters here: together with goods status 0 it makes convert show the tvOff
     * label.
     */
    public int saleType;

    public GoodsListAdapter(Context context, int saleType) {
        super(LayoutIds.item_sale_commodity);
        this.context = context;
        this.saleType = saleType;
    }

    @Override
    public void convert(BaseViewHolder helper, SaleCommodityListModel item) {

        // Both option sets are applied to the same request, and Glide lets later options override
        // earlier ones, so the disk cache strategy ends up as ALL from the second set.
        RequestOptions requestOptions = new RequestOptions().fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);

        RoundedCorners roundedCorners = new RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5.0F));
        //通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions().transform(new FitCenter(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        // One column's width in pixels, with four 10dp gaps taken off the screen width and the
        // rest split in two; e.g. a 1080px screen at density 3 gives (1080 - 30 * 4) / 2 = 480.
        float width = (DeviceInfoUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 10) * 4) / 2f;

        // The width is added to the image URL as a resize query, so the server returns a scaled
        // copy, and SIZE_ORIGINAL keeps Glide from scaling that copy again; the custom target lets
        // the callback below set the view size before the bitmap is shown.
        com.bumptech.glide.Glide.with(context).asBitmap().load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",item.getGoodsSpuThumbnail(), (int)width)).apply(requestOptions).apply(options).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, Bitmap>((ImageView) helper.itemView.findViewById(ViewIds.imgPic)) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 图片加载完成回调，修改控件大小，按照图片比例适配
                ViewGroup.LayoutParams params = helper.itemView.findViewById(ViewIds.imgPic).getLayoutParams();
                // The height keeps the bitmap's proportions at a 165dp width; e.g. at density 3
                // that width is 495px, so an 800x1200 bitmap gives 495 * 1.5 = 742px.
                params.height = (int) (com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(165.0F) * ((float)resource.getHeight() / (float)resource.getWidth()));
                params.width = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(165.0F);
                helper.itemView.findViewById(ViewIds.imgPic).setLayoutParams(params);

                // 重新设置bitmap
                ((ImageView)helper.itemView.findViewById(ViewIds.imgPic)).setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When the request is cleared, for example when the row is recycled, the
                // placeholder is put back so the view does not keep showing the released bitmap.
                view.setImageDrawable(placeholder);
            }
        });

        helper.setText(ViewIds.tvName, item.getGoodsSpuName());
        helper.setText(ViewIds.tvPrice, "¥" + FormatUtils.formatDecimal(item.getLowestPrice()));
        helper.setText(ViewIds.tvSaleCount, "已售" + item.getShowSalesVolume());

        // setGone(id, false) makes the label visible, so it shows only when the goods status is 0
        // and saleType is 1; every other pair hides it.
        if (item.getGoodsStatus() == 0 && saleType == 1) {
            helper.setGone(ViewIds.tvOff, false);
        } else {
            helper.setGone(ViewIds.tvOff, true);
        }
    }
}
