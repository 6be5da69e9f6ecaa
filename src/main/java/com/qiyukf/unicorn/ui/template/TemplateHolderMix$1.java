/*
 * Click listener for each image item of a mixed bot message, holding the holder and the item. A
 * click is wrapped in TemplateHolderMix$1$AjcClosure1 and passed to OnClickAspect.around, which
 * runs onClickBody. onClickBody puts the item's image URL into a one-element list and starts
 * UrlImagePreviewActivity at index 0. It uses the holder's context, read through
 * TemplateHolderMix.accessContext.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.protocol.attachment.bot.template.MixAttachment;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class TemplateHolderMix$1 implements View.OnClickListener {
    /**
     * Static join-point part, filled by the static initializer before onClick can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TemplateHolderMix holder;
    public final MixAttachment.Item item;

    static {
        ajc$preClinit();
    }

    public TemplateHolderMix$1(TemplateHolderMix holder, MixAttachment.Item item) {
        this.holder = holder;
        this.item = item;
    }

    // Join point describing onClick, handed to OnClickAspect on every click.
    private static void ajc$preClinit() {
        Factory factory = new Factory("TemplateHolderMix.java", TemplateHolderMix$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.r$1", "android.view.View", "arg0", "", "void"), 55);
    }

    public static final void onClickBody(TemplateHolderMix$1 listener, View v, JoinPoint joinPoint) {
        // Exactly one URL is previewed, so the capacity is 1 and start index 0 points at this
        // image.
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(listener.item.getImageUrl());
        UrlImagePreviewActivity.start(TemplateHolderMix.accessContext(listener.holder), urls, 0);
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
            aspect.around(new TemplateHolderMix$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throws whatever the advice threw again, unchanged and unwrapped.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
