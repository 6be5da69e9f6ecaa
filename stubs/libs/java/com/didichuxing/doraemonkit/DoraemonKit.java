// Stand-in for DoKit's com.didichuxing.doraemonkit.DoraemonKit (debug tool; the real dokitx pulls in a
// large set of libraries): only whether its floating entry is meant to show is kept.
package com.didichuxing.doraemonkit;

public class DoraemonKit {
    private static boolean showing;

    private DoraemonKit() {
    }

    public static void show() {
        showing = true;
    }

    public static void hide() {
        showing = false;
    }

    public static boolean isShow() {
        return showing;
    }
}
