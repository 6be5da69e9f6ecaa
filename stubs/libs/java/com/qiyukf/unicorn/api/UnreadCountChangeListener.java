// Stand-in for Qiyu's com.qiyukf.unicorn.api.UnreadCountChangeListener (customer-service SDK, not served
// by Maven Central).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
