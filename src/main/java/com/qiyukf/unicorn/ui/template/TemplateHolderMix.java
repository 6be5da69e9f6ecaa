/*
 * Draws a bot message made of mixed items stacked in one vertical container: images, buttons, rich
 * text and plain text. bindMessage rebuilds the container from the MixAttachment on every bind and
 * picks a layout for each item by its kind. It wires image clicks to TemplateHolderMix$1 and
 * button clicks to TemplateHolderMix$2. Those listeners reach the holder's context through
 * accessContext. Colours and backgrounds come from UICustomization or the config when set, and
 * otherwise from bundled resources.
 */
package com.qiyukf.unicorn.ui.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.uikit.session.helper.ClickMovementMethod;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornInstance;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.config.ConfigManager;
import com.qiyukf.unicorn.config.EvaluateDrawables;
import com.qiyukf.unicorn.protocol.attachment.bot.template.MixAttachment;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.util.ScreenUtils;

public class TemplateHolderMix extends MessageHolderBase {

    private LinearLayout mixContainer;

    /**
     * Static accessor so the separate listener classes can read the holder's context field.
     */
    public static Context accessContext(TemplateHolderMix holder) {
        return holder.context;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_mix;
    }

    @Override
    public void inflateContentView() {
        mixContainer = (LinearLayout) findViewById(R.id.ysf_message_mix_container);
    }

    @Override
    public void bindMessage() {
        // Cleared first because bindMessage runs again when the holder is rebound; without this,
        // item views would pile up.
        mixContainer.removeAllViews();
        MixAttachment attachment = (MixAttachment) message.getAttachment();
        for (int i = 0; i < attachment.getItems().size(); i++) {
            final MixAttachment.Item item = (MixAttachment.Item) attachment.getItems().get(i);
            View view = null;
            // Kinds are tested in this order, so an item that reports more than one kind takes the
            // first match. Anything that is not an image, button or rich item is shown as plain
            // text.
            if (item.isImage()) {
                view = LayoutInflater.from(context)
                        .inflate(R.layout.ysf_message_item_bot_image, mixContainer, false);
                ImageView imageView = (ImageView) view;
                ImageLoader.load(item.getImageUrl(), imageView);
                imageView.setOnClickListener(new TemplateHolderMix$1(this, item));
            } else if (item.isAction() || item.isLink() || item.isPhone()) {
                view = LayoutInflater.from(context)
                        .inflate(R.layout.ysf_message_item_bot_button, mixContainer, false);
                TextView textView = (TextView) view;
                UICustomization uiCustomization = UnicornInstance.getOptions().uiCustomization;
                // A colour value of 0 means "not customised" here, so the bundled white is used
                // instead.
                if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                    textView.setTextColor(uiCustomization.robotBtnTextColor);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.ysf_white));
                }
                // A custom button drawable from the config wins, but only when the inflated button
                // already has a background. Otherwise the customised background resource is used,
                // or the bundled default.
                if (ConfigManager.getInstance().hasCustomButtonDrawable() && textView.getBackground() != null) {
                    textView.setBackgroundDrawable(EvaluateDrawables.getDrawable(ConfigManager.getInstance().getButtonBackground().getUrl()));
                } else {
                    if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                        textView.setBackgroundResource(uiCustomization.robotBtnBack);
                    } else {
                        textView.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                    }
                }
                textView.setText(item.getText());
                textView.setOnClickListener(new TemplateHolderMix$2(this, item));
                // Buttons of an invalid message are disabled, including link and phone buttons.
                if (isMessageValid()) {
                    textView.setEnabled(true);
                } else {
                    textView.setEnabled(false);
                }
            } else if (item.isRich()) {
                view = LayoutInflater.from(context)
                        .inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                TextView textView = (TextView) view;
                // Rich text is drawn with images capped at the rich-image max-width dimension and
                // tied to this message's session. The touch listener handles taps on links inside
                // the rendered text.
                int maxWidth = (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                textView.setLinkTextColor(getLinkColor(textView.getContext()));
                RichTextUtils.render(textView, item.getText(), maxWidth, message.getSessionId());
                textView.setOnTouchListener(ClickMovementMethod.newInstance());
            } else {
                view = LayoutInflater.from(context)
                        .inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                TextView textView = (TextView) view;
                textView.setText(item.getText());
            }

            // The params come from inflating with mixContainer as parent, which is why the cast to
            // LinearLayout.LayoutParams holds. Every item after the first gets a 10dp top margin.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (i > 0) {
                params.setMargins(0, ScreenUtils.dp2px(10.0F),
                        0, 0);
            }
            mixContainer.addView(view);
        }
    }

    /**
     * Returns the left-side hyperlink colour from UICustomization, where 0 means unset, and
     * otherwise the bundled blue link colour.
     */
    private int getLinkColor(Context context) {
        UICustomization uiCustomization = UnicornInstance.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.hyperLinkColorLeft != 0) {
            return uiCustomization.hyperLinkColorLeft;
        }
        return context.getResources().getColor(R.color.ysf_text_link_color_blue);
    }
}
