/*
 * Handles a click on one order status action button. onClick wraps the call in an AspectJ join
 * point and passes OnClickAspect a closure whose run invokes onClickBody. A url item with a
 * non-empty target goes to the registered OnMessageItemClickListener, if one exists. Any other
 * item is refused with ysf_robot_msg_invalid when holder.g() is false; otherwise its b, c and d
 * values are handed to holder.a.
 */
package com.qiyukf.unicorn.ui.d.a;

import android.text.TextUtils;
import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.h.a.a.a.r;
import com.qiyukf.unicorn.n.o_2;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click listener of an order status action button; the click is routed through OnClickAspect
public class TemplateHolderOrderStatus$1 implements View.OnClickListener {
    /**
     * Built once in the static block, and every join point made in onClick reuses it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    public final TemplateHolderOrderStatus holder;
    public final r.a item;

    static {
        initStaticParts();
    }

    public TemplateHolderOrderStatus$1(TemplateHolderOrderStatus holder, r.a item) {
        this.holder = holder;
        this.item = item;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TemplateHolderOrderStatus.java", TemplateHolderOrderStatus$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.v$1", "android.view.View", "arg0", "", "void"), 76);
    }

    public static final void onClickBody(TemplateHolderOrderStatus$1 listener, View view, JoinPoint joinPoint) {
        // A url item whose b() is empty, such as "", fails this test and takes the else branch
        // instead.
        if ("url".equals(listener.item.a()) && !TextUtils.isEmpty(listener.item.b())) {
            OnMessageItemClickListener clickListener = c_2.g().onMessageItemClickListener;
            // With no listener registered, the url click does nothing.
            if (clickListener != null) {
                clickListener.onURLClicked(TemplateHolderOrderStatus.contextOf(listener.holder), listener.item.b());
            }
        } else {
            if (!listener.holder.g()) {
                o_2.a(R.string.ysf_robot_msg_invalid);
                return;
            }
            listener.holder.a(listener.item.b(), listener.item.c(), listener.item.d());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new TemplateHolderOrderStatus$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(...), so the compiler sees
        // onClick end without a checked throws clause.
        throw (T) thrown;
    }
}
