/*
 * An AspectJ around closure that keeps a CloseClickListener, the clicked View and the join point
 * in its state array. When run, it passes them to CloseClickListener.onClickBody and returns null.
 */
package app.core.base.aspect.closure;

import android.view.View;

import com.zaldatia.lightchain.view.dialog.CloseClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdPopupDismissHandler extends AroundClosure {
    public AdPopupDismissHandler(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        Object[] state = this.state;
        CloseClickListener.onClickBody((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
