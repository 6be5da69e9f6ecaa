package app.canvas.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import e.c.a.b_2;
import e.c.a.l.m.d.y;
import e.c.a.p.j.h_2;
import e.c.a.p.k.d_2;

public class BitmapLoader {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void loadBitmap(final Context context, String url, final BitmapCallback callback) {
        // Nothing is loaded for an Activity that is already finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        b_2.t(context)
                .f()
                .G0(url)
                .v0(new h_2<Bitmap>() {
                    @Override
                    public void b(@NonNull Bitmap bitmap, d_2<? super Bitmap> transition) {
                        // Checked again on delivery, since the Activity can start finishing while
                        // the load runs.
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        // Bitmaps up to 4096 px on both sides reach the callback unchanged. Larger
                        // ones are replaced through y.c with a 4096 by 4096 bound and keep the
                        // source density.
                        if (bitmap.getWidth() <= 4096 && bitmap.getHeight() <= 4096) {
                            callback.onBitmapReady(bitmap);
                        } else {
                            Bitmap resScaleBitmap = y.c(b_2.c(context).f(), bitmap, 4096, 4096);
                            resScaleBitmap.setDensity(bitmap.getDensity());
                            callback.onBitmapReady(resScaleBitmap);
                        }
                    }
                });
    }
}
