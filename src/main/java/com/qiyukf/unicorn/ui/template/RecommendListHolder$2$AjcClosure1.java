/*
 * Wraps the change-batch click body for OnClickAspect: run unpacks the listener, view and join
 * point in the order RecommendListHolder$2.onClick packed them, and returns null.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendListHolder$2$AjcClosure1 extends AroundClosure {

	public RecommendListHolder$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RecommendListHolder$2.onClick_aroundBody0((RecommendListHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
