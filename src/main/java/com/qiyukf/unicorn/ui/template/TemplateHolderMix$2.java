/*
 * Click listener for each button item (action, link or phone) of a mixed bot message, holding the
 * holder and the item. A click is wrapped in TemplateHolderMix$2$AjcClosure1 and passed to
 * OnClickAspect.around, which runs onClickBody. Action items are sent back to the bot through the
 * holder, and all other items open their target as a link.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attachment.bot.template.MixAttachment;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TemplateHolderMix$2 implements View.OnClickListener {
    /**
     * Static join-point part, filled by the static initializer before onClick can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TemplateHolderMix holder;
    public final MixAttachment.Item item;

    static {
        ajc$preClinit();
    }

    public TemplateHolderMix$2(TemplateHolderMix holder, MixAttachment.Item item) {
        this.holder = holder;
        this.item = item;
    }

    // Join point describing onClick, handed to OnClickAspect on every click.
    private static void ajc$preClinit() {
        Factory factory = new Factory("TemplateHolderMix.java", TemplateHolderMix$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.r$2", "android.view.View", "arg0", "", "void"), 83);
    }

    public static final void onClickBody(TemplateHolderMix$2 listener, View v, JoinPoint joinPoint) {
        // Action items need a message that is still valid: if it is not, only a toast appears; if
        // it is, the target, extra and text go to onBotActionClick. bindMessage attaches this
        // listener only to action, link and phone items, so link and phone items take the else
        // branch and open their target through onLinkClick without a validity check.
        if (listener.item.isAction()) {
            if (!listener.holder.isMessageValid()) {
                ToastUtils2.show(R.string.ysf_robot_msg_invalid);
            } else {
                listener.holder.onBotActionClick(listener.item.getTarget(), listener.item.getExtra(), listener.item.getText());
            }
        } else {
            // 跳转
            listener.holder.onLinkClick(listener.item.getTarget());
        }
    }

    // Routes the click through OnClickAspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The state array order {listener, view, join point} must match the casts in the
            // closure's run.
            aspect.around(new TemplateHolderMix$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throws whatever the advice threw again, unchanged and unwrapped.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
