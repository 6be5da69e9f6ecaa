/*
 * Binds an order status message. The attachment's c() fills the status label, its d() becomes a
 * grey text line, and each entry of e() becomes a styled button in the action container. Every
 * bind empties the container and rebuilds all children. Each button gets its own
 * TemplateHolderOrderStatus$1 holding this holder and its item, and is enabled only while g()
 * returns true.
 */
package com.qiyukf.unicorn.ui.d.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.h.a.a.a.r;
import com.qiyukf.unicorn.m.b_2;
import com.qiyukf.unicorn.n.m_2;

public class TemplateHolderOrderStatus extends f_2 {
    private TextView statusLabel;
    private LinearLayout actionContainer;

    // Gives the click listener access to the holder's context
    public static Context contextOf(TemplateHolderOrderStatus holder) {
        return holder.context;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_order_status;
    }

    @Override
    public void inflateContentView() {
        statusLabel = (TextView) findViewById(R.id.ysf_tv_order_status_label);
        actionContainer = (LinearLayout) findViewById(R.id.ysf_order_status_action_container);
    }

    @Override
    public void a() {
        r data = (r) this.message.getAttachment();
        this.statusLabel.setText(data.c());
        // Without this, a second bind would add a new set of views beside the ones from the
        // earlier bind.
        actionContainer.removeAllViews();
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, actionContainer, false);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
        textView.setText(data.d());
        actionContainer.addView(textView);

        for (final r.a item : data.e()) {
            // Passing actionContainer as the parent with attachToRoot false gives the button
            // LinearLayout.LayoutParams, which the cast below relies on. The view is attached
            // later by addView.
            TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, actionContainer, false);
            UICustomization uiCustomization = c_2.g().uiCustomization;
            // A colour of 0 counts as unset and falls back to white.
            if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                button.setTextColor(uiCustomization.robotBtnTextColor);
            } else {
                button.setTextColor(context.getResources().getColor(R.color.ysf_white));
            }

            // Background priority: the b_2.a drawable only when e() is true and the inflated
            // button already has a background, then a non-zero robotBtnBack, then the default
            // drawable.
            if (com.qiyukf.unicorn.m.a.a().e() && button.getBackground() != null) {
                button.setBackgroundDrawable(b_2.a(com.qiyukf.unicorn.m.a.a().d().b()));
            } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                button.setBackgroundResource(uiCustomization.robotBtnBack);
            } else {
                button.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
            }

            button.setText(item.d());
            button.setOnClickListener(new TemplateHolderOrderStatus$1(this, item));

            // The enabled state is fixed at bind time. The click handler checks g() again, so a
            // button left enabled is still refused.
            if (g()) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }

            LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) button.getLayoutParams();
            margin.topMargin = m_2.a(10.0f);
            actionContainer.addView(button, margin);

        }
    }
}
