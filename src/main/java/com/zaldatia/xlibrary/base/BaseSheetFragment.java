/*
 * Sets up a bottom-sheet fragment in a fixed order: inflate the layout, bind the views, then run
 * initInjects and init, so mPresenter exists before init uses it. onDestroyView unbinds the views
 * and detaches the presenter. Unlike BaseBottomFragment it does no ARouter injection, and its
 * showLoading and hideLoading do nothing, so no loading view ever appears.
 */
package com.zaldatia.xlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 底部弹出的 Fragment 父类：布局、ButterKnife 绑定、Presenter 注入，与 BaseFragment 同一顺序。
 */
public abstract class BaseSheetFragment<T extends BasePresenter> extends BottomSheetDialogFragment implements BaseView {

    /**
     * Set by a subclass in initInjects. In onDestroyView, detachView drops its view and disposes
     * requests started through initDisposable.
     */
    public T mPresenter;

    public View rootView;

    private Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState);

    /**
     * inject all component
     */
    public void initInjects() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initInjects();
        init(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Here the superclass runs first and unbinding follows. The unbinder is null only when
        // onCreateView never ran.
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMsg(String msg) {
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onErrorCode(Object errorCode) {

    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

    }
}
