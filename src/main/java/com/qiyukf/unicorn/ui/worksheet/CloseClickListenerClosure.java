/*
 * Lets the aspect run the close click's real work later: run unpacks the state array given to the
 * constructor and calls CloseClickListener.onClickBody, ignoring its own args.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListenerClosure extends AroundClosure {

    public CloseClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CloseClickListener.onClickBody((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
