package com.zaldatia.lightchain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * Parent of the app's own dialogs (com.zaldatia.lightchain.dialog.BaseDialog, ShareDialog):
 * a plain Dialog with the constructors they call. Dialogs that send requests pass themselves to
 * BaseObserver; a failed request shows its message as a toast.
 */
public class BaseDialog extends Dialog implements BaseView {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
