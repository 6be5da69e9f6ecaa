// Stand-in for AndroidPicker's com.github.gzuliyujiang.dialog.DialogConfig (not served by Maven Central):
// the app-wide dialog style.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle = 0;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }
}
