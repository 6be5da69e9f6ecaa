/*
 * Adapts Glide to the photo picker library's ImageEngine interface and exposes it as a lazily
 * created singleton. The display methods start asynchronous Glide loads into a view, while
 * getCacheBitmap waits for the decoded bitmap.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideImageLoader implements com.huantansheng.easyphotos.engine.ImageEngine {

    /**
     * Created on first use under double-checked locking on the class.
     */
    public static GlideImageLoader instance;
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * submit(width, height) asks for a bitmap of that size, and get() blocks the calling thread
     * until it is decoded or the failure is rethrown; Glide refuses this call on the main thread.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return Glide
                .with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    /**
     * Decodes as an animated GIF and fades it in.
     */
    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        Glide
                .with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(simpleDraweeView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        Glide
                .with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(simpleDraweeView);
    }

    /**
     * Loads only a single static bitmap of the GIF, with no animation and no fade.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        Glide
                .with(context)
                .asBitmap()
                .load(uri)
                .into(simpleDraweeView);
    }
}
