/*
 * Closure the around advice runs on proceed: it unpacks the state array captured at construction,
 * not the run argument, and calls RightClickListener.onClick_aroundBody0.
 */
package com.zaldatia.xlibrary.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightClickListenerClosure extends AroundClosure {
    public RightClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] obj = this.state;
        RightClickListener.onClick_aroundBody0((RightClickListener) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
