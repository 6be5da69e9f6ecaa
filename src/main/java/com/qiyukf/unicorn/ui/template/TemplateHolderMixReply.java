/*
 * Draws a mixed-reply bot message: a label and a vertical list of clickable question rows.
 * bindMessage clears the question container and inflates one TextView per question on every bind.
 * Each row gets a TemplateHolderMixReply$1 that holds its question. The static accessors let that
 * listener reach the holder's message and adapter.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.list.MessageListAdapter;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.message.attachment.MixReplyAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;

public class TemplateHolderMixReply extends MessageHolderBase {

    private TextView labelView;

    private LinearLayout questionContainer;

    /**
     * Static accessor so the question listener can read the displayed message's session id.
     */
    public static IMMessage accessMessage(TemplateHolderMixReply holder) {
        return holder.message;
    }

    /**
     * Static accessor so the question listener can send its reply through the adapter's sender.
     */
    public static MessageListAdapter accessAdapter(TemplateHolderMixReply holder) {
        return holder.getAdapter();
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_mix_reply;
    }

    @Override
    public void inflateContentView() {
        labelView = (TextView) findViewById(R.id.ysf_tv_mix_reply_label);
        questionContainer = (LinearLayout) findViewById(R.id.ysf_ll_mix_reply_question_container);
    }

    @Override
    public void bindMessage() {
        MixReplyAttachment attachment = (MixReplyAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        // Cleared before adding rows so that a rebind does not pile up questions; a message with
        // no questions leaves only the label.
        questionContainer.removeAllViews();
        for (final MixReplyAttachment.Question question : attachment.getQuestions()) {
            TextView questionView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_tv_mix_reply, questionContainer, false);
            questionView.setText(question.getText());
            questionView.setOnClickListener(new TemplateHolderMixReply$1(this, question));
            // The params come from inflating with the container as parent. Their top margin is
            // forced to 0dp, overriding any margin from the row layout, and they are then passed
            // to addView.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) questionView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(0.0F);
            questionContainer.addView(questionView, params);
        }
    }
}
