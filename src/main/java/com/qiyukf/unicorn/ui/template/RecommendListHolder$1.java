/*
 * Click listener for one product tile in the recommendation row, created for each product by
 * RecommendListHolder.bindData. Clicks go through OnClickAspect's around advice into
 * onClick_aroundBody0, which branches on the product type. A url product is passed to the app's
 * URL click callback, a block product is sent back into the conversation as a product message, and
 * any other type does nothing.
 */
package com.qiyukf.unicorn.ui.template;

import android.view.View;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornInstance;
import com.qiyukf.unicorn.model.ProductMessageAction;
import com.qiyukf.unicorn.model.attachment.ProductCustomMessage;
import com.qiyukf.unicorn.protocol.attach.product.RecommendProduct;
import com.qiyukf.unicorn.util.ToastUtils;
import com.zaldatia.lightchain.report.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecommendListHolder$1 implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	public final RecommendListHolder holder;

	public final RecommendProduct product;

	static {
		ajc$preClinit();
	}

	public RecommendListHolder$1(RecommendListHolder holder, RecommendProduct product) {
		this.holder = holder;
		this.product = product;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("TemplateHolderHorizontalList.java", RecommendListHolder$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.qiyukf.unicorn.ui.d.a.p$1", "android.view.View", "arg0", "", "void"), 57);
	}

	public static final void onClick_aroundBody0(RecommendListHolder$1 listener, View view, JoinPoint joinPoint) {
		// The url branch has no message-validity check, so links open even when a block click
		// would be refused.
		if ("url".equals(listener.product.getType())) {
			UnicornInstance.getOptions().onMessageItemClickListener.onURLClicked(RecommendListHolder.contextOf(listener.holder), listener.product.getUrl());
		} else if ("block".equals(listener.product.getType())) {
			if (!listener.holder.isMessageValid()) {
				ToastUtils.show(R.string.ysf_robot_msg_invalid);
				return;
			}

			// fromJson must run before the getters below, because the action's title, description
			// and extra are copied from the parsed product; the message is marked not editable
			// before it is sent.
			ProductCustomMessage pm = new ProductCustomMessage();
			pm.fromJson(listener.product.getParams());
			pm.setEditable(false);
			ProductMessageAction productMessageAction = new ProductMessageAction();
			productMessageAction.setTitle(pm.getTitle());
			productMessageAction.setDesc(pm.getDesc());
			productMessageAction.setExtra(pm.getExtra());
			pm.setAction(productMessageAction);
			// The custom message targets the same session as the message this tile belongs to,
			// uses the Ysf session type, and is sent through the list adapter's sender.
			IMMessage msg = MessageBuilder.createCustomMessage(RecommendListHolder.messageOf(listener.holder).getSessionId(), SessionTypeEnum.Ysf, pm);
			RecommendListHolder.adapterOf(listener.holder).getSender().sendMessage(msg);
		}
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			OnClickAspect aspect = OnClickAspect.aspectOf();
			Object[] args = {this, view, joinPoint};
			aspect.around(new RecommendListHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
