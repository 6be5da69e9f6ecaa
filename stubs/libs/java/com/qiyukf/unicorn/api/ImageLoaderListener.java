// Stand-in for Qiyu's com.qiyukf.unicorn.api.ImageLoaderListener (customer-service SDK, not served by
// Maven Central).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
