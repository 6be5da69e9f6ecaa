/*
 * Closes the custom-field dialog when its close control is tapped, but routes the click through
 * OnClickAspect's around advice instead of running it directly. onClick packs the listener, the
 * view and a join point into a CloseClickListenerClosure, and the closure calls onClickBody when
 * the aspect proceeds. The static part is built once in the static block, before any click can use
 * it.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CloseClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The dialog this listener closes, fixed when the listener is created.
     */
    public final CustomFieldDialog dialog;

    public CloseClickListener(CustomFieldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The array order (listener, view, join point) must match the indices the closure
            // casts in run.
            OnClickAspect.aspectOf().around(new CloseClickListenerClosure(new Object[]{ this, v, Factory.makeJP(ajc$tjp_0, this, this, v) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables both reach the caller as they are.
            throw sneakyThrow(throwable);
        }
    }
    static {
        Factory factory = new Factory("WorkSheetCustomFieldDialog.java", CloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.e.a$4", "android.view.View", "arg0", "", "void"), 200);
    }

    static final void onClickBody(CloseClickListener closeClickListener, View arg0, JoinPoint joinPoint) {
        // cancel, not submit, so no value reaches the submit listener.
        closeClickListener.dialog.cancel();
    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
