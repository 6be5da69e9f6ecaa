/*
 * Thin wrappers that start Glide loads into an ImageView from a URL, a file path or a resource id;
 * they differ in cropping, circle transform and fallback images. Each load is tied to the
 * lifecycle of the context passed to Glide.with.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import app.lifecycle.DrawableIds;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class ImageLoaderUtils {
    public static void loadNetImage(Context context, String url, ImageView iv){
        Glide.with(context).load(url).centerCrop().into(iv);
    }

    /**
     * Does nothing when the path is empty or the file is missing, so the view keeps whatever it
     * showed before.
     */
    public static void loadFileImage(Context context, String fileUrl, ImageView iv){
        if (!TextUtils.isEmpty(fileUrl)){
            File file = new File(fileUrl);
            if (file.exists()){
                Glide.with(context).load(file).centerCrop().transform(new CircleCrop()).into(iv);
            }
        }
    }

    /**
     * Shows the default head drawable when the load fails.
     */
    public static void loadHeadImage(Context context,String url,ImageView iv){
        Glide.with(context)
                .load(url)
                .error(DrawableIds.ic_defalut_head)
                .centerCrop()
                .transform(new CircleCrop())
                .into(iv);
    }

    public static void loadUrlImage(Context context,String url,ImageView iv){
        Glide.with(context)
                .load(url)
                .into(iv);
    }

    public static void loadResImage(Context context,int resId,ImageView iv){
        Glide.with(context).load(resId).into(iv);
    }

    /**
     *
     * @param context
     * @param src
     * @param destWidth 目标宽度，换算为像素后作为 OSS 缩放参数
     * @param iv
     */
    public static void loadResizedImage(Context context,String src,ImageView iv,int destWidth){
        // src must carry no query string, since "?" is appended. E.g. src "a.jpg" with destWidth
        // 100 gives "a.jpg?x-oss-process=image/resize,w_N/quality,q_90/interlace,1" with N =
        // ConvertUtils.dp2px(100).
        String imgurl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", src,ConvertUtils.dp2px(destWidth));
        //缩放地址加载失败时再加载原图
        com.bumptech.glide.request.BaseRequestOptions error = Glide.with(context).load(imgurl).error(Glide.with(context).load(src));
        // The same drawable serves as the placeholder while loading and as the error image; the
        // casts restore the RequestBuilder type, because error is declared as BaseRequestOptions.
        int deaultPicLarge = DrawableIds.default_pic_large;
        ((RequestBuilder) ((RequestBuilder) error.placeholder(deaultPicLarge)).error(deaultPicLarge)).into(iv);
    }
}
