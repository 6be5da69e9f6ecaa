/*
 * A small centered dialog with a no and a yes text button that reports the choice to a
 * caller-supplied listener. getLayoutId supplies the layout, and initView sizes the window to its
 * content, centers it and lets a back press or a touch outside close it. onClick sends each tap to
 * the listener and then dismisses the dialog. setOnChoiceListener has to be called before the user
 * can tap either button.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.BaseViewDialog;
import app.res.LayoutIds;
import app.res.ResStyle;
import app.res.ViewIds;

public class AttentionSaveDialog extends BaseViewDialog {
    @BindView(3582)
    public TextView noTv;
    @BindView(4126)
    public TextView yesTv;

    public AttentionSaveDialog(@NonNull Context context) {
        super(context, ResStyle.CustomDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_attention_save;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Width and height are both WRAP_CONTENT, so the window is only as large as its layout;
        // the edited params are passed to onWindowAttributesChanged below so the change is
        // applied.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置屏幕宽高
        onWindowAttributesChanged(params);
        // 设置window属性
        getWindow().setGravity(Gravity.CENTER);
        //设置触摸Dialog一外关闭
        setCanceledOnTouchOutside(true);
        //设置是否可以按返回键关闭
        setCancelable(true);

    }

    @OnClick({3582, 4126})
    public void onClick(View view) {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        int id = view.getId();
        if (id == ViewIds.no_tv) {
            choiceListener.cancel();
            dismiss();
        } else if (id == ViewIds.yes_tv) {
            choiceListener.onConfirm();
            dismiss();
        }
    }

    /**
     * One method is called per tap: cancel for the no button and onConfirm for the yes button.
     */
    public interface OnChoiceListener {
        void cancel();

        void onConfirm();
    }

    /**
     * This is null until setOnChoiceListener runs, and onClick uses it directly.
     */
    public OnChoiceListener choiceListener;

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.choiceListener = listener;
    }
}
