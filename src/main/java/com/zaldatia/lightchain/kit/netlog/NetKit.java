/*
 * Installs a global callback on LogInterceptor at app start that turns each logged HTTP exchange
 * into a RequestItem and adds it to RequestDataHelper. Tapping the kit opens RequestListActivity
 * to browse those items.
 */
package com.zaldatia.lightchain.kit.netlog;

import android.content.Context;
import android.content.Intent;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.kit.netlog.request.RequestDataHelper;
import com.zaldatia.lightchain.kit.netlog.request.RequestItem;
import com.zaldatia.xlibrary.net.LogInterceptor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 网络日志
 */
public class NetKit extends AbstractKit {

    @Override
    public int getIcon() {
        return R.mipmap.ic_debug_net_log;
    }

    @Override
    public int getName() {
        return R.string.net_kit;
    }

    @Override
    public void onAppInit(Context context) {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // This is a static hook, so installing it again replaces the previous callback. It runs on
        // whatever thread the interceptor calls it from.
        LogInterceptor.function = (path, method, url, header, request, response, message, start, delay) -> {
            RequestItem item = new RequestItem();
            // The state comes from substring checks in this order, and the first match wins. A
            // body containing "code":401 gets 90021, one containing both "code":200 and
            // "code":90031 gets 200, and anything unmatched gets -1.
            if (response.contains("\"code\":200")) {
                item.state = 200;
            } else if (response.contains("\"code\":401") || response.contains("\"code\":90021")) {
                item.state = 90021;
            } else if (response.contains("\"code\":90031")) {
                item.state = 90031;
            } else {
                item.state = -1;
            }
            item.method = method.toUpperCase();
            item.path = path;
            item.url = url;
            item.header = header;
            item.request = request;
            item.response = response;
            item.message = message;
            // SimpleDateFormat is not thread-safe, and this one instance is shared by every
            // callback, so formatting is serialized. The start value is treated as epoch
            // milliseconds.
            synchronized (fmt) {
                item.start = fmt.format(Long.valueOf(start));
            }
            item.delay = delay;
            RequestDataHelper.getInstance().addRequest(item);
        };
    }

    @Override
    public void onClick(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, RequestListActivity.class));
        }
    }
}
