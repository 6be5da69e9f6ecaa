// Stand-in for the sticker library's com.xiaopo.flying.sticker.StickerUtils (not served by Maven
// Central): writes a bitmap to the given path (JPEG for .jpg/.jpeg names, else PNG) and returns the file.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StickerUtils {

    private StickerUtils() {
    }

    public static File saveImageToGallery(String path, Bitmap bmp) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
