/*
 * Wraps a row click so OnClickAspect's around advice can run it: run unpacks the listener, view
 * and join point held in state and calls onClick_aroundBody0.
 */
package com.zaldatia.lightchain.kit.netlog.request;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListenerClosure extends AroundClosure {
    public ItemClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RequestAdapter.ItemClickListener.onClick_aroundBody0((RequestAdapter.ItemClickListener) closureState[0], (View) closureState[1], (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
