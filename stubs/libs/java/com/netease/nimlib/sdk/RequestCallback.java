// Stand-in for NetEase NIM's com.netease.nimlib.sdk.RequestCallback (part of the Qiyu customer-service
// SDK, not served by Maven Central).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
