package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldatia.lightchain.R;

/**
 * A prompt with one confirm button and a close icon (the editors' "delete this picture?").
 * Callers look up tvConfirm and imgDismiss and put their own listeners on them; until then both close it.
 */
public class OneButtonDialog extends BaseDialog {

    ImageView imgTop;
    TextView tvTitle;
    LinearLayout llTop;
    TextView tvConfirm;

    public OneButtonDialog(Context context) {
        super(context, R.layout.dialog_one_button);
    }

    @Override
    public void init(Context context) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public void onViewClicked(View view) {
        dismiss();
    }
}
