/*
 * Back-button click handler for the toolbar that sends every click through OnClickAspect's around
 * advice before the back callback runs. A static join-point description is built once, when the
 * class loads. Each onClick packs the listener, the clicked view and a fresh join point into a
 * state array, wraps it in BackClickListenerClosure and hands the linked closure to the aspect.
 * The handler body in onClick_aroundBody0 runs only if that advice proceeds the join point.
 */
package com.zaldatia.xlibrary.widget;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs at class load, so onClickJoinPoint is set before any onClick passes it to makeJP.
        createJoinPoints();
    }

    public final Toolbar toolbar;


    public BackClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }


    private static void createJoinPoints() {
        Factory factory = new Factory("Toolbar.java", BackClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.xlibrary.widget.Toolbar$1",
                "android.view.View", "view", "", "void"), 122);
    }

    /**
     * Holds the real click behaviour: it calls OnBack on the toolbar's OnToolbarClickListener, and
     * it does nothing when that slot is null.
     */
    public static final void onClick_aroundBody0(BackClickListener clk, View view, JoinPoint joinPoint) {
        if (clk.toolbar.onClickListener != null) {
            clk.toolbar.onClickListener.OnBack();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slot order must match the casts in BackClickListenerClosure.run: listener at 0,
            // view at 1, join point at 2.
            Object[] state = new Object[3]; //原方法的参数!!!!
            state[0] = this; //this, 静态方法时为null
            state[1] = v;
            state[2] = joinPoint; //连接点
            AroundClosure closure = new BackClickListenerClosure(state);
            aspect.around(closure.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // The throw keyword only satisfies Java's flow checks, since rethrow throws itself;
            // any throwable from the advice or the handler leaves onClick unwrapped, checked or
            // not.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so this cast is not checked at run time and the same throwable object is
        // thrown.
        throw (T) throwable;
    }
}
