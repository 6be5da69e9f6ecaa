/*
 * Dismisses the AdPopup when its close view is tapped, routing the tap through OnClickAspect's
 * around advice. A static join-point description is built once when the class loads. Each click
 * then builds a runtime join point from it and hands the aspect a closure. That closure carries
 * this listener, the tapped view and the join point.
 */
package com.zaldatia.lightchain.view.dialog;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import app.core.base.aspect.closure.AdPopupDismissHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CloseClickListener implements View.OnClickListener {

    /**
     * Set by the static initializer, so it is filled before any instance can receive a click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final AdPopup popup;

    static {
        initStaticPart();
    }

    public CloseClickListener(AdPopup popup) {
        this.popup = popup;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("AdPopup.java", CloseClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.dialog.AdPopup$2", "android.view.View", "v", "", "void"),
                104);
    }

    /**
     * The click's own effect; its three parameters match, in order, the values packed into args in
     * onClick.
     */
    public static final void onClickBody(CloseClickListener listener, View view, JoinPoint joinPoint) {
        listener.popup.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // Order matters: listener, view, join point, the same order onClickBody declares.
            Object[] args = {this, v, joinPoint};
            // 交给 OnClickAspect 的环绕通知执行点击逻辑
            aspect.around(new AdPopupDismissHandler(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked exceptions included, without wrapping;
            // the outer throw only marks the path as ending, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
