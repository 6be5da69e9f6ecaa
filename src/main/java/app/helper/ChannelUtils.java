/*
 * Reads the build's channel name with the Walle channel reader, falling back to "yingyongbao", and
 * caches it; a null or empty cache is read again on the next call.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

public class ChannelUtils {

    public static String channel;

    /**
     * 读取渠道名，读取不到时默认为 "yingyongbao"，结果缓存
     */
    public static String getChannel(Context context){
        if (TextUtils.isEmpty(channel)) {
            channel = com.meituan.android.walle.WalleChannelReader.getChannel(context, "yingyongbao");
        }
        return channel;
    }
}
