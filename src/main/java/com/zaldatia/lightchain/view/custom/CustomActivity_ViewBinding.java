/*
 * Binds the views of CustomActivity's layout to the activity's fields and routes clicks to one
 * handler. The constructor looks up each id under a source view and casts it to the field's type.
 * For eight clickable views it also installs a debouncing listener that calls target.onViewClicked
 * with the clicked view, and keeps each of those views in a field of its own. unbind may be called
 * once after construction: it clears the activity's fields and detaches the eight listeners, so
 * the binding no longer reaches the activity through either.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.xiaopo.flying.sticker.StickerView;

public class CustomActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null and uses that null as the sign that the
     * bindings are already cleared.
     */
    private CustomActivity target;

    /**
     * Each of these fields holds one view that was given a click listener, kept only so unbind can
     * remove that listener; views that are only looked up need no such field.
     */
    private View view7f090197;
    private View view7f090196;
    private View view7f09020b;
    private View view7f090208;
    private View view7f090195;
    private View view7f090339;
    private View view7f09018f;
    private View view7f090416;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the content view must already be set or the required lookups fail.
     */
    public CustomActivity_ViewBinding(CustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing view, or a view of another type, makes the butterknife
     * helper throw, so the layout must contain each id with a matching type. The description
     * strings only feed those error messages.
     */
    public CustomActivity_ViewBinding(final CustomActivity target, View source) {
        this.target = target;

        target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rvCustom, "field 'rvCustom'", RecyclerView.class);
        target.imgDitu = Utils.findRequiredViewAsType(source, R.id.imgDitu, "field 'imgDitu'", ImageView.class);
        // A clickable view is first fetched untyped, then cast for the field, and that same
        // instance is stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.imgCustomShape, "field 'imgCustomShape' and method 'onViewClicked'");
        target.imgCustomShape = Utils.castView(view, R.id.imgCustomShape, "field 'imgCustomShape'", ImageView.class);
        view7f090197 = view;
        // The anonymous listener holds target, which is why unbind has to remove it; every
        // clickable view forwards to the same onViewClicked, which must tell the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCustomEnlarge, "field 'imgCustomEnlarge' and method 'onViewClicked'");
        target.imgCustomEnlarge = Utils.castView(view, R.id.imgCustomEnlarge, "field 'imgCustomEnlarge'", ImageView.class);
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCustomEnlarge = Utils.findRequiredViewAsType(source, R.id.tvCustomEnlarge, "field 'tvCustomEnlarge'", TextView.class);
        target.rvCustomStyle = Utils.findRequiredViewAsType(source, R.id.rvCustomStyle, "field 'rvCustomStyle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llCustomStyle, "field 'llCustomStyle' and method 'onViewClicked'");
        target.llCustomStyle = Utils.castView(view, R.id.llCustomStyle, "field 'llCustomStyle'", LinearLayout.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCustomImg, "field 'llCustomImg' and method 'onViewClicked'");
        target.llCustomImg = Utils.castView(view, R.id.llCustomImg, "field 'llCustomImg'", LinearLayout.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCustomClose, "field 'imgCustomClose' and method 'onViewClicked'");
        target.imgCustomClose = Utils.castView(view, R.id.imgCustomClose, "field 'imgCustomClose'", ImageView.class);
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views from here through ll3 are only assigned; they get no listener and need no extra
        // field.
        target.imgAreaShadow = Utils.findRequiredViewAsType(source, R.id.imgAreaShadow, "field 'imgAreaShadow'", ImageView.class);
        target.svCustomArea = Utils.findRequiredViewAsType(source, R.id.svCustomArea, "field 'svCustomArea'", StickerView.class);
        target.rlCustomBg = Utils.findRequiredViewAsType(source, R.id.rlCustomBg, "field 'rlCustomBg'", RelativeLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f090416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second call
        // finds null and throws IllegalStateException instead of touching the activity again.
        CustomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity keeps no references into the view tree; code that
        // reads these fields after unbind gets null.
        target.rvCustom = null;
        target.imgDitu = null;
        target.imgCustomShape = null;
        target.imgCustomEnlarge = null;
        target.tvCustomEnlarge = null;
        target.rvCustomStyle = null;
        target.llCustomStyle = null;
        target.llCustomImg = null;
        target.imgCustomClose = null;
        target.imgAreaShadow = null;
        target.svCustomArea = null;
        target.rlCustomBg = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.rl1 = null;
        target.imgBack = null;
        target.tvConfirm = null;
        target.llArea = null;
        target.rvArea = null;

        // Removing each listener drops the anonymous class's reference to the activity; the stored
        // views are non-null here because the constructor sets all eight before it returns.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
    }
}
