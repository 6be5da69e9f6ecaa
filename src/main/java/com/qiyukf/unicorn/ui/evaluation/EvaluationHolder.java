/*
 * Shows an evaluation message as a rich-text bubble with one action button. bindContentView reads
 * the attachment and its template into fields. It then sets the button's label, colours,
 * visibility and enabled state from the evaluation status. onClick reads those fields, so a bind
 * must come first. After a one-second debounce, onClick sends the click to an app handler, an app
 * listener (with an entry built by createOpenEntry), a toast, or the built-in dialog.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.protocol.attach.common.EvaluationTemplate;
import com.qiyukf.unicorn.protocol.attach.notification.EvaluationAttachment;
import com.qiyukf.unicorn.session.SessionCache;
import com.qiyukf.unicorn.setting.EvaluateConfig;
import com.qiyukf.unicorn.theme.ConfigManager;
import com.qiyukf.unicorn.theme.EvaluateDrawables;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.util.ToastUtils2;

public class EvaluationHolder extends BaseMessageHolder {
    private EvaluationAttachment attachment;
    private EvaluationTemplate evaluation;
    /**
     * Starts at 0, so the first click always passes the debounce.
     */
    private long lastClickTime = 0;

    @Override
    public void bindContentView() {
        super.bindContentView();
        this.attachment = (EvaluationAttachment) this.message.getAttachment();
        this.evaluation = this.attachment.getTemplate();
        // Converts the dimension to whole pixels; the cast truncates, and the result caps the
        // width of images in the rich content.
        int newWidth = (int) this.context.getResources().getDimension(R.dimen
                .ysf_bubble_content_rich_image_max_width);
        RichTextUtils.setRichText(this.contentText, this.evaluation.getContent(), newWidth, this.message.getSessionId());
        // Both views are made visible again on every bind, because a GONE set below for one
        // message would otherwise stay on the reused views.
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionDivider.setVisibility(View.VISIBLE);
        // Evaluated shows a grey "modify" label, earlier evaluations show "again", and otherwise a
        // white first-time label is shown.
        if (this.attachment.isEvaluated()) {
            // The button is hidden only when the message is evaluated and modifying is off; its
            // label is still set.
            if (!this.attachment.isModifyEnabled()) {
                this.actionButton.setVisibility(View.GONE);
                this.actionDivider.setVisibility(View.GONE);
            }

            this.actionButton.setText(R.string.ysf_evaluation_modify);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color
                    .ysf_grey_666666));
            this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else if (this.attachment.getEvaluationTimes() > 0) {
            this.actionButton.setText(R.string.ysf_again_evaluation);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color
                    .ysf_grey_666666));
            this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            EvaluateConfig evaluateConfig;
            // The configured button colour replaces the default first-time background when a
            // config exists.
            if (ConfigManager.getInstance().hasEvaluateConfig()) {
                evaluateConfig = ConfigManager.getInstance().getEvaluateConfig();
                this.actionButton.setBackgroundDrawable(EvaluateDrawables.createButtonBackground(evaluateConfig
                        .getButtonColor()));
            } else {
                this.actionButton.setBackgroundResource(R.drawable
                        .ysf_evaluator_btn_first_bg);
            }

            this.actionButton.setTextColor(this.context.getResources().getColor(R.color
                    .ysf_white));
            this.actionButton.setText(R.string.ysf_immediately_evaluation);
        }

        // Finished overrides every label above: the button is disabled, grey and marked already
        // evaluated.
        if (this.attachment.isFinished()) {
            this.actionButton.setEnabled(false);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color
                    .ysf_grey_999999));
            this.actionButton.setText(R.string.ysf_already_evaluation_str);
        } else if (!this.isCurrentSession(String.valueOf(this.attachment.getSessionId())) && !this
                .canEvaluateAfterClose()) {
            this.actionButton.setEnabled(false);
        } else {
            this.actionButton.setEnabled(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Example: if the last handled click was at 5000 ms, a click at 5800 ms is dropped (800 <
        // 1000) and one at 6000 ms is handled.
        if (System.currentTimeMillis() - this.lastClickTime < 1000L) {
            // ignore repeated clicks within one second
        } else {
            if (this.isCurrentSession(String.valueOf(this.attachment.getSessionId())) || this.canEvaluateAfterClose()) {
                // mode 2: the evaluation page is provided by the app
                if (this.evaluation.getEvaluationMode() == 2) {
                    // The app's evaluation handler wins, then the event listener, and the toast
                    // shows only if neither is set.
                    if (UnicornManager.getInstance().getEvaluationHandler() != null) {
                        UnicornManager.getInstance().getEvaluationHandler().handleEvaluationClick(this.message);
                    } else if (EvaluationApi.getInstance()
                            .getOnEvaluationEventListener() != null) {
                        EvaluationApi.getInstance()
                                .getOnEvaluationEventListener()
                                .onEvaluationMessageClick(this
                                        .createOpenEntry(), this.context);
                    } else {
                        ToastUtils2.showToast(R.string.ysf_custom_evaluation_page);
                    }
                } else {
                    // Any mode other than 2 opens the SDK's own evaluation dialog.
                    SessionCache.getInstance().getEvaluationController().showEvaluationDialog(this.context, this.message);
                }

                // Only handled clicks restart the debounce window.
                this.lastClickTime = System.currentTimeMillis();
            } else {
                // This path leaves lastClickTime unchanged, so each rejected click shows the toast
                // again.
                ToastUtils2.showToast(R.string
                        .ysf_session_close_cannot_evaluation);
            }

        }
    }

    /**
     * Exchange takes the message's session id, while sessionId takes the attachment's; the
     * remaining fields are copied from the attachment's last result and from the template.
     */
    private EvaluationOpenEntry createOpenEntry() {
        EvaluationOpenEntry entry = new EvaluationOpenEntry();
        entry.setExchange(this.message.getSessionId());
        entry.setLastRemark(this.attachment.getLastRemark());
        entry.setLastSource(this.attachment.getLastSource());
        entry.setSessionId(this.attachment.getSessionId());
        entry.setEvaluationEntryList(this.evaluation.getEntryList());
        entry.setTitle(this.evaluation.getTitle());
        entry.setType(this.evaluation.getType());
        entry.setResolvedEnabled(this.evaluation.isResolvedEnabled());
        entry.setResolvedRequired(this.evaluation.isResolvedRequired());
        return entry;
    }
}
