/*
 * Lets the aspect run the OK click's real work later: run unpacks the state array given to the
 * constructor and calls OkClickListener.onClickBody, ignoring its own args.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkClickListenerClosure extends AroundClosure {

    public OkClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        OkClickListener.onClickBody((OkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
