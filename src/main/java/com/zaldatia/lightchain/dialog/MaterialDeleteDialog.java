/*
 * A dialog that inflates the dialog_two_button layout through its BindingDialog superclass and
 * exposes that layout's views as public fields filled by the matching view binding. initViews
 * sizes the window to its content, centres it, and lets the back key dismiss it but not a tap
 * outside.
 */
package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldatia.lightchain.R;

import app.ui.dialog.BindingDialog;

public class MaterialDeleteDialog extends BindingDialog {
    @BindView(R.id.img2Top)
    public ImageView img2Top;
    @BindView(R.id.tv2Title)
    public TextView tv2Title;
    @BindView(R.id.et2Text)
    public EditText et2Text;
    @BindView(R.id.ll2Top)
    public LinearLayout ll2Top;
    @BindView(R.id.img2Dismiss)
    public ImageView img2Dismiss;
    @BindView(R.id.tv2Save)
    public TextView tv2Save;
    @BindView(R.id.tv2SaveAndProduce)
    public TextView tv2SaveAndProduce;


    public MaterialDeleteDialog(Context context) {
        super(context, R.layout.dialog_two_button);
    }

    @Override
    public void initViews(Context context) {
        // The attributes are changed in place on the window's own object and then handed back
        // below, so the wrap-content size is applied to the window.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside are ignored, while setCancelable(true) still lets the back key cancel
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
