/*
 * Shows a separator message as a middle list item with no avatar. inflateContentView must run
 * first to find the text view in the separator layout. bindContentView then fills that view with
 * the SeparatorAttachment's content.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.notification.SeparatorAttachment;

public class SeparatorHolder extends MsgViewHolderBase {

    private TextView textView;

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean showAvatar() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_separator;
    }

    @Override
    public void inflateContentView() {
        textView = (TextView) findViewById(R.id.ysf_message_item_separator_text);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // For any other attachment type the text is left as it was, which may be the text from an
        // earlier bind.
        if (attachment instanceof SeparatorAttachment) {
            SeparatorAttachment breakAttachment = (SeparatorAttachment) attachment;
            textView.setText(breakAttachment.getContent());
        }
    }
}
