/*
 * AspectJ closure that, when the around advice proceeds, takes the listener, view and join point
 * from its state array and runs b_2$1's original click body.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class b$1$AjcClosure1 extends AroundClosure {
    public b$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        b_2$1.onClick_aroundBody0((b_2$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
