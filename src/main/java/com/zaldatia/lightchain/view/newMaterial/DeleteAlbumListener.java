/*
 * Handles the delete row of the activity's bottom sheet. onClick sends a closure carrying this
 * listener, the clicked view and a join point built from the class's static part to
 * OnClickAspect.around. deleteAlbum hands the activity's materialAlbumId to the presenter's
 * publishMaterial.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;

import com.zaldatia.lightchain.report.OnClickAspect;

import app.shared.core.aspect.closure.DeleteAlbumClosure;
import app.presenter.materialedit.MaterialPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteAlbumListener implements View.OnClickListener {
	public final MaterialSeriesListActivity activity;

	public static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("MaterialSeriesListActivity.java", DeleteAlbumListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity$6",
				"android.view.View", "view", "", "void"), 204);
	}

	public DeleteAlbumListener(MaterialSeriesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
			OnClickAspect aspectOf = OnClickAspect.aspectOf();
			Object[] args = {this, view, clickJoinPoint};
			aspectOf.around(new DeleteAlbumClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Lets onClick, which cannot declare checked exceptions, pass on whatever the aspect throws
	 * unchanged rather than wrapping it.
	 */
	static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw(T) t;
	}

	/**
	 * The album id is read when clicked, so it is whatever init took from the intent, null if that
	 * extra was missing.
	 */
	public static final void deleteAlbum(DeleteAlbumListener listener, View view, JoinPoint joinPoint) {
		((MaterialPresenter) MaterialSeriesListActivity.getPresenterForDelete(listener.activity)).publishMaterial(MaterialSeriesListActivity.getMaterialAlbumId(listener.activity));
	}
}
