// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.AndroidPopupActivity (not served by
// Maven Central): the activity a system-channel notification opens. The push service is absent, so
// nothing opens it with a notice and onSysNoticeOpened is left to subclasses.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
