/*
 * Base for bottom-anchored popups that act as a presenter's view. Annotated views are bound in
 * onCreate and released in onDestroy, while the presenter, a public field set from outside (the
 * members injector in this package assigns it), is detached on each dismiss. Every view callback
 * here is an empty body, so subclasses override only the ones they need.
 */
package com.zaldatia.xlibrary.base;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 弹窗父类
 */
public abstract class BaseBottomPopupView<T extends BasePresenter> extends BottomPopupView implements BaseView {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    private Unbinder unbinder;

    /**
     * May stay null when nothing injects it; onDismiss checks for that before detaching.
     */
    public T mPresenter;

    public BaseBottomPopupView(@NonNull Context context) {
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
        // The presenter is detached on every dismiss while bindings live until onDestroy, so a
        // dismissed popup still holds its bound views.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreate, so it may be null here.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showErrorMsg(String msg) {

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
