/*
 * Shows a full-screen dialog with a title row, two option rows and a cancel row, and reports the
 * tapped option through an IntCallback. Callers fill the texts with setTitle and setButtonTexts.
 * Both write to the bound TextViews, so they must run after binding or they hit null fields.
 * onClick reports the first option as index 0 and the second as 1, then dismisses. Cancel
 * dismisses without calling the listener.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.service.LoginService;

import app.dialog.BaseViewDialog;
import app.common.core.custom.R;

public class ConfirmBottomDialog extends BaseViewDialog {

    @BindView(R.id.tvBottomDialog1)
    public TextView tvBottomDialog1;
    @BindView(R.id.tvBottomDialog2)
    public TextView tvBottomDialog2;
    @BindView(R.id.tvBottomDialog3)
    public TextView tvBottomDialog3;
    @BindView(R.id.tvBottomDialogCancel)
    public TextView tvBottomDialogCancel;

    public BaseViewDialog.IntCallback listener;

    public ConfirmBottomDialog(@NonNull Context context) {
        super(context, R.style.MDialog1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_custom_btm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * btnText1 goes to the second row and btnText2 to the third, because the first row is reserved
     * for setTitle.
     */
    public void setButtonTexts(String btnText1, String btnText2) {
        tvBottomDialog2.setText(btnText1);
        tvBottomDialog3.setText(btnText2);
    }

    public void setTitle(String title) {
        tvBottomDialog1.setText(title);
    }

    /**
     * Can be left unset or set to null: each click branch checks it before calling, so taps still
     * dismiss the dialog.
     */
    public void setListener(BaseViewDialog.IntCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window fills the screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
    }

    @OnClick({R.id.tvBottomDialog2, R.id.tvBottomDialog3, R.id.tvBottomDialogCancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBottomDialog2) {
            // Without a logged-in user the tap returns here, so the listener is not called and the
            // dialog stays open. Only the first option is guarded this way.
            if (!LoginService.getInstance().isLoggedIn()) {
                return;
            }
            if (listener != null) listener.onItemClick(0);
            dismiss();
        } else if (id == R.id.tvBottomDialog3) {
            if (listener != null) listener.onItemClick(1);
            dismiss();
        } else if (id == R.id.tvBottomDialogCancel) {
            dismiss();
        }
    }
}
