// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.notification.CPushMessage (not served
// by Maven Central): one pushed message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
