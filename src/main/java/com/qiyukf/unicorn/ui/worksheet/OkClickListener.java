/*
 * Handles the OK button of the multi-select custom-field dialog, sending the click through
 * OnClickAspect the same way the close listener does. The closure built in onClick carries this
 * listener, the view and a join point. When the aspect proceeds, onClickBody joins the current
 * selection and then either submits it or cancels the dialog if nothing changed.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OkClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final CustomFieldDialog dialog;

    public OkClickListener(CustomFieldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The array order (listener, view, join point) must match the indices the closure
            // casts in run.
            OnClickAspect.aspectOf().around(new OkClickListenerClosure(new Object[]{ this, v, Factory.makeJP(ajc$tjp_0, this, this, v) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables both reach the caller as they are.
            throw sneakyThrow(throwable);
        }
    }
    static {
        Factory factory = new Factory("WorkSheetCustomFieldDialog.java", OkClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.e.a$3", "android.view.View", "arg0", "", "void"), 184);
    }

    static final void onClickBody(OkClickListener okClickListener, View arg0, JoinPoint joinPoint) {
        // Checked labels in list order joined by ";", e.g. "A;C".
        String selected = CustomFieldDialog.getSelectedValue(okClickListener.dialog);
        // A null stored value never equals the joined string, so the selection is then submitted.
        if (!selected.equals(CustomFieldDialog.getField(okClickListener.dialog).getValue())) {
            // Goes to the submit listener and then dismisses the dialog.
            CustomFieldDialog.submitValue(okClickListener.dialog, selected);
        } else {
            // 未做任何修改，点击仅关闭窗口
            okClickListener.dialog.cancel();
        }
    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
