/*
 * Feeds a ViewPager one full-size ImageView per image URL, loaded with Glide. Each page view
 * serves as its own key: instantiateItem adds and returns it, isViewFromObject matches by
 * identity, and destroyItem removes it from the container.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

public class CustomDetailsPagerAdapter extends PagerAdapter {

    public List<String> imageUrls;
    public ViewPager viewPager;
    public Context context;

    public CustomDetailsPagerAdapter(Context context, List<String> imageUrls, ViewPager viewPager) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the list given at construction, so changes the caller makes to that list show up
        // in the next count.
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String imgUrl = imageUrls.get(position);
        Glide.with(context).load(imgUrl).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so changed URLs are reloaded.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
