/*
 * Produces a blurred, quarter-size copy of a bitmap with RenderScript's intrinsic blur. It creates
 * a RenderScript context for each call and releases it before returning.
 */
package app.canvas.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {

    /**
     * 缩小到四分之一后进行模糊，失败时返回 null
     *
     * @param blurFactor -1 使用半径 1，-2 使用半径 2，其余值使用默认半径
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int blurFactor) {
        // A null or recycled input returns null before any RenderScript object is created.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        RenderScript rs = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            // Integer division: 1080x1920 becomes 270x480. A side shorter than 4 pixels scales to
            // 0, which makes createScaledBitmap throw; the catch then turns that into null.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4, false);
            rs = RenderScript.create(context);
            // U8_4 describes four 8-bit channels per pixel, which is the element type this
            // intrinsic blur works on.
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);
            Allocation intIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation intOut = Allocation.createFromBitmap(rs, outBitmap);

            if (blurFactor == -1) {
                scriptIntrinsicBlur.setRadius(1f);
            } else if (blurFactor == -2) {
                scriptIntrinsicBlur.setRadius(2f);
            }
            scriptIntrinsicBlur.setInput(intIn);
            scriptIntrinsicBlur.forEach(intOut);
            intOut.copyTo(outBitmap);
            intIn.destroy();
            intOut.destroy();
            return outBitmap;
        } catch (Throwable ignored) {
            return null;
        } finally {
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }
    }

}
