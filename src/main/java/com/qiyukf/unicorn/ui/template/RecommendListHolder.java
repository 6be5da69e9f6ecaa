/*
 * Displays a bot recommendation message as a horizontally scrolling row of product tiles, with the
 * bubble and avatar hooks turned off. bindData rebuilds the row from the RecommendListAttachment
 * on each bind: one tile per product, wired to RecommendListHolder$1. Longer lists with a change
 * action also get a trailing change-batch tile wired to RecommendListHolder$2. The static
 * accessors expose the context, message, adapter and attachment to those listener classes.
 */
package com.qiyukf.unicorn.ui.template;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.uikit.session.module.list.MsgAdapter;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.template.RecommendListAttachment;
import com.qiyukf.unicorn.protocol.attach.product.RecommendProduct;
import com.qiyukf.unicorn.util.ScreenUtils;

import java.util.List;

public class RecommendListHolder extends MessageHolderBase {

    private RecommendListAttachment attachment;

    private LinearLayout containerLayout;
    private HorizontalScrollView scrollView;

    public static Context contextOf(RecommendListHolder holder) {
        return holder.context;
    }

    public static IMMessage messageOf(RecommendListHolder holder) {
        return holder.message;
    }

    public static MsgAdapter adapterOf(RecommendListHolder holder) {
        return holder.getAdapter();
    }

    public static RecommendListAttachment attachmentOf(RecommendListHolder holder) {
        return holder.attachment;
    }

    /**
     * Returns the same context as contextOf; RecommendListHolder$2 uses this one to load a string.
     */
    public static Context hostContext(RecommendListHolder holder) {
        return holder.context;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_msg_view_holder_recommend_product;
    }

    @Override
    public void inflateContentView() {
        containerLayout = (LinearLayout) findView(R.id.ysf_ll_recommend_parent);
        scrollView = (HorizontalScrollView) findViewById(R.id.ysf_hsl_recommend);
    }

    @Override
    public void bindData() {
        containerLayout.removeAllViews();
        attachment = (RecommendListAttachment) message.getAttachment();
        // setScrollX needs API level 14. The scroll flag lives on the attachment, so only the
        // first bind of a given message scrolls back to the start; later binds of that message
        // leave the scroll position as it is.
        if (Build.VERSION.SDK_INT >= 14) {
            if (!attachment.isScrollReset()) {
                scrollView.setScrollX(0);
                attachment.setScrollReset(true);
            }
        }

        List<RecommendProduct> recommendProducts = attachment.getProducts();
        for (RecommendProduct product : recommendProducts) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_product, containerLayout, false);
            itemView.setOnClickListener(new RecommendListHolder$1(this, product));

            new RecommendItemViewHolder(itemView).bindProduct(product);
            containerLayout.addView(itemView);
        }
        // The change tile needs both five or more products and a non-null change action: with 4
        // products no change tile is added, and with 5 it follows the fifth product.
        if (attachment.getProducts().size() >= 5 && attachment.getChangeAction() != null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_change, containerLayout, false);
            containerLayout.addView(itemView);
            // The tile is forced to 158 by 245 dp after it is added; the cast holds because
            // inflating with the container as parent gives the tile LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(158.0F);
            layoutParams.height = ScreenUtils.dp2px(245.0F);
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new RecommendListHolder$2(this));
        }
    }

    /**
     * Both hooks return false for every message, turning off the base holder's bubble and avatar
     * for this view type.
     */
    @Override
    public boolean hasBubble() {
        return false;
    }

    @Override
    public boolean showAvatar() {
        return false;
    }

    /**
     * 横向滚动列表项
     */
    public class RecommendItemViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private TextView attr1View;
        private TextView attr2View;

        public RecommendItemViewHolder(View view) {
            this.imageView = view.findViewById(R.id.ysf_iv_item_recommend_img);
            this.titleView = view.findViewById(R.id.ysf_tv_item_recommend_title);
            this.attr1View = view.findViewById(R.id.ysf_tv_item_recommend_attr1);
            this.attr2View = view.findViewById(R.id.ysf_tv_item_recommend_attr2);
        }

        /**
         * Pictures are requested at 158 dp square, the same width the change tile is given.
         */
        public void bindProduct(RecommendProduct model) {
            ImageLoader.displayImage(model.getPicture(), imageView, ScreenUtils.dp2px(158.0F), ScreenUtils.dp2px(158.0F));

            titleView.setText(model.getTitle());
            attr1View.setText(model.getAttr1());
            attr2View.setText(model.getAttr2());
        }
    }
}
