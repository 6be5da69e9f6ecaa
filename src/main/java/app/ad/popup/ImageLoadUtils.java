/*
 * Small Glide helpers that load an image into an ImageView, either from a local file path or from
 * a URL with center-crop.
 */
package app.ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

public class ImageLoadUtils {


    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // An empty path or a file that does not exist leaves the ImageView unchanged.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                com.bumptech.glide.Glide.with(context).load(file).into(imageView);
            }
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(url).centerCrop().into(imageView);
    }


}
