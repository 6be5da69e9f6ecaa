// Stand-in for Aliyun player's com.aliyun.player.nativeclass.MediaInfo (not served by Maven Central).
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final int totalBitrate;

    public MediaInfo(int totalBitrate) {
        this.totalBitrate = totalBitrate;
    }

    public int getTotalBitrate() {
        return totalBitrate;
    }
}
