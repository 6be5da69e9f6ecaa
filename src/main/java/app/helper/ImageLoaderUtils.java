package app.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import app.lifecycle.DrawableIds;
import e.b.a.c.f_2;
import e.c.a.b_2;
import e.c.a.g_2;
import e.c.a.l.m.d.k_2;

public class ImageLoaderUtils {
    public static void loadNetImage(Context context, String url, ImageView iv){
        b_2.t(context).x(url).c().y0(iv);
    }

    public static void loadFileImage(Context context, String fileUrl, ImageView iv){
        // A null, empty or nonexistent path returns without touching iv, so it keeps its previous
        // image.
        if (!TextUtils.isEmpty(fileUrl)){
            File file = new File(fileUrl);
            if (file.exists()){
                b_2.t(context).u(file).c().g0(new k_2()).y0(iv);
            }
        }
    }

    public static void loadHeadImage(Context context,String url,ImageView iv){
        b_2.t(context)
                .x(url)
                .j(DrawableIds.ic_defalut_head)
                .c()
                .g0(new k_2())
                .y0(iv);
    }

    public static void loadUrlImage(Context context,String url,ImageView iv){
        b_2.t(context)
                .x(url)
                .y0(iv);
    }

    public static void loadResImage(Context context,int resId,ImageView iv){
        b_2.t(context).v(resId).y0(iv);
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
        // f_2.c(100).
        String imgurl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", src,f_2.c(destWidth));
        //缩放地址加载失败时再加载原图
        e.c.a.p.a error = b_2.t(context).x(imgurl).s0(b_2.t(context).x(src));
        int deaultPicLarge = DrawableIds.default_pic_large;
        ((g_2) ((g_2) error.W(deaultPicLarge)).j(deaultPicLarge)).y0(iv);
    }
}
