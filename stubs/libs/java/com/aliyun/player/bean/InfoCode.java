// Stand-in for Aliyun player's com.aliyun.player.bean.InfoCode (not served by Maven Central).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition
}
