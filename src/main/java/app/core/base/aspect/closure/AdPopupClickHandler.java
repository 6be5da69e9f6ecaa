/*
 * An AspectJ around closure that keeps a PicClickListener, the clicked View and the join point in
 * its state array. When run, it passes them to PicClickListener.onClickBody and returns null.
 */
package app.core.base.aspect.closure;

import android.view.View;

import com.zaldatia.lightchain.view.dialog.PicClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdPopupClickHandler extends AroundClosure {
    public AdPopupClickHandler(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        Object[] state = this.state;
        PicClickListener.onClickBody((PicClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
