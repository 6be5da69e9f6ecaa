/*
 * Click listener for panel a whose clicks go through OnClickAspect's around advice. The static
 * initializer builds the join-point static part that onClick needs. onClick packs itself, the view
 * and a new join point into a$1$AjcClosure1. The advice then runs onClick_aroundBody0, which calls
 * a() on the panel's evaluate callback.
 */
package com.qiyukf.unicorn.ui.evaluator;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class a$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   public final a this$0;

   static {
      // Must run before any click, or ajc$tjp_0 stays null when onClick builds its join point.
      ajc$preClinit();
   }

   public a$1(a panel) {
      this.this$0 = panel;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ActionScrollPanel.java", a$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.c.a$1", "android.view.View", "arg0", "", "void"), 29);
   }

   public static final void onClick_aroundBody0(a$1 listener, View view, JoinPoint joinPoint) {
      // The panel's static accessor gives the callback, so a click reaches the callback given to
      // the panel's constructor.
      a.a(listener.this$0).a();
   }

   @Override
   public void onClick(View view) {
      try {
         // the click body runs through OnClickAspect's around advice
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         OnClickAspect aspect = OnClickAspect.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.around((new a$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged.
      throw (T) thrown;
   }
}
