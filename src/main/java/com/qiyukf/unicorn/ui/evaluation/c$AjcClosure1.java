/*
 * AspectJ closure that, when the around advice proceeds, takes the holder, view and join point
 * from its state array and runs c_2's original click body.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class c$AjcClosure1 extends AroundClosure {
    public c$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        c_2.onClick_aroundBody0((c_2) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
