package app.shared.core.aspect.closure;

import android.view.View;

import com.zaldatia.lightchain.view.newMaterial.EditMaterialListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the clicked View and the JoinPoint in state and, when the click advice
 * proceeds, runs the listener's body (opens the album editor). The run argument is ignored.
 */
public class EditMaterialClosure extends AroundClosure {
    public EditMaterialClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        Object[] state = this.state;
        EditMaterialListener.openEditActivity((EditMaterialListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
