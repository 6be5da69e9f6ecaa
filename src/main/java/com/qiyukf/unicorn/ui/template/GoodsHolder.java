/*
 * Shows a goods message as a product card with an optional reselect button. bindData stores the
 * GoodsAttachment, fills the card through the nested GoodsViewHolder, then calls refreshReselect,
 * which colors the button and decides whether it and its divider show. The stored attachment is
 * shared with GoodsHolder$1, which reads it through attachmentOf when the button is tapped.
 */
package com.qiyukf.unicorn.ui.template;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.ConfigManager;
import com.qiyukf.unicorn.model.attachment.GoodsAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;

public class GoodsHolder extends MessageHolderBase {

    private GoodsViewHolder goodsViewHolder;
    private View productDivider;
    private TextView reselectButton;

    /**
     * Set on every bindData; refreshReselect and the reselect click both read it, so it must be
     * assigned before either runs.
     */
    private GoodsAttachment goodsAttachment;

    public static Context contextOf(GoodsHolder holder) {
        return holder.context;
    }

    public static GoodsAttachment attachmentOf(GoodsHolder holder) {
        return holder.goodsAttachment;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_goods;
    }

    @Override
    public void inflateContentView() {
        productDivider = findViewById(R.id.ysf_holder_product_list_line);
        reselectButton = (TextView) findViewById(R.id.tv_ysf_item_message_goods_reselect);
        View viewGoodsContent = findViewById(R.id.ysf_goods_content);
        goodsViewHolder = new GoodsViewHolder(viewGoodsContent);

    }

    private void refreshReselect() {
        // A configured theme color takes precedence over the default blue; the configured string
        // must be in a form Color.parseColor accepts, such as #RRGGBB.
        if (ConfigManager.getInstance().hasThemeColor()) {
            reselectButton.setTextColor(Color.parseColor(ConfigManager.getInstance().getThemeColor()));
        } else {
            reselectButton.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        }

        if (goodsAttachment.isShowReselect()) {
            productDivider.setVisibility(View.VISIBLE);
            reselectButton.setVisibility(View.VISIBLE);
            String reselectText = goodsAttachment.getReselectText();
            // An empty or null reselect text falls back to the ysf_again_select string.
            reselectButton.setText(TextUtils.isEmpty(reselectText) ? context.getString(R.string.ysf_again_select) : reselectText);
            reselectButton.setOnClickListener(new GoodsHolder$1(this));
        } else {
            // The divider and the button are hidden together, so the card has no trailing line
            // when reselect is off.
            productDivider.setVisibility(View.GONE);
            reselectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData() {
        goodsAttachment = (GoodsAttachment) message.getAttachment();
        goodsViewHolder.bindGoods(goodsAttachment);
        refreshReselect();
    }

    /**
     * Caches the card's image and text views once and fills them for each attachment; it is
     * static, so it holds no reference to the enclosing holder.
     */
    public static class GoodsViewHolder {

        private ImageView imageView;

        private TextView nameView;
        private TextView skuView;
        private TextView priceView;
        private TextView countView;
        private TextView stateView;

        public GoodsViewHolder(View viewGoodsContent) {
            this.imageView = viewGoodsContent.findViewById(R.id.ysf_iv_goods_img);
            this.nameView = viewGoodsContent.findViewById(R.id.ysf_tv_goods_name);
            this.skuView = viewGoodsContent.findViewById(R.id.ysf_tv_goods_sku);
            this.priceView = viewGoodsContent.findViewById(R.id.ysf_tv_goods_price);
            this.countView = viewGoodsContent.findViewById(R.id.ysf_tv_goods_count);
            this.stateView = viewGoodsContent.findViewById(R.id.ysf_tv_goods_state);
        }

        public void bindGoods(GoodsAttachment attachment) {
            // The picture is requested as a square whose side is 60 dp, converted to pixels by
            // ScreenUtils.
            int size = ScreenUtils.dp2px(60.0F);
            ImageLoader.displayImage(attachment.getPicture(), imageView, size, size);

            nameView.setText(attachment.getTitle());
            skuView.setText(attachment.getSku());
            priceView.setText(attachment.getPrice());
            countView.setText(attachment.getCount());
            stateView.setText(attachment.getState());
        }
    }
}
