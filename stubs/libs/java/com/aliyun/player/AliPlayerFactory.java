// Stand-in for Aliyun player's com.aliyun.player.AliPlayerFactory (not served by Maven Central): makes
// the AliPlayer stand-in, which plays through Android's MediaPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaPlayerAliPlayer(context.getApplicationContext());
    }
}
