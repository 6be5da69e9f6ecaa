// Stand-in for Aliyun player's com.aliyun.player.nativeclass.CacheConfig (not served by Maven Central).
// Kept by the player stand-in; it plays without a local cache.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public long mMaxDurationS = 0;
    public String mDir;
    public int mMaxSizeMB = 0;
}
