/*
 * Inflates one of two placeholder layouts for empty content and fills in its tip text and image.
 * Both methods work the same way and differ only in the layout they use.
 */
package com.zaldatia.xlibrary.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zaldatia.xlibrary.R;

public class EmptyViewUtils {

    public static View getCenterEmptyView(Context context, String tips, @DrawableRes int imgres) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the caller must add the returned view to a container, and
        // the layout attributes on the layout's root are not applied here.
        View emptyView = inflater.inflate(R.layout.xlibrary_layout_empty_center, null);
        ImageView imageView = emptyView.findViewById(R.id.img_empty);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        // An image resource of 0 hides the image view, and setImageResource(0) below then clears
        // any drawable.
        if (imgres == 0) {
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setImageResource(imgres);
        textView.setText(tips);
        return emptyView;
    }
    public static View getEmptyView(Context context, String tips,@DrawableRes int imgres) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View emptyView = inflater.inflate(R.layout.xlibrary_layout_empty, null);
        ImageView imageView = emptyView.findViewById(R.id.img_empty);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        if(imgres==0){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setImageResource(imgres);
        textView.setText(tips);
        return emptyView;
    }
}
