/*
 * Closure that OnClickAspect's around advice runs for the holder's own clicks: run unpacks the
 * holder, clicked view and join point from state, calls TemplateHolderLogistic.onClickBody, and
 * returns null.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TemplateHolderLogistic$AjcClosure1 extends AroundClosure {
    public TemplateHolderLogistic$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateHolderLogistic.onClickBody((TemplateHolderLogistic) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
