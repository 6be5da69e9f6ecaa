/*
 * AspectJ around-closure that keeps an OnClickAspect and a JoinPoint in its state array. When run,
 * it calls OnClickAspect.onCheckedChanged_aroundBody0 with them.
 */
package util.format;

import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckedChangeInvoker extends AroundClosure {

    public CheckedChangeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array must hold the OnClickAspect at index 0 and the JoinPoint at index 1. The
        // args passed to run are not read, and the method returns null.
        Object[] state = this.state;
        OnClickAspect.onCheckedChanged_aroundBody0((OnClickAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
