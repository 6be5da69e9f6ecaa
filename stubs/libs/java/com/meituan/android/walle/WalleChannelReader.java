// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader (not served by Maven Central). No
// channel is written into this build's package, so the default channel is returned.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
