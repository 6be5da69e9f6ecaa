package com.zaldatia.lightchain.widget.dialog;

import android.content.Context;

/**
 * The older screens' confirm dialog: app.dialog.ConfirmDialog (title, message, OK and cancel, or
 * OK alone) under the listener these screens set. OK calls onOkClicked, then closes.
 */
public class ConfirmDialog extends app.dialog.ConfirmDialog {

    public interface DialogLinstener {
        void onOkClicked();
    }

    public ConfirmDialog(Context context, String title, String content) {
        super(context, title, content);
    }

    public ConfirmDialog(Context context, String title, String content, boolean singleButton) {
        super(context, title, content, singleButton);
    }

    public ConfirmDialog setLinstener(final DialogLinstener linstener) {
        setCallback(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                linstener.onOkClicked();
            }
        });
        return this;
    }
}
