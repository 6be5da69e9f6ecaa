/*
 * Confirms deletion of one material in the album the activity shows. The click is routed through
 * OnClickAspect.around as a closure over this listener, the view and a fresh join point.
 * deleteMaterial then asks the activity's presenter to delete the material at the stored position.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;

import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.ConfirmDeleteClosure;
import app.presenter.materialedit.MaterialPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmDeleteListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;
	public final MyMaterialModel model;
	/**
	 * Adapter position of the row whose delete icon was tapped; it serves as an index into
	 * model.getMaterials().
	 */
	public final int position;

	public static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("MaterialSeriesListActivity.java", ConfirmDeleteListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$4",
				"android.view.View", "view", "", "void"), 171);
	}

	public ConfirmDeleteListener(MaterialSeriesListActivity activity, MyMaterialModel model, int position) {
		this.activity = activity;
		this.model = model;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new ConfirmDeleteClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	/**
	 * Resolves the material id only when clicked: for position 2 it reads getMaterials().get(2),
	 * and if the list then holds fewer than three entries, get throws.
	 */
	public static final void deleteMaterial(ConfirmDeleteListener listener, View view, JoinPoint joinPoint) {
		((MaterialPresenter) MaterialSeriesListActivity.getPresenter(listener.activity)).deleteMaterial(listener.model.getMaterials().get(listener.position).getMaterialId());
	}
}
