package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Confirm dialog with a title, a message, an OK and a cancel button. OK calls the callback, then
 * closes; cancel only closes. Setters return the dialog, so a caller can chain them before show().
 */
public class ConfirmDialog extends AlertDialog {

    public interface ConfirmCallback {
        void onConfirm();
    }

    public ConfirmCallback callback;
    public String okText = "确定";
    public boolean cancelEnabled = true;

    public ConfirmDialog(Context context, String title, String content) {
        this(context, title, content, false);
    }

    /**
     * singleButton shows the OK button alone, as setCancelEnabled(false) does.
     */
    public ConfirmDialog(Context context, String title, String content, boolean singleButton) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(content);
        cancelEnabled = !singleButton;
        applyButtons();
    }

    public ConfirmDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public ConfirmDialog onConfirm(ConfirmCallback callback) {
        return setCallback(callback);
    }

    public ConfirmDialog setOkButtonText(String text) {
        okText = text;
        applyButtons();
        return this;
    }

    /**
     * false hides the cancel button and stops the back key from closing the dialog.
     */
    public ConfirmDialog setCancelEnabled(boolean enabled) {
        cancelEnabled = enabled;
        setCancelable(enabled);
        applyButtons();
        return this;
    }

    public final void applyButtons() {
        setButton(BUTTON_POSITIVE, okText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        if (cancelEnabled) {
            setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        } else {
            setButton(BUTTON_NEGATIVE, null, (OnClickListener) null);
        }
    }
}
