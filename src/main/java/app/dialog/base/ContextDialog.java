package app.dialog.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain Dialog on the given context and theme, the common parent of the app's layout-bound
 * dialogs.
 */
public class ContextDialog extends Dialog {

    public ContextDialog(Context context) {
        super(context);
    }

    public ContextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
