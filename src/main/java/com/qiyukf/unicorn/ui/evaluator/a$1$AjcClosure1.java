/*
 * AspectJ closure that, when the around advice proceeds, takes the listener, view and join point
 * from its state array and runs a$1's original click body.
 */
package com.qiyukf.unicorn.ui.evaluator;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class a$1$AjcClosure1 extends AroundClosure {
   public a$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      a$1.onClick_aroundBody0((a$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
