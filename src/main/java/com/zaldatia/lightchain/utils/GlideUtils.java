package com.zaldatia.lightchain.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading for the old-generation screens and their list items.
 */
public class GlideUtils {

    /** An image from a web address. */
    public static void loadNetPic(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** An image from the app's resources (drawable or mipmap id). */
    public static void loadResourcePic(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** A bitmap already in memory (an edited hang tag or label). */
    public static void loadBitmapPic(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    /** An image from a web address, cut to a circle (avatars). */
    public static void loadNetCircleCorners(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** An image from a web address or a local path, whichever the string names. */
    public static void loadNetLocalPic(Context context, String pathOrUrl, ImageView imageView) {
        Glide.with(context).load(pathOrUrl).into(imageView);
    }

    /** An image from a file on the device. */
    public static void loadLocalPic(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new java.io.File(path)).into(imageView);
    }
}
