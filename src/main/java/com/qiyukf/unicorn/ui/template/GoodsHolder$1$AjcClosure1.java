/*
 * Adapts the reselect click body to AspectJ's around-closure form: run unpacks the state array in
 * the order GoodsHolder$1.onClick packs it, which is listener, view, join point.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsHolder$1$AjcClosure1 extends AroundClosure {

	public GoodsHolder$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GoodsHolder$1.onClick_aroundBody0((GoodsHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
