package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shown on the login screen when it was opened because the account signed in on another device
 * (login type "401", server status 90021). Its one button only closes it.
 */
public class AccountExitedDialog extends AlertDialog {

    public AccountExitedDialog(Context context) {
        super(context);
        setTitle("下线通知");
        setMessage("您的账号已在其他设备登录，请重新登录");
        setButton(BUTTON_POSITIVE, "我知道了", (OnClickListener) null);
    }
}
