/*
 * Click handler attached to each right-hand toolbar item; it sends the click through
 * OnClickAspect's around advice and then reports which item was clicked. The join-point
 * description is created once, at class load. Each onClick packs the listener, the view and a new
 * join point into a state array for RightClickListenerClosure. When the advice proceeds,
 * onClick_aroundBody0 passes the clicked view and the stored position to the toolbar's
 * OnToolbarRightClickListener.
 */
package com.zaldatia.xlibrary.widget;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class RightClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        createJoinPoints();
    }

    public final Toolbar toolbar;
    /**
     * The item's index among the right-hand children at the moment Toolbar.addRightView last
     * assigned listeners.
     */
    public final int position;


    public RightClickListener(Toolbar toolbar, int position) {
        this.toolbar = toolbar;
        this.position = position;
    }


    private static void createJoinPoints() {
        Factory factory = new Factory("Toolbar.java", RightClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.xlibrary.widget.Toolbar$4",
                "android.view.View", "v", "", "void"), 281);
    }

    /**
     * Nothing happens when no right-click listener is registered on the toolbar.
     */
    public static final void onClick_aroundBody0(RightClickListener clk, View v, JoinPoint joinPoint) {
        if (clk.toolbar.onRightClickListener != null) {
            clk.toolbar.onRightClickListener.onClicked(v, clk.position);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slot order must match the casts in RightClickListenerClosure.run: listener at 0,
            // view at 1, join point at 2.
            Object[] state = new Object[3]; //原方法的参数!!!!
            state[0] = this; //this, 静态方法时为null
            state[1]=v;
            state[2] = joinPoint; //连接点
            AroundClosure closure = new RightClickListenerClosure(state);
            aspect.around(closure.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Throwables from the advice or the handler propagate unwrapped; the throw keyword is
            // only there for Java's flow checks.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
