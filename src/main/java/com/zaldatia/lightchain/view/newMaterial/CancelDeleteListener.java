/*
 * Handles the cancel button of the material delete dialog. Each click builds a join point from the
 * static part prepared at class load. It passes a closure holding this listener, the view and that
 * join point to OnClickAspect.around. dismissDeleteDialog closes whichever dialog the activity
 * currently holds in deleteDialog.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.CancelDeleteClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelDeleteListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;

	public static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("MaterialSeriesListActivity.java", CancelDeleteListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick","com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$3",
				"android.view.View", "view", "", "void"), 165);
	}

	public CancelDeleteListener(MaterialSeriesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new CancelDeleteClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	/**
	 * Looks the dialog up on the activity at click time rather than keeping it, so it dismisses
	 * the most recent one showDeleteDialog created.
	 */
	public static final void dismissDeleteDialog(CancelDeleteListener listener, View view, JoinPoint joinPoint) {
		MaterialSeriesListActivity.getDeleteDialog(listener.activity).dismiss();
	}
}
