/*
 * Shows the dialog_bottom layout as a dialog pinned to the bottom of the screen, with four bound
 * text views, of which the second, third and cancel views send their clicks to one handler.
 */
package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;

/**
 * <p>描述：（底部弹对话框）</p>
 */
public class BottomDialog extends BaseDialog {

    @BindView(R.id.tvBottomDialog1)
    TextView tvBottomDialog1;
    @BindView(R.id.tvBottomDialog2)
    TextView tvBottomDialog2;
    @BindView(R.id.tvBottomDialog3)
    TextView tvBottomDialog3;
    @BindView(R.id.tvBottomDialogCancel)
    TextView tvBottomDialogCancel;

    public BottomDialog(@NonNull Context context) {
        super(context, R.layout.dialog_bottom);
    }

    /**
     * Replaces the base setup instead of calling it: the window keeps its themed background, wraps
     * its content, sits at the bottom and always closes on back or an outside touch.
     */
    @Override
    public void init(Context context) {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(attrs);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    @OnClick({R.id.tvBottomDialog2, R.id.tvBottomDialog3, R.id.tvBottomDialogCancel})
    public void onViewClicked(View view) {
        // The binding wires only these three ids to this method, so a click is told apart by the
        // view id.
        switch (view.getId()) {
            case R.id.tvBottomDialog2:

                break;
            case R.id.tvBottomDialog3:

                break;
            case R.id.tvBottomDialogCancel:

                break;
        }
    }
}
