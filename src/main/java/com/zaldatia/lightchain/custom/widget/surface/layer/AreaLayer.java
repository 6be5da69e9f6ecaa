/*
 * Draws a translucent filled outline of a JTS geometry and hosts child views that pulse in alpha
 * and scale, plus at most one extra view placed over the first added child. addAnimatedView
 * registers each child with its own looping AnimatorSet, and startAnimations and stopAnimations
 * run or end all of them together and toggle the children's visibility. setGeometry stores the
 * shape with offsets that include padding, and onDraw turns its coordinates into Paths on each
 * draw. setScale and translate move the whole layer through view transforms and leave the stored
 * coordinates untouched.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.xlibrary.utils.SizeUtils;

import app.res.drawable.DrawableResources;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.MultiPolygon;

/**
 * 区域受影响的动画实现 使用缩放
 */
public class AreaLayer extends FrameLayout {

    /**
     * Children added through addAnimatedView, each paired with the AnimatorSet at the same index
     * in animators.
     */
    public final List<View> views = new ArrayList<>();
    public final List<AnimatorSet> animators = new ArrayList<>();
    /**
     * Created only by the first addAnimatedView call made while it is null; its frame animation is
     * attached later, in startAnimations.
     */
    public View fingerView;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Geometry geometry;
    /**
     * Reusable paths, one per polygon index. Four are made up front, and onDraw appends more when
     * a MultiPolygon has more parts.
     */
    public final List<Path> paths = new ArrayList<>();
    public float offsetX;
    public float offsetY;

    public AreaLayer(@NonNull Context context) {
        super(context);

        // 让 onDraw 被调用
        setWillNotDraw(false);

        // The colour is ARGB with alpha first: 0x4D is 77/255, about 30% opacity.
        paint.setColor(Color.parseColor("#4DFF4040"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);

        paths.add(new Path());
        paths.add(new Path());
        paths.add(new Path());
        paths.add(new Path());
    }

    @SuppressLint("Recycle")
    public void addAnimatedView(View view, FrameLayout.LayoutParams params) {
        addView(view, params);
        views.add(view);
        AnimatorSet animatorSet = new AnimatorSet();
        // The four values are spaced evenly over 1350 ms, so alpha rises from 0.5 to 1 in 450 ms,
        // holds for 450 ms and falls back in 450 ms. The first and last values match, so each
        // infinite repeat restarts without a jump.
        ValueAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f, 1f, 0.5f)
                .setDuration(1350);
        // Scale follows the same timing and shrinks from 108% to full size while alpha rises.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.08f, 1f, 1f, 1.08f)
                .setDuration(1350);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.08f, 1f, 1f, 1.08f)
                .setDuration(1350);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.playTogether(alpha, scaleX, scaleY);
        animators.add(animatorSet);

        // Only the first call reaches the lines below, so later views get no finger view of their
        // own.
        if (fingerView != null) {
            return;
        }

        fingerView = new View(view.getContext());
        int animSize = SizeUtils.dp2px(getContext(), 50);
        float animOffset = SizeUtils.dp2px(getContext(), 10);
        // Centres the square over the view, then shifts it right and down by animOffset. For
        // example, width 200, animSize 150 and animOffset 30 give x = translationX + 25 + 30.
        // params.width and params.height are read as pixel sizes.
        float x = view.getTranslationX() + (params.width - animSize) / 2f + animOffset;
        float y = view.getTranslationY() + (params.height - animSize) / 2f + animOffset;
        fingerView.setTranslationX(x);
        fingerView.setTranslationY(y);
        addView(fingerView, new FrameLayout.LayoutParams(animSize, animSize));
    }

    public void setGeometry(@Nullable Geometry geometry, float offsetX, float offsetY) {
        // The comparison is by reference, so passing the same Geometry instance again keeps the
        // old offsets and skips the redraw.
        if (this.geometry != geometry) {
            this.geometry = geometry;
            // Padding is folded in here, so onDraw adds a single offset to each coordinate.
            this.offsetX = offsetX + getPaddingLeft();
            this.offsetY = offsetY + getPaddingTop();
            invalidate();
        }
    }

    public void removeFingerView() {
        if (fingerView == null) {
            return;
        }
        removeView(fingerView);
        fingerView = null;
    }

    public void stopAnimations() {
        // end() leaves each animation at its final values (alpha 0.5, scale 1.08) before the views
        // are hidden.
        for (AnimatorSet animator : animators) {
            animator.end();
        }
        for (View view : views) {
            view.setVisibility(INVISIBLE);
        }
        // The background stays null until startAnimations sets the frame animation, so calling
        // stop before any start skips this block.
        if (fingerView != null && fingerView.getBackground() != null) {
            ((AnimationDrawable) fingerView.getBackground()).stop();
            fingerView.setVisibility(INVISIBLE);
        }
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void startAnimations() {
        //1、先停止所有动画
        for (AnimatorSet animator : animators) {
            animator.end();
        }
        //2、设置所有视图可见
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
        //3、执行动画
        for (AnimatorSet animator : animators) {
            animator.end();
            animator.start();
        }

        if (fingerView == null) {
            return;
        }
        // The resource is set again on every start and then read back as an AnimationDrawable.
        // stopAnimations relies on this background being present.
        fingerView.setBackgroundResource(DrawableResources.animation_finger2);
        fingerView.setVisibility(VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) fingerView.getBackground();
        animationDrawable.start();
    }

    public void translate(float deltaX, float deltaY) {
        // Adds to the current translation, so repeated calls accumulate.
        setTranslationX(getTranslationX() + deltaX);
        setTranslationY(getTranslationY() + deltaY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (geometry == null) {
            return;
        }
        // Each polygon of a MultiPolygon gets its own path. Any other geometry type is drawn as
        // one path through all its coordinates.
        if (geometry instanceof MultiPolygon) {
            GeometryCollection multiPolygon = (MultiPolygon) geometry;
            for (int i = 0; i < multiPolygon.getNumGeometries(); i++) {
                Geometry sub = multiPolygon.getGeometryN(i);
                Coordinate[] coordinates = sub.getCoordinates();
                // An empty part is skipped without its path being reset, and nothing is drawn for
                // that index.
                if (coordinates.length == 0) {
                    continue;
                }
                // Grows the list until index i exists. Paths are kept and reset rather than
                // reallocated on every frame.
                while (paths.size() <= i) {
                    paths.add(new Path());
                }
                Path path = paths.get(i);
                path.reset();
                // Geometry units are used directly as pixels, shifted by the stored offsets.
                path.moveTo((float) coordinates[0].x + offsetX, (float) coordinates[0].y + offsetY);
                for (int j = 1; j < coordinates.length; j++) {
                    path.lineTo((float) coordinates[j].x + offsetX, (float) coordinates[j].y + offsetY);
                }
                canvas.drawPath(path, paint);
            }
        } else {
            Coordinate[] coordinates = geometry.getCoordinates();
            if (coordinates.length == 0) {
                return;
            }
            // Path 0 is shared with the first MultiPolygon part, and both branches reset it before
            // use.
            Path path = paths.get(0);
            path.reset();
            path.moveTo((float) coordinates[0].x + offsetX, (float) coordinates[0].y + offsetY);
            for (int i = 1; i < coordinates.length; i++) {
                path.lineTo((float) coordinates[i].x + offsetX, (float) coordinates[i].y + offsetY);
            }
            canvas.drawPath(path, paint);
        }
    }
}
