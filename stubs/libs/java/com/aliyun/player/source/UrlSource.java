// Stand-in for Aliyun player's com.aliyun.player.source.UrlSource (not served by Maven Central).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
