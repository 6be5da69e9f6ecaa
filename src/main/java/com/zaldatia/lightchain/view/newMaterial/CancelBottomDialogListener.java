/*
 * Handles the cancel row of the activity's bottom sheet. A click is not acted on directly; it is
 * packed with a join point into a closure and passed to OnClickAspect's around advice.
 * dismissBottomDialog holds the actual effect, closing the dialog given at construction.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;

import com.zaldatia.lightchain.base.dialog.BottomDialog;
import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.CancelBottomDialogClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelBottomDialogListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;
	public final BottomDialog dialog;

	/**
	 * Describes this listener's onClick for the aspect; the static initializer sets it before any
	 * instance exists.
	 */
	public static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("MaterialSeriesListActivity.java", CancelBottomDialogListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$7",
				"android.view.View", "view", "", "void"), 211);
	}

	public CancelBottomDialogListener(MaterialSeriesListActivity activity, BottomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		try {
			// A new join point is made per click, recording this listener as both this and target,
			// with the view as its argument.
			JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new CancelBottomDialogClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Rethrows any Throwable, checked or not, without declaring it: the cast to T is unchecked,
	 * and the RuntimeException return type only lets callers write throw sneakyThrow(t).
	 */
	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	/**
	 * Static, so it reaches state only through the listener argument.
	 */
	public static final void dismissBottomDialog(CancelBottomDialogListener listener, View view, JoinPoint joinPoint) {
		listener.dialog.dismiss();
	}
}
