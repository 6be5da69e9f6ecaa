/*
 * Bottom-anchored confirm dialog that shows a title and an OK label, with OK and cancel buttons.
 * The text and an optional listener are given before showing. onCreate then inflates the layout,
 * sizes the window and wires the clicks, so the view fields stay null until the dialog is created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.lifecycle.LayoutIds;
import app.lifecycle.StyleIds;
import app.lifecycle.ViewIds;

public class OkCancelBottomDialog extends Dialog {
    public Context context;
    public String titleText;
    public String okText;
    public TextView titleView;
    public TextView okView;
    public OnConfirmListener confirmListener;

    public OkCancelBottomDialog(@NonNull Context context, String titleText, String okText) {
        super(context, StyleIds.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.okText = okText;
    }

    /**
     * Returns this for chaining; the listener is read at click time, so it can be set before or
     * after show.
     */
    public OkCancelBottomDialog setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, LayoutIds.dialog_confirm_bottom, null);
        setContentView(view);
        Window window = getWindow();
        //去除Dialog的内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog的加载模式、高度
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // Height is fixed at 187 dp converted to pixels, for example 561 px at density 3.
        params.height = SmartUtil.dp2px(187.0F);
        window.setAttributes(params);

        okView = view.findViewById(ViewIds.ok_tv);
        titleView = view.findViewById(ViewIds.title_tv);

        okView.setText(okText);
        titleView.setText(titleText);
        view.findViewById(ViewIds.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, and the dialog then closes whether or not a listener is
                // set.
                if (null != confirmListener) confirmListener.onConfirm();
                OkCancelBottomDialog.this.dismiss();
            }
        });
        view.findViewById(ViewIds.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the listener is not told.
                OkCancelBottomDialog.this.dismiss();
            }
        });
        onShown();
    }

    /**
     * Final and empty, so this call at the end of onCreate has no effect.
     */
    public final void onShown() {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
