/*
 * Handles the edit row of the bottom sheet. Its onClick goes through OnClickAspect.around like the
 * other listeners here. openEditActivity then starts AddMaterialActivity in edit mode with the
 * current model and closes the sheet.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaldatia.lightchain.base.dialog.BottomDialog;
import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.EditMaterialClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditMaterialListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;
	/**
	 * The sheet this row belongs to; kept so openEditActivity can close it after launching the
	 * editor.
	 */
	public final BottomDialog dialog;

	public static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("MaterialSeriesListActivity.java", EditMaterialListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$5",
				"android.view.View", "view", "", "void"), 190);
	}

	public EditMaterialListener(MaterialSeriesListActivity activity, BottomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new EditMaterialClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	public static final void openEditActivity(EditMaterialListener listener, View view, JoinPoint joinPoint) {
		Intent intent = new Intent(listener.activity, AddMaterialActivity.class);
		// The keys isEdit and myMaterialModel are what the receiving activity must use to read
		// these values back; the model is put as a Serializable and is null if showMaterial has
		// not run yet.
		intent.putExtra("isEdit", true);
		Bundle bundle = new Bundle();
		bundle.putSerializable("myMaterialModel", MaterialSeriesListActivity.getMaterialModel(listener.activity));
		intent.putExtras(bundle);
		listener.activity.startActivity(intent);
		// Dismissed after startActivity, so the sheet is already closed when the user returns to
		// this screen.
		listener.dialog.dismiss();
	}
}
