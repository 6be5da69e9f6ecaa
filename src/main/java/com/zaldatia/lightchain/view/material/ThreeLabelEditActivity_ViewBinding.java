/*
 * Connects ThreeLabelEditActivity's fields to the views of its layout and sends taps on eight of
 * them to the one onViewClicked(View) method. The tapped view is passed along, so the activity can
 * tell the eight apart by id. This class also keeps each clickable view in a field of its own,
 * because unbind() must remove its listener after the activity's field has been set to null.
 * Binding must follow setContentView, and unbind() may run only once; a second call throws.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xiaopo.flying.sticker.StickerView;
import com.zaldatia.lightchain.R;

/**
 * Binds ThreeLabelEditActivity's views; the eight clickable ones all go to onViewClicked.
 */
public class ThreeLabelEditActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() clears it, which is how a repeated unbind is detected.
     */
    private ThreeLabelEditActivity target;

    /**
     * There is one field per clickable view, in binding order, each kept only so its listener can
     * be detached later.
     */
    private View rl1View;
    private View llThreeLabelEditImgView;
    private View llThreeLabelEditSizeView;
    private View llThreeLabelEditMaterialView;
    private View imgThreeLabelEditEnlargeView;
    private View imgBackView;
    private View tvConfirmView;
    private View imgTipsView;

    @UiThread
    public ThreeLabelEditActivity_ViewBinding(ThreeLabelEditActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreeLabelEditActivity_ViewBinding(final ThreeLabelEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with the quoted description, when the id
        // is absent from the root. castView throws the same when the view is not of the field's
        // type, so a layout change surfaces here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1View = view;
        // After one tap, taps on this or any other debounced view are dropped until a re-enable
        // message posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, which is how the shared handler can tell the eight views
                // apart.
                target.onViewClicked(p0);
            }
        });
        // The same steps repeat for each clickable view: find it, cast it to the field's type,
        // remember it, then attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.llThreeLabelEditImg, "field 'llThreeLabelEditImg' and method 'onViewClicked'");
        target.llThreeLabelEditImg = Utils.castView(view, R.id.llThreeLabelEditImg, "field 'llThreeLabelEditImg'", LinearLayout.class);
        llThreeLabelEditImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llThreeLabelEditSize, "field 'llThreeLabelEditSize' and method 'onViewClicked'");
        target.llThreeLabelEditSize = Utils.castView(view, R.id.llThreeLabelEditSize, "field 'llThreeLabelEditSize'", LinearLayout.class);
        llThreeLabelEditSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llThreeLabelEditMaterial, "field 'llThreeLabelEditMaterial' and method 'onViewClicked'");
        target.llThreeLabelEditMaterial = Utils.castView(view, R.id.llThreeLabelEditMaterial, "field 'llThreeLabelEditMaterial'", LinearLayout.class);
        llThreeLabelEditMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlThreeLabelEditBg = Utils.findRequiredViewAsType(source, R.id.rlThreeLabelEditBg, "field 'rlThreeLabelEditBg'", RelativeLayout.class);
        target.imgDitu = Utils.findRequiredViewAsType(source, R.id.imgDitu, "field 'imgDitu'", ImageView.class);
        target.imgAreaShadow = Utils.findRequiredViewAsType(source, R.id.imgAreaShadow, "field 'imgAreaShadow'", ImageView.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
        // The close image is bound as a field only, unlike the enlarge image next to it, so this
        // class routes none of its taps to onViewClicked.
        target.imgThreeLabelEditClose = Utils.findRequiredViewAsType(source, R.id.imgThreeLabelEditClose, "field 'imgThreeLabelEditClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgThreeLabelEditEnlarge, "field 'imgThreeLabelEditEnlarge' and method 'onViewClicked'");
        target.imgThreeLabelEditEnlarge = Utils.castView(view, R.id.imgThreeLabelEditEnlarge, "field 'imgThreeLabelEditEnlarge'", ImageView.class);
        imgThreeLabelEditEnlargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThreeLabelEditEnlarge = Utils.findRequiredViewAsType(source, R.id.tvThreeLabelEditEnlarge, "field 'tvThreeLabelEditEnlarge'", TextView.class);
        // The picture area is looked up as a StickerView, so the layout must use that class for
        // this id.
        target.svThreeLabelEditArea = Utils.findRequiredViewAsType(source, R.id.svThreeLabelEditArea, "field 'svThreeLabelEditArea'", StickerView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTips, "field 'imgTips' and method 'onViewClicked'");
        target.imgTips = Utils.castView(view, R.id.imgTips, "field 'imgTips'", ImageView.class);
        imgTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvThreeLabelEditStyle = Utils.findRequiredViewAsType(source, R.id.rvThreeLabelEditStyle, "field 'rvThreeLabelEditStyle'", RecyclerView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        // v1 is taken as a bare View, so any view type at that id passes the type check.
        target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
        target.rvThreeLabelEdit = Utils.findRequiredViewAsType(source, R.id.rvThreeLabelEdit, "field 'rvThreeLabelEdit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local first, so its fields can still be nulled through it
        // after the member is cleared.
        ThreeLabelEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The member is cleared before the fields are, so any second unbind stops at the check
        // above.
        this.target = null;

        // Nulling every bound field lets the views be collected even if the activity object
        // outlives its layout.
        target.rl1 = null;
        target.llThreeLabelEditImg = null;
        target.llThreeLabelEditSize = null;
        target.llThreeLabelEditMaterial = null;
        target.rlThreeLabelEditBg = null;
        target.imgDitu = null;
        target.imgAreaShadow = null;
        target.llArea = null;
        target.rvArea = null;
        target.imgThreeLabelEditClose = null;
        target.imgThreeLabelEditEnlarge = null;
        target.tvThreeLabelEditEnlarge = null;
        target.svThreeLabelEditArea = null;
        target.imgBack = null;
        target.tvConfirm = null;
        target.imgTips = null;
        target.rvThreeLabelEditStyle = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.v1 = null;
        target.rvThreeLabelEdit = null;

        // Each listener is removed before its view is dropped. The listeners capture the activity,
        // so a view still holding one would keep the activity reachable.
        rl1View.setOnClickListener(null);
        rl1View = null;
        llThreeLabelEditImgView.setOnClickListener(null);
        llThreeLabelEditImgView = null;
        llThreeLabelEditSizeView.setOnClickListener(null);
        llThreeLabelEditSizeView = null;
        llThreeLabelEditMaterialView.setOnClickListener(null);
        llThreeLabelEditMaterialView = null;
        imgThreeLabelEditEnlargeView.setOnClickListener(null);
        imgThreeLabelEditEnlargeView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        imgTipsView.setOnClickListener(null);
        imgTipsView = null;
    }
}
