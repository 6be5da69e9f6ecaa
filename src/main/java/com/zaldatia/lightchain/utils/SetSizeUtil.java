/*
 * Computes on-screen sizes for images and edit boxes by scaling against the device width.
 * getProportion returns a two-element list of width then height, getEditSize scales four edge
 * values, and getP gives a plain ratio.
 */
package com.zaldatia.lightchain.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SetSizeUtil {
    //获取显示图片屏幕显示宽度与高度
    public static List getProportion(Context context, int bitmapWith, int bitmapHeigit, int vWdith) {
        List wh = new ArrayList();
        int sceneW = DensityUtil.getDeviceWidth(context);//屏幕宽度
        double ratio = (double) bitmapWith / bitmapHeigit;//图片宽高比
        double scene = (double) sceneW / vWdith;
        int newH = (int) (sceneW / ratio);
        int newW;
        // With a 1080 screen and vWdith 800, scene is 1.35; a 600×1200 image (ratio 0.5) becomes
        // 400×800, and a 1600×900 image (ratio about 1.78) becomes 1080×607.
        if (bitmapWith < bitmapHeigit) {
            if (ratio < scene) {
                newW = (int) (vWdith * ratio);
                wh.add(newW);
                wh.add(vWdith);
            } else {
                // 竖图且不超出范围时保持原尺寸
                wh.add(bitmapWith);
                wh.add(bitmapHeigit);
            }
        } else {
            if (ratio < scene) {
                newW = (int) (vWdith * ratio);
                wh.add(newW);
                wh.add(vWdith);
            } else {
                wh.add(sceneW);
                wh.add(newH);
            }
        }
        return wh;
    }

    public static List<Integer> getEditSize(int radio,int displayWidth, int left, int top, int right, int bottom){
        List<Integer> list = new ArrayList<>();
        // Scale factor displayWidth/radio applied to each edge; with radio 1000 and displayWidth
        // 500, left 200 becomes 100.
        double p = (double) displayWidth / radio;
        list.add((int) (p * left));
        list.add((int) (p * top));
        list.add((int) (p * right));
        list.add((int) (p * bottom));
        return list;
    }

    public static float getP(float width, float displayWidth) {
        float f = width / displayWidth;
        return f;
    }
}
