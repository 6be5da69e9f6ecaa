// Stand-in for Qiyu's com.qiyukf.unicorn.api.UnicornImageLoader (customer-service SDK, not served by
// Maven Central): how the chat loads images; the app implements it with Glide.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
