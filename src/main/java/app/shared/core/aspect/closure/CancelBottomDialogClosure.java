package app.shared.core.aspect.closure;

import android.view.View;

import com.zaldatia.lightchain.view.newMaterial.CancelBottomDialogListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the clicked View and the JoinPoint in state and, when the click advice
 * proceeds, runs the listener's body (dismisses the bottom menu). The run argument is ignored.
 */
public class CancelBottomDialogClosure extends AroundClosure {
    public CancelBottomDialogClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        Object[] state = this.state;
        CancelBottomDialogListener.dismissBottomDialog((CancelBottomDialogListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
