package app.shared.core.aspect.closure;

import android.view.View;

import com.zaldatia.lightchain.view.newMaterial.CancelDeleteListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the clicked View and the JoinPoint in state and, when the click advice
 * proceeds, runs the listener's body (dismisses the delete dialog). The run argument is ignored.
 */
public class CancelDeleteClosure extends AroundClosure {
    public CancelDeleteClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        Object[] state = this.state;
        CancelDeleteListener.dismissDeleteDialog((CancelDeleteListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
