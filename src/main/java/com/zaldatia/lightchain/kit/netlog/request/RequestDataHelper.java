package com.zaldatia.lightchain.kit.netlog.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of recent requests, newest at index 0, capped at maxCacheSize.
 */
public class RequestDataHelper {

    private int maxCacheSize = 20;
    private final List<RequestItem> data = new ArrayList<>();
    private RequestListener requestListener;

    public interface RequestListener {
        void notifyDataChange(List<RequestItem> data);
    }

    /**
     * 添加
     */
    public void addRequest(RequestItem requestItem) {
        try {
            // Inserting at the front keeps the newest first. Once the size passes the cap, the
            // oldest entries at the end are dropped. With a cap of 20, the 21st add removes the first
            // request added.
            data.add(0, requestItem);
            while (data.size() > maxCacheSize) {
                data.remove(data.size() - 1);
            }
            if (requestListener != null) {
                // The listener receives the live list, not a copy, so later adds and clears change
                // what it holds.
                requestListener.notifyDataChange(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空
     */
    public void clear() {
        data.clear();
        if (requestListener != null) {
            requestListener.notifyDataChange(data);
        }
    }

    /**
     * @return 数据列表
     */
    public List<RequestItem> getData() {
        return data;
    }

    /**
     * 设置最大缓存
     *
     * @param maxCacheSize 最大缓存
     */
    public void setMaxCacheSize(int maxCacheSize) {
        // Clamps to 1..100, so 0 becomes 1 and 250 becomes 100. Entries already stored are not
        // trimmed here.
        this.maxCacheSize = maxCacheSize;
        if (maxCacheSize > 100) {
            this.maxCacheSize = 100;
        }
        if (this.maxCacheSize < 1) {
            this.maxCacheSize = 1;
        }
    }

    /**
     * 设置数据监听
     *
     * @param requestListener 监听
     */
    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    private RequestDataHelper() {
    }

    public static RequestDataHelper getInstance() {
        return Inner.instance;
    }

    /**
     * The instance is created on the first getInstance call, when this holder class is loaded.
     */
    public static class Inner {
        private static final RequestDataHelper instance = new RequestDataHelper();

        private Inner() {
        }
    }
}
