package com.zaldatia.lightchain.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Payment-method choice of the older order screens: Alipay (type 1) or WeChat (type 2). OK hands
 * the chosen type to the listener, which asks the server to pay; cancel only closes.
 */
public class PayDialog {

    public interface DialogLinstener {
        void onOkClicked(int type);
    }

    private final String[] payTypes = {"支付宝支付", "微信支付"};
    private int checked = 0;
    private DialogLinstener linstener;

    private final Context context;

    public PayDialog(Context context) {
        this.context = context;
    }

    public PayDialog setLinstener(DialogLinstener linstener) {
        this.linstener = linstener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("选择支付方式")
                .setSingleChoiceItems(payTypes, checked, (dialog, which) -> checked = which)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (linstener != null) {
                        linstener.onOkClicked(checked + 1);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
