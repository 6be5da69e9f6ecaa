package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import e.c.a.b_2;
import e.c.a.l.m.f.c_2;

public class GlideImageLoader implements e.k.a.l.a {

    /**
     * Created lazily; the class lock plus the second null check keeps concurrent first calls from
     * creating two instances.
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

    @Override
    public Bitmap a(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return b_2
                .t(context)
                .f()
                .C0(uri)
                .M0(width, height)
                .get();
    }

    @Override
    public void b(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        b_2
                .t(context)
                .m()
                .C0(uri)
                .N0(c_2.h())
                .y0(simpleDraweeView);
    }

    @Override
    public void c(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        b_2
                .t(context)
                .t(uri)
                .N0(c_2.h())
                .y0(simpleDraweeView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView simpleDraweeView) {
        b_2
                .t(context)
                .f()
                .C0(uri)
                .y0(simpleDraweeView);
    }
}
