package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Told to a user whose account was closed (server status 90031): the session is already cleared
 * when it shows, so its one button only closes it.
 */
public class AccountClosedDialog extends AlertDialog {

    public AccountClosedDialog(Context context) {
        super(context);
        setTitle("账号已注销");
        setMessage("您的账号已注销，如有疑问请联系客服");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "我知道了", (OnClickListener) null);
    }
}
