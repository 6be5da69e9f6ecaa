/*
 * Renders a form-request message as a vertical stack of rows inside one LinearLayout.
 * getContentResId supplies the layout, inflateContentView caches the container, and bindData
 * rebuilds every row from the message's FormRequestAttachment. Image items become a label plus a
 * tappable file name and size that opens a preview through FormRequestHolder$1. Other items become
 * a label with an optional value, and dividers are inserted only between rows.
 */
package com.qiyukf.unicorn.ui.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.notify.FormRequestAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.template.FormTemplate;
import com.qiyukf.unicorn.util.file.FileSizeFormatter;
import com.qiyukf.unicorn.widget.FileNameTextView;

import java.util.List;

import org.json.JSONObject;

public class FormRequestHolder extends MessageHolderBase {

    private LinearLayout container;

    /**
     * Static accessor so FormRequestHolder$1 can reach this holder's context when it starts the
     * preview.
     */
    public static Context contextOf(FormRequestHolder holder) {
        return holder.context;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_form_request;
    }

    @Override
    public void inflateContentView() {
        container = (LinearLayout) findViewById(R.id.ysf_message_form_request_container);
    }

    @Override
    public void bindData() {
        // The container is cleared first, so a rebind never keeps rows from the previous message,
        // including one that returns early on a null item list.
        container.removeAllViews();
        FormRequestAttachment attachment = (FormRequestAttachment) message.getAttachment();
        final List<FormTemplate.FormItem> itemList = attachment.getItems();
        if (itemList == null) {
            return;
        }
        for (int i = 0; i < itemList.size(); i++) {
            View view;
            final FormTemplate.FormItem item = itemList.get(i);
            if (item.isImage()) {
                // image
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_form_request_item_image, container, false);
                TextView labelView = (TextView) view.findViewById(R.id.ysf_message_form_item_label);
                View nameLayout = view.findViewById(R.id.ysf_message_form_item_image_layout);
                FileNameTextView fileName = (FileNameTextView) view.findViewById(R.id.ysf_message_form_item_image_name);
                TextView fileSize = (TextView) view.findViewById(R.id.ysf_message_form_item_image_size);
                labelView.setText(item.getLabel());
                final JSONObject image = item.getImageInfo();
                // Without image info the label still shows, but the name, size and click target
                // are hidden, so there is nothing to tap.
                if (image == null) {
                    nameLayout.setVisibility(View.GONE);
                } else {
                    nameLayout.setVisibility(View.VISIBLE);
                    // The name, size and url entries of the image object are passed to helper
                    // calls; the size result goes through FileSizeFormatter and the url result is
                    // captured by the click listener.
                    fileName.setText(com.netease.nimlib.u.i_2.e(image, "name"));
                    fileSize.setText(FileSizeFormatter.formatFileSize(com.netease.nimlib.u.i_2.b(image, "size")));
                    final String url = com.netease.nimlib.u.i_2.e(image, "url");
                    nameLayout.setOnClickListener(new FormRequestHolder$1(this, url));
                }
            } else {
                // label-value pair
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_form_request_item_text, container, false);
                TextView labelView = (TextView) view.findViewById(R.id.ysf_message_form_item_label);
                TextView valueView = (TextView) view.findViewById(R.id.ysf_message_form_item_text_value);
                labelView.setText(item.getLabel());
                String value = item.getValue();
                // An empty or null value hides the value view, leaving only the label.
                if (TextUtils.isEmpty(value)) {
                    valueView.setVisibility(View.GONE);
                } else {
                    valueView.setVisibility(View.VISIBLE);
                    valueView.setText(value);
                }
            }
            container.addView(view);

            // A divider follows every row except the last, so three items give row, divider, row,
            // divider, row.
            if (i < itemList.size() - 1) {
                View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, container, false);
                container.addView(divider);
            }
        }
    }
}
