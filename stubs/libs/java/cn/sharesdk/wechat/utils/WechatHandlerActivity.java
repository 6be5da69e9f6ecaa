// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (not served by Maven Central):
// the base activity the WeChat callback activity extends. A plain Activity here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
