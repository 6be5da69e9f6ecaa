/*
 * A bottom dialog on BindingDialog using the dialog_bottom_material layout, with three option text
 * views and a cancel view declared through ButterKnife annotations. BottomDialog_ViewBinding fills
 * these fields and routes clicks to onViewClicked.
 */
package com.zaldatia.lightchain.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;
import app.ui.dialog.BindingDialog;

public class BottomDialog extends BindingDialog {


    @BindView(3720)
    public TextView tvBottomDialog1;
    @BindView(3721)
    public TextView tvBottomDialog2;
    @BindView(3722)
    public TextView tvBottomDialog3;
    @BindView(3723)
    public TextView tvBottomDialogCancel;

    public BottomDialog(Context context) {
        super(context, LayoutIds.dialog_bottom_material);
    }

    @Override
    public void initViews(Context context) {
        // Stretches the window to full width at content height and pins it to the bottom; both a
        // touch outside and the back key dismiss it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        getWindow().setGravity(Gravity.BOTTOM);  //设置对话框位置
        setCanceledOnTouchOutside(true);//外部点击取消
        setCancelable(true);
    }

    @OnClick({3721, 3722, 3723})
    public void onViewClicked(View view) {
        if (view.getId() == ViewIds.tvBottomDialog2) {

        } else if (view.getId() == ViewIds.tvBottomDialog3) {

        }
    }
}
