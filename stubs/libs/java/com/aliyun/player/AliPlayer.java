// Stand-in for Aliyun player's com.aliyun.player.AliPlayer (not served by Maven Central): a player that
// plays a URL source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource urlSource);
}
