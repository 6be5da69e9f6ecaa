/*
 * Shows one home-page image block and turns taps on it into link navigation based on anchor
 * rectangles. Companion.newInstance stores the block's JSON in SPUtils under image plus the index.
 * init parses that JSON into PageContentImage, loads the picture and installs two things on the
 * image: ImageTouchDelegate, which records each touch position into touchX and touchY, and a click
 * listener. The click listener converts the last recorded position into fractions of the view size
 * and tests it against every anchor.
 */
package com.zaldatia.lightchain.home.view.home;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.home.PageContentImage;
import home.link.LinkNavigator;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页图片
 *
 */
public final class HomeImageFragment extends BaseFragment<BasePresenter<BaseView>> {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public PageContentImage pageContent = new PageContentImage();
    /**
     * Last touch position in the image view's own coordinates, written by ImageTouchDelegate
     * before the click listener reads it.
     */
    public float touchX = 0;
    public float touchY = 0;

    /**
     * 只记录触摸位置，供点击时判断落在哪个锚点区域，不消费事件
     */
    public final class ImageTouchDelegate extends TouchDelegate {
        public ImageTouchDelegate(@NotNull View delegateView) {
            // The bounds rectangle is null because onTouchEvent is overridden and never uses it.
            super(null, delegateView);
        }

        @Override
        public boolean onTouchEvent(@NotNull MotionEvent event) {
            setTouchX(event.getX());
            setTouchY(event.getY());
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs and fires the listener.
            return false;
        }
    }

    public static final class Companion {
        public final boolean isImageTag(String tab) {
            return Objects.equals(tab, "image");
        }

        public final HomeImageFragment newInstance(int index, String data) {
            HomeImageFragment fragment = new HomeImageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            // The key is "image" plus the index, for example image2 for index 2, and init reads
            // back the same key.
            SPUtils.getInstance().put("image" + index, data);
            return fragment;
        }
    }

    public final void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public final void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_image_fragment;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        super.init(bundle);
        String data = SPUtils.getInstance().getString("image" + requireArguments().getInt("index"), null);
        pageContent = new Gson().fromJson(data, PageContentImage.class);
        // Every item loads into the same ImageView, so the request for the last item is the one
        // left on the view.
        for (PageContentImage.Content item : pageContent.getUrl()) {
            Glide.with(this).load(item.getUrl()).into((ImageView) findViewById(R.id.imageView));
        }
        ImageView view = (ImageView) findViewById(R.id.imageView);
        view.setOnClickListener(v -> {
            // 锚点坐标按图片宽高的比例给出
            float x = touchX / v.getWidth();
            float y = touchY / v.getHeight();
            for (PageContentImage.Anchor item : pageContent.getAnchor()) {
                // A missing edge or size counts as 0. An anchor with no fields therefore covers
                // only the point (0, 0).
                float left = item.getLeft() == null ? 0 : Float.parseFloat(item.getLeft());
                float right = left + (item.getWidth() == null ? 0 : Float.parseFloat(item.getWidth()));
                float up = item.getTop() == null ? 0 : Float.parseFloat(item.getTop());
                float down = up + (item.getHeight() == null ? 0 : Float.parseFloat(item.getHeight()));
                // Bounds are inclusive, and the loop does not stop at the first match, so every
                // anchor that contains the point navigates and reports.
                if (left <= x && x <= right && up <= y && y <= down) {
                    LinkNavigator.navigate(item.getLink(), HomeImageFragment.this);

                    ReportManager.create("3.15")
                            .add("h5Path", item.getLink().getH5Path())
                            .add("menuItemIndex", item.getLink().getMenuItemIndex())
                            .add("linkPath", item.getLink().getLinkPath())
                            .submit();
                }
            }
        });
        // Installed after the listener; the click listener depends on this delegate having
        // recorded the coordinates of the same touch.
        view.setTouchDelegate(new ImageTouchDelegate(view));
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 清除缓存的view
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
