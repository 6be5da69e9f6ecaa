/*
 * Gives bottom-sheet fragments the screen-style lifecycle hooks. onAttach keeps the host activity
 * for the loading dialog. onCreateView calls initInjects before init, so a subclass can set
 * mPresenter before init uses it. onDestroyView unbinds the views, detaches the presenter and
 * dismisses the loading dialog. Every BaseView callback apart from loading and the error toast is
 * empty, so subclasses override only what they need.
 */
package com.zaldatia.xlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;
import com.zaldatia.xlibrary.widget.LoadingDialog;

/**
 * Bottom-sheet dialog fragment base: layout, ARouter injection, ButterKnife binding and presenter
 * injection, in the same order as BaseFragment.
 */
public abstract class BaseBottomFragment<T extends BasePresenter> extends BottomSheetDialogFragment implements BaseView {

    /**
     * Set by a subclass in initInjects. onDestroyView calls detachView on it, which drops the view
     * and disposes its pending requests.
     */
    public T mPresenter;

    /**
     * Taken in onAttach. If it is null there, showLoading creates and shows nothing.
     */
    public FragmentActivity mFragmentActivity;

    public View rootView;

    private Unbinder unbinder;

    public LoadingDialog loadingDialog;

    @LayoutRes
    public abstract int getLayoutId();

    public void initInjects() {

    }

    public abstract void init(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework places the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this, rootView);
        initInjects();
        init(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null only when onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
        if (mPresenter != null) mPresenter.detachView();
        // Dismissed here so the loading dialog does not outlive the sheet's view.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Created lazily on the first call and reused after that.
        if (loadingDialog == null && mFragmentActivity != null) {
            loadingDialog = new LoadingDialog(mFragmentActivity);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
