// Stand-in for Qiyu's com.qiyukf.unicorn.api.ConsultSource (customer-service SDK, not served by Maven
// Central): where a chat was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
