/*
 * Implements an SDK image-loader interface with Glide. loadImage fetches a bitmap asynchronously
 * and reports either the bitmap or a failure to the listener, while loadImageSync returns null
 * without loading anything.
 */
package app.ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    /**
     * The application context ties pending Glide requests to the app's lifetime rather than to a
     * single screen.
     */
    public Context appContext;

    public GlideImageLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    @Nullable
    public Bitmap loadImageSync(String url, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // 未指定尺寸时按原图大小加载
        int _w = width > 0 ? width : Integer.MIN_VALUE;
        int _h = height > 0 ? height : Integer.MIN_VALUE;
        // The target is anonymous and is not kept, so nothing here cancels the request; the
        // placeholder callbacks are left empty because no placeholder is shown.
        com.bumptech.glide.Glide.with(appContext).asBitmap().load(uri).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(_w, _h) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The listener hears of a completed load here, and of a failure in onLoadFailed.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    // The failure message carries the uri, so the listener can tell which image
                    // failed.
                    listener.onLoadFailed(new RuntimeException("Image load failed: " + uri));
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {

            }
        });
    }
}
