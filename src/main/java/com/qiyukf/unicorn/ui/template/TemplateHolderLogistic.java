/*
 * Draws a logistics-tracking card in the chat list: a label, a title, a timeline of transport
 * entries and an optional footer link. inflateContentView looks up the views once and makes the
 * holder the click listener of the "more" row. bindMessage then fills the views from the message's
 * LogisticAttachment each time the holder is bound. A list with more than three entries starts
 * collapsed to three rows with the more row shown. Clicking that row goes through OnClickAspect to
 * onClickBody, which marks the attachment expanded and draws every entry; later binds then stay
 * expanded because bindMessage checks isExpanded.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attachment.bot.template.LogisticAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class TemplateHolderLogistic extends MessageHolderBase implements View.OnClickListener {

    /**
     * Static join-point part for onClick, filled by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private TextView labelView;

    private TextView titleView;

    private LinearLayout transportInfoLayout;

    private View moreLayout;

    private View footerLayout;

    private TextView footerText;

    static {
        ajc$preClinit();
    }

    // Join point describing onClick, handed to OnClickAspect on every click.
    private static void ajc$preClinit() {
        Factory factory = new Factory("TemplateHolderLogistic.java", TemplateHolderLogistic.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.q", "android.view.View", "arg0", "", "void"), 78);
    }

    /**
     * Only the more row has this holder as its listener, and any other view is ignored. When the
     * message is no longer valid, it shows a toast and the list stays collapsed. Otherwise the
     * expanded flag is stored on the attachment rather than the holder, so it holds across
     * rebinds.
     */
    public static final void onClickBody(TemplateHolderLogistic holder, View v, JoinPoint joinPoint) {
        if (v == holder.moreLayout) {
            if (!holder.isMessageValid()) {
                ToastUtils2.show(R.string.ysf_robot_msg_invalid);
                return;
            }
            LogisticAttachment attachment = (LogisticAttachment) holder.message.getAttachment();
            attachment.setExpanded(true);
            holder.moreLayout.setVisibility(View.GONE);
            holder.renderTransportItems(attachment.getTransportItems(),
                    attachment.getTransportItems().size());
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_logistic;
    }

    @Override
    public void inflateContentView() {
        labelView = (TextView) findViewById(R.id.ysf_tv_logistic_label);
        titleView = (TextView) findViewById(R.id.ysf_tv_logistic_title);
        transportInfoLayout = (LinearLayout) findViewById(R.id.ysf_logistic_transport_info);
        moreLayout = findViewById(R.id.ysf_logistic_more_layout);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findViewById(R.id.ysf_bot_footer_text);
        // Set only here; onClickBody recognises this row by comparing the clicked view's identity
        // with moreLayout.
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void bindMessage() {
        LogisticAttachment attachment = (LogisticAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        titleView.setText(attachment.getTitleInfo().getText());
        // The test is strictly greater than 3. Five unexpanded entries show the more row and draw
        // 3 rows, while exactly 3 entries hide the more row and draw all 3.
        if (attachment.getTransportItems().size() > 3
                && !attachment.isExpanded()) {
            moreLayout.setVisibility(View.VISIBLE);
            renderTransportItems(attachment.getTransportItems(),
                    3);
        } else {
            moreLayout.setVisibility(View.GONE);
            renderTransportItems(attachment.getTransportItems(),
                    attachment.getTransportItems().size());
        }
        // A new footer listener is made on every bind so that it captures the current attachment.
        // With no footer, the whole footer area is hidden.
        if (attachment.getFooter() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getFooter().getText());
            footerText.setOnClickListener(new TemplateHolderLogistic$1(this, attachment));
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    // Routes the click through OnClickAspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.around(new TemplateHolderLogistic$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Clears the container first so repeated binds don't pile up rows. It then draws
     * min(items.size(), count) rows, with a negative count clamped to 0; for example, 5 items with
     * count 3 draws 3 rows. The first row's icon, message and time are marked selected.
     */
    private void renderTransportItems(List<LogisticAttachment.TransportItem> items, int count) {
        transportInfoLayout.removeAllViews();
        count = Math.max(0, count);
        final int totalCount = Math.min(items.size(), count);
        for (int i = 0; i < totalCount; i++) {
            LogisticAttachment.TransportItem item = items.get(i);
            View infoItem = LayoutInflater.from(context)
                    .inflate(R.layout.ysf_message_item_logistic_item, transportInfoLayout, false);
            View iconView = infoItem.findViewById(R.id.ysf_iv_logistic_icon);
            View lineView = infoItem.findViewById(R.id.ysf_logistic_line);
            TextView messageView = (TextView) infoItem.findViewById(R.id.ysf_tv_logistic_transport_message);
            TextView timeView = (TextView) infoItem.findViewById(R.id.ysf_tv_logistic_transport_time);
            messageView.setText(item.getMessage());
            timeView.setText(item.getTime());
            final boolean isFirst = i == 0;
            iconView.setSelected(isFirst);

            // The last row's line gets new params with a fixed 20dp height, centred horizontally.
            // A single row is both first and last, so it gets both this height and the first row's
            // 16dp top padding.
            if (i == totalCount - 1) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ScreenUtils.dp2px(20.0F)
                        , Gravity.CENTER_HORIZONTAL);
                lineView.setLayoutParams(layoutParams);
            }
            // Only the first row's line is pushed down 16dp; every other row gets a top padding of
            // 0.
            lineView.setPadding(0, isFirst ? ScreenUtils.dp2px(16.0F) : 0, 0, 0);

            messageView.setSelected(isFirst);
            timeView.setSelected(isFirst);
            transportInfoLayout.addView(infoItem);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
