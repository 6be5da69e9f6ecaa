package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.CancelDeleteClosure;

import o.b.a.a;
import o.b.b.b.b_2;

/**
 * Cancel button of the delete dialog. The click runs inside OnClickAspect.around, and
 * dismissDeleteDialog holds the dismiss step.
 */
public class CancelDeleteListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;

	public static a.a_2 joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		b_2 factory = new b_2("MaterialSeriesListActivity.java", CancelDeleteListener.class);
		// Built once when the class loads. The join point names onClick of
		// MaterialSeriesListActivity$3 with a View argument.
		joinPoint = factory.g("method-execution", factory.f("1", "onClick","com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$3",
				"android.view.View", "view", "", "void"), 165);
	}

	public CancelDeleteListener(MaterialSeriesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			a clickJoinPoint = b_2.c(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new CancelDeleteClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Rethrows any Throwable, checked ones included, without wrapping it.
			throw sneakyThrow(throwable);
		}
	}

	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	public static final void dismissDeleteDialog(CancelDeleteListener listener, View view, a joinPoint) {
		// Dismisses whichever dialog is currently stored in deleteDialog.
		MaterialSeriesListActivity.getDeleteDialog(listener.activity).dismiss();
	}
}
