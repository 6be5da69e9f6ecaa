/*
 * Closure that the around advice in OnClickAspect can run to execute the click handling of
 * TemplateHolderOrderStatus$1.
 */
package com.qiyukf.unicorn.ui.d.a;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TemplateHolderOrderStatus$1$AjcClosure1 extends AroundClosure {
    public TemplateHolderOrderStatus$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds the listener, the view and the join point, in the order onClick
        // packs them.
        TemplateHolderOrderStatus$1.onClickBody((TemplateHolderOrderStatus$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
