/*
 * Click listener for the image row of a form-request message; it keeps the holder and the image
 * URL. Each click goes through OnClickAspect's around advice: onClick packs the listener, view and
 * join point into a closure, and the advice runs onClick_aroundBody0. That body shows a toast and
 * stops if the holder's message is no longer valid; otherwise it opens the image preview.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import com.qiyukf.unicorn.util.ToastUtils;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class FormRequestHolder$1 implements View.OnClickListener {

	/**
	 * Static join-point descriptor, filled once by the static initializer before any onClick call;
	 * makeJP reads it on each click.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	public final FormRequestHolder holder;

	public final String url;

	static {
		ajc$preClinit();
	}

	public FormRequestHolder$1(FormRequestHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("TemplateHolderFormRequest.java", FormRequestHolder$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.m$1", "android.view.View", "arg0", "", "void"), 71);
	}

	public static final void onClick_aroundBody0(FormRequestHolder$1 listener, View view, JoinPoint joinPoint) {
		if (!listener.holder.isMessageValid()) {
			ToastUtils.show(R.string.ysf_robot_msg_invalid);
			return;
		}
		// The preview takes a list, so the single URL is wrapped in a one-element list and index 0
		// opens it.
		ArrayList<String> imgList = new ArrayList<String>(1);
		imgList.add(listener.url);
		UrlImagePreviewActivity.start(FormRequestHolder.contextOf(listener.holder), imgList, 0);
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			OnClickAspect aspect = OnClickAspect.aspectOf();
			Object[] args = {this, view, joinPoint};
			aspect.around(new FormRequestHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The generic cast lets any Throwable, checked or not, leave onClick unwrapped even though
	 * onClick declares none.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
