/*
 * Click listener for the goods card's reselect button; each click passes through OnClickAspect's
 * around advice before onClick_aroundBody0 runs. The body shows a toast and stops when the
 * holder's message is no longer valid. Otherwise it hands the holder's context and the
 * attachment's reselect parameter to the attachment's reselect listener.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.ToastUtils;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsHolder$1 implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	public final GoodsHolder holder;

	static {
		ajc$preClinit();
	}

	public GoodsHolder$1(GoodsHolder holder) {
		this.holder = holder;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("TemplateHolderGoods.java", GoodsHolder$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.n$1", "android.view.View", "arg0", "", "void"), 60);
	}

	public static final void onClick_aroundBody0(GoodsHolder$1 listener, View view, JoinPoint joinPoint) {
		if (!listener.holder.isMessageValid()) {
			ToastUtils.show(R.string.ysf_robot_msg_invalid);
			return;
		}
		// The attachment is read at click time through GoodsHolder.attachmentOf, so a click uses
		// whatever attachment the holder was last bound to, not the one present when this listener
		// was created.
		GoodsHolder.attachmentOf(listener.holder).getReselectListener().onClick(GoodsHolder.contextOf(listener.holder), GoodsHolder.attachmentOf(listener.holder).getReselectParam());
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			OnClickAspect aspect = OnClickAspect.aspectOf();
			Object[] args = {this, view, joinPoint};
			aspect.around(new GoodsHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
