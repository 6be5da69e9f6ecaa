package app.ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

public class ImageLoadUtils {


    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // An empty path or a missing file leaves the ImageView unchanged.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                e.c.a.b_2.t(context).u(file).y0(imageView);
            }
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        e.c.a.b_2.t(context).x(url).c().y0(imageView);
    }


}
