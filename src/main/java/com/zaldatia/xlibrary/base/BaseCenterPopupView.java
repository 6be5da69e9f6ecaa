/*
 * Base for centered popups that act as a presenter's view. Annotated views are bound in onCreate,
 * and both the bindings and the presenter are released together in onDismiss, so the popup's whole
 * teardown happens at dismissal. The presenter is a public field set from outside, for example by
 * the members injector in this package. Error messages appear as a short toast; every other view
 * callback is an empty body for subclasses to override.
 */
package com.zaldatia.xlibrary.base;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

public class BaseCenterPopupView<T extends BasePresenter> extends CenterPopupView implements BaseView{

    /**
     * Set in onCreate and cleared in onDismiss, so it is null outside that span.
     */
    private Unbinder unbinder;

    public T mPresenter;


    public BaseCenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Skipped when the bindings were already cleared by an earlier dismiss.
        if (unbinder != null) {
            // Because bindings are dropped at dismiss rather than destroy, bound views cannot be
            // relied on once the popup has been dismissed.
            unbinder.unbind();
            unbinder = null;
        }
        // Runs after unbinding, and only when a presenter was assigned.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // The message is handed to the toast as given, without a null check of its own.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @Override
    public void onErrorCode(Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void method1() {

    }

    @Override
    public void method2() {

    }

    @Override
    public void method3() {

    }

    @Override
    public void method4() {

    }

    @Override
    public void method5() {

    }

    @Override
    public void method6() {

    }
}
