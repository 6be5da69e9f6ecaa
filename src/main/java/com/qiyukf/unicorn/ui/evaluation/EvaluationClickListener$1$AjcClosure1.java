/*
 * An AspectJ AroundClosure that, when run, calls the click body of EvaluationClickListener$1 with
 * the state it was built with.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluationClickListener$1$AjcClosure1 extends AroundClosure {
    public EvaluationClickListener$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must hold the listener, the view and the join point; run ignores args
        // and returns null.
        EvaluationClickListener$1.onClick_aroundBody0((EvaluationClickListener$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
