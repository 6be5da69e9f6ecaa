/*
 * Renders an order-detail bot message as a card showing a label, status, person, address and an
 * optional order block of item lines. A click on the card forwards the attachment's URL to the
 * host's message click listener. getContentResId names the layout, inflateContentView caches its
 * views in the fields, and bindData fills them from the message attachment, so bindData relies on
 * inflateContentView having run first.
 */
package com.qiyukf.unicorn.ui.template;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornInstance;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.model.attachment.bot.template.OrderDetailAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;

public class TemplateHolderOrderDetail extends MessageHolderBase {

    private TextView orderLabel;

    private TextView orderStatus;

    private TextView orderPerson;

    private TextView orderAddress;

    private View orderContainer;

    private TextView orderText;

    private LinearLayout orderItemContainer;

    private LinearLayout detailParent;

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_order_detail;
    }

    @Override
    public void inflateContentView() {
        orderLabel = (TextView) findViewById(R.id.ysf_tv_order_detail_label);
        orderStatus = (TextView) findViewById(R.id.ysf_tv_order_detail_status);
        orderPerson = (TextView) findViewById(R.id.ysf_tv_order_detail_person);
        orderAddress = (TextView) findViewById(R.id.ysf_tv_order_detail_address);
        orderContainer = findViewById(R.id.ysf_ll_order_detail_order_container);
        orderText = (TextView) findViewById(R.id.ysf_tv_order_detail_order);
        orderItemContainer =
            (LinearLayout) findViewById(R.id.ysf_ll_order_detail_order_item_container);
        detailParent = (LinearLayout) findViewById(R.id.ll_message_item_detail_parent);
    }

    @Override
    public void bindData() {
        final OrderDetailAttachment attachment = (OrderDetailAttachment) message.getAttachment();
        // A null attachment returns before anything is set, so every view and the click listener
        // keep whatever they held before.
        if (attachment == null) {
            return;
        }
        orderLabel.setText(attachment.getLabel());
        orderStatus.setText(attachment.getStatus());
        orderPerson.setText(attachment.getPersonInfo());
        orderAddress.setText(attachment.getAddress());
        // A null or empty order title hides the whole order block with GONE, so it takes no space
        // in the card.
        if (!TextUtils.isEmpty(attachment.getOrderTitle())) {
            orderContainer.setVisibility(View.VISIBLE);
            orderText.setText(attachment.getOrderTitle());
            // Clearing first stops repeated binds of this holder from stacking item rows left from
            // earlier data.
            orderItemContainer.removeAllViews();
            for (String s : attachment.getOrderItems()) {
                // Inflating against the container with attachToRoot false gives the row
                // LinearLayout params without adding it, which makes the cast below valid.
                TextView textView =
                    (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.ysf_message_item_bot_text, orderItemContainer, false);
                // The unit is scaled pixels (sp), the default for this TextView overload.
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
                textView.setText(s);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.topMargin = ScreenUtils.dpToPx(2.0F);
                orderItemContainer.addView(textView, params);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }

        // Clicking the card hands its link to the host app's listener, if one is set
        detailParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL and listener are read at click time, so a null or empty URL makes the
                // click do nothing.
                if (!TextUtils.isEmpty(attachment.getUrl())) {
                    OnMessageItemClickListener onMessageItemClickListener =
                        UnicornInstance.getOptions().onMessageItemClickListener;
                    if (onMessageItemClickListener != null) {
                        onMessageItemClickListener.onURLClicked(context, attachment.getUrl());
                    }
                }
            }
        });
    }
}
