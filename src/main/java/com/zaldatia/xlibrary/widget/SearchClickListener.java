/*
 * Click handler for the toolbar's search button that sends the click through OnClickAspect's
 * around advice and then reports a search query. A static join-point description is made at class
 * load. Each click builds a state array (listener, view, join point) for
 * SearchClickListenerClosure, and the closure calls onClick_aroundBody0 when the advice proceeds.
 * That method reads the search EditText through the toolbar and passes its text, or its hint, to
 * OnToolbarSearchListener.
 */
package com.zaldatia.xlibrary.widget;

import android.view.View;
import android.widget.EditText;

import com.zaldatia.lightchain.report.OnClickAspect;
import com.zaldatia.xlibrary.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SearchClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        createJoinPoints();
    }

    public final Toolbar toolbar;


    public SearchClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("Toolbar.java", SearchClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.xlibrary.widget.Toolbar$2",
                "android.view.View", "v", "", "void"), 129);
    }

    /**
     * The query is the hint when the text is empty and a hint is set, and otherwise the text. With
     * hint "shoes" and no text it is "shoes"; typed "hat" gives "hat"; empty text with no hint
     * gives an empty string. The EditText is looked up by id on every use.
     */
    public static final void onClick_aroundBody0(SearchClickListener clk, View view, JoinPoint joinPoint) {
        if (clk.toolbar.onSearchListener != null) {
            clk.toolbar.onSearchListener.search( ((EditText) (clk.toolbar.mView.findViewById(R.id.header_search_txt))).getText().length()==0&&((EditText) (clk.toolbar.mView.findViewById(R.id.header_search_txt))).getHint()!=null?((EditText) (clk.toolbar.mView.findViewById(R.id.header_search_txt))).getHint().toString():((EditText) (clk.toolbar.mView.findViewById(R.id.header_search_txt))).getText().toString());
        }
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slot order must match the casts in SearchClickListenerClosure.run: listener at
            // 0, view at 1, join point at 2.
            Object[] state = new Object[3]; //原方法的参数!!!!
            state[0] = this; //this, 静态方法时为null
            state[1]= v;
            state[2] = joinPoint; //连接点
            AroundClosure closure = new SearchClickListenerClosure(state);
            aspect.around(closure.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
