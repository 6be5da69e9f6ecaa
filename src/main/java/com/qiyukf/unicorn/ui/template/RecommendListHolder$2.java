/*
 * Click listener for the change-batch tile that RecommendListHolder appends after the products.
 * Each click passes through OnClickAspect's around advice into onClick_aroundBody0. That body
 * shows a toast and stops when the holder's message is no longer valid.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.ToastUtils;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecommendListHolder$2 implements View.OnClickListener {

	/**
	 * Built once in the static initializer; every click's join point is made from it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	public final RecommendListHolder holder;

	static {
		ajc$preClinit();
	}

	public RecommendListHolder$2(RecommendListHolder holder) {
		this.holder = holder;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("TemplateHolderHorizontalList.java", RecommendListHolder$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.p$2", "android.view.View", "arg0", "", "void"), 97);
	}

	public static final void onClick_aroundBody0(RecommendListHolder$2 listener, View view, JoinPoint joinPoint) {
		if (!listener.holder.isMessageValid()) {
			ToastUtils.show(R.string.ysf_robot_msg_invalid);
			return;
		}
		RecommendListHolder holder = listener.holder;
		// Otherwise it calls the holder's changeBatch with the target and params of the
		// attachment's change action, plus the localized ysf_change_batch string. The attachment
		// is read at click time, so it comes from the latest bind.
		holder.changeBatch(RecommendListHolder.attachmentOf(holder).getChangeAction().getTarget(), RecommendListHolder.attachmentOf(listener.holder).getChangeAction().getParams(), RecommendListHolder.hostContext(listener.holder).getString(R.string.ysf_change_batch));
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			OnClickAspect aspect = OnClickAspect.aspectOf();
			Object[] args = {this, view, joinPoint};
			aspect.around(new RecommendListHolder$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
