// Stand-in for Qiyu's com.qiyukf.unicorn.api.YSFUserInfo (customer-service SDK, not served by Maven
// Central): who is chatting (id and a JSON list of details).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
