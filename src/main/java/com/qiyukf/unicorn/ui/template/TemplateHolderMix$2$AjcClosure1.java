/*
 * Closure that OnClickAspect's around advice runs for button clicks: run unpacks the listener,
 * view and join point from state, calls TemplateHolderMix$2.onClickBody, and returns null.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TemplateHolderMix$2$AjcClosure1 extends AroundClosure {
    public TemplateHolderMix$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateHolderMix$2.onClickBody((TemplateHolderMix$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
