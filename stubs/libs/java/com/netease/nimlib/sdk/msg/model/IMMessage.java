// Stand-in for NetEase NIM's com.netease.nimlib.sdk.msg.model.IMMessage (part of the Qiyu customer-service
// SDK, not served by Maven Central): a chat message, with the members the app reads.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
    String getContent();

    long getTime();
}
