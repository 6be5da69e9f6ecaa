/*
 * Banner adapter whose items are image sources given as strings. onCreateHolder inflates
 * item_spu_details_banner, and the holder looks up its banner ImageView once. onBindView then
 * hands each string to Glide for that ImageView.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.bumptech.glide.Glide;

import java.util.List;

public class SpuDetailsBannerAdapter extends BannerAdapter<String, SpuDetailsBannerAdapter.BannerViewHolder> {

    public SpuDetailsBannerAdapter(List<String> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the view, because the banner's RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_spu_details_banner,parent,false);
        //创建ViewHolder
        return new BannerViewHolder(itemView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The lookup happens once per holder, so binds reuse the reference. It is null if the
            // layout has no banner id.
            imageView = view.findViewById(ViewIdResources.banner);
        }
    }

}
