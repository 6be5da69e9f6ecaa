package com.zaldatia.lightchain.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

import butterknife.ButterKnife;

/**
 * Dialog with its own layout and ButterKnife bindings that can take request callbacks as a
 * BaseView: a failed request shows its message as a toast.
 */
public abstract class BaseDialog extends Dialog implements BaseView {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(bundle);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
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
