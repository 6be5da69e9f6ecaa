/*
 * Builds a cancelable dialog from the dialog_ver layout. The dialog sizes itself to its content,
 * sits in the centre of the window, and shows a tip asking the user to check a given phone number.
 * Clicking the cancel text view dismisses it.
 */
package com.zaldatia.lightchain.mine.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.dialog.BindingDialog;
import app.resources.LayoutIds;

public class VerDialog extends BindingDialog {
    @BindView(4310)
    public TextView tvCancel;

    @BindView(4372)
    public TextView tvPhone;

    public VerDialog(Context context) {
        super(context, LayoutIds.dialog_ver);
    }

    @Override
    public void initViews(Context context) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited parameters are passed back so that the window picks up the wrap-content size.
        onWindowAttributesChanged(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setPhoneTip(String phone){
        tvPhone.setText("1. 请确认"+phone+"与银行预留手机号是否一致");
    }

    @OnClick({4310})
    public void onClick() {
        dismiss();
    }
}
