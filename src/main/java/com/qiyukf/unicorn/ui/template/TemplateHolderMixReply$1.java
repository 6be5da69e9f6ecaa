/*
 * Click listener for one suggested question in a mixed-reply message. A click is wrapped in
 * TemplateHolderMixReply$1$AjcClosure1 and passed to OnClickAspect.around, which runs onClickBody.
 * If the message is still valid, onClickBody builds a ReplyAttachment for the question and sends
 * it as a custom message into the same session through the list adapter's sender. If the message
 * is no longer valid, only a toast appears. The holder's message and adapter are reached through
 * TemplateHolderMixReply's static accessors.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.list.MessageListAdapter;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.message.ProductMessageAction;
import com.qiyukf.unicorn.message.attachment.MixReplyAttachment;
import com.qiyukf.unicorn.protocol.attachment.bot.request.ReplyAttachment;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TemplateHolderMixReply$1 implements View.OnClickListener {
    /**
     * Static join-point part, filled by the static initializer before onClick can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TemplateHolderMixReply holder;
    public final MixReplyAttachment.Question question;

    static {
        ajc$preClinit();
    }

    public TemplateHolderMixReply$1(TemplateHolderMixReply holder, MixReplyAttachment.Question question) {
        this.holder = holder;
        this.question = question;
    }

    // Join point describing onClick, handed to OnClickAspect on every click.
    private static void ajc$preClinit() {
        Factory factory = new Factory("TemplateHolderMixReply.java", TemplateHolderMixReply$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.s$1", "android.view.View", "arg0", "", "void"), 53);
    }

    public static final void onClickBody(TemplateHolderMixReply$1 listener, View v, JoinPoint joinPoint) {
        if (!listener.holder.isMessageValid()) {
            ToastUtils2.show(R.string.ysf_robot_msg_invalid);
        } else {
            // The question's id is used twice, as the reply id and as the product action's url.
            // Its text is used both as the reply text and as the product label.
            ReplyAttachment restReplyAttachment = new ReplyAttachment();
            restReplyAttachment.setText(listener.question.getText());
            restReplyAttachment.setId(listener.question.getId());
            ProductMessageAction productAction = new ProductMessageAction();
            // A null title or description becomes an empty string, while the text and id are
            // passed on as they are.
            productAction.setTitle(listener.question.getTitle() == null ? "" : listener.question.getTitle());
            productAction.setDescription(listener.question.getDescription() != null ? listener.question.getDescription() : "");
            productAction.setLabel(listener.question.getText());
            productAction.setUrl(listener.question.getId());
            restReplyAttachment.setProduct(productAction);
            // The reply goes to the session of the message being displayed, with session type Ysf.
            IMMessage message = MessageBuilder.createCustomMessage(TemplateHolderMixReply.accessMessage(listener.holder).getSessionId(), SessionTypeEnum.Ysf, restReplyAttachment);
            MessageListAdapter adapter = TemplateHolderMixReply.accessAdapter(listener.holder);
            // Nothing here records that the question was picked, so each click sends another
            // message.
            adapter.getSender().sendMessage(message);
        }
    }

    // Routes the click through OnClickAspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.around(new TemplateHolderMixReply$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throws whatever the advice threw again, unchanged and unwrapped.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
