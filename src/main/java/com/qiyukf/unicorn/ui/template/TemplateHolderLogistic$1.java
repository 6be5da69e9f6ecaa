/*
 * Click listener for the logistic card's footer text, created on each bind with the holder and its
 * attachment. onClick builds a join point from the static part made at class load and wraps
 * {listener, view, join point} in TemplateHolderLogistic$1$AjcClosure1. It passes that closure to
 * OnClickAspect.around. When the advice proceeds, the closure calls onClickBody, which opens the
 * footer's target through the holder's onLinkClick.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.protocol.attachment.bot.template.LogisticAttachment;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TemplateHolderLogistic$1 implements View.OnClickListener {

    /**
     * Set by the static initializer before any instance exists, so it is never null when onClick
     * runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TemplateHolderLogistic this$0;
    public final LogisticAttachment val$attachment;

    static {
        ajc$preClinit();
    }

    public TemplateHolderLogistic$1(TemplateHolderLogistic holder, LogisticAttachment attachment) {
        this.this$0 = holder;
        this.val$attachment = attachment;
    }

    // Join point describing onClick, handed to OnClickAspect on every click.
    private static void ajc$preClinit() {
        Factory factory = new Factory("TemplateHolderLogistic.java", TemplateHolderLogistic$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.q$1", "android.view.View", "arg0", "", "void"), 68);
    }

    /**
     * Reads the footer when the click happens, not when the card is bound; bindMessage only
     * attaches this listener after checking that getFooter() was non-null.
     */
    public static final void onClickBody(TemplateHolderLogistic$1 listener, View v, JoinPoint joinPoint) {
        listener.this$0.onLinkClick(listener.val$attachment.getFooter().getTarget());
    }

    // Routes the click through OnClickAspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // Order matters: the closure's run casts state[0], state[1] and state[2] to the
            // listener, the View and the JoinPoint.
            Object[] args = {this, v, joinPoint};
            aspect.around(new TemplateHolderLogistic$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ throws any Throwable from the advice again unchanged, checked or not; its
            // RuntimeException return type only lets this line compile as a throw.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
