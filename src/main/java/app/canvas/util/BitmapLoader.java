/*
 * Loads an image from a URL as a Bitmap through Glide and passes it to the caller's callback. Any
 * result wider or taller than 4096 pixels is first shrunk to fit a 4096 by 4096 box. If the
 * context is an Activity that is finishing, the request is skipped at the start and a late result
 * is dropped, so the callback may not run. A failed load also leaves the callback uncalled.
 */
package app.canvas.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapLoader {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void loadBitmap(final Context context, String url, final BitmapCallback callback) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        // Example: an 8000x2000 bitmap fails this test, and fitCenter scales it by
                        // 4096/8000 to 4096x1024 using memory from Glide's bitmap pool. The
                        // original density is copied so the smaller bitmap draws at the same
                        // density.
                        if (bitmap.getWidth() <= 4096 && bitmap.getHeight() <= 4096) {
                            callback.onBitmapReady(bitmap);
                        } else {
                            Bitmap resScaleBitmap = TransformationUtils.fitCenter(Glide.get(context).getBitmapPool(), bitmap, 4096, 4096);
                            resScaleBitmap.setDensity(bitmap.getDensity());
                            callback.onBitmapReady(resScaleBitmap);
                        }
                    }
                });
    }
}
