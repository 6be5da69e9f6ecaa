/*
 * Binds CustomDetailActivity's toolbar, image and five text views, and routes clicks on those five
 * text views to onViewClicked. Each clickable view is stored in its own field when its listener is
 * set. unbind clears the activity's fields and those listeners, and throws if it is called twice.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class CustomDetailActivity_ViewBinding implements Unbinder {
    private CustomDetailActivity target;

    /**
     * Each of these fields holds one clickable view, only so unbind can take its listener off
     * again.
     */
    private View view7f090413;
    private View view7f090410;
    private View view7f09040f;
    private View view7f090411;
    private View view7f090412;

    /**
     * Searches the window's decor view, so it works only after the content view is set.
     */
    public CustomDetailActivity_ViewBinding(CustomDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong type throws at once, naming the field from
     * the description string.
     */
    public CustomDetailActivity_ViewBinding(final CustomDetailActivity target, View source) {
        this.target = target;

        // The layout id toolbar is bound to the field tbCDTitle; layout ids and field names need
        // not match.
        target.tbCDTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbCDTitle'", Toolbar.class);
        target.imgCDImg = Utils.findRequiredViewAsType(source, R.id.imgCDImg, "field 'imgCDImg'", ImageView.class);
        // Clickable views are fetched untyped, cast for the field, and then given a debouncing
        // listener that forwards to the shared handler, which switches on the view id.
        View view = Utils.findRequiredView(source, R.id.tvCDProgramName, "field 'tvCDProgramName' and method 'onViewClicked'");
        target.tvCDProgramName = Utils.castView(view, R.id.tvCDProgramName, "field 'tvCDProgramName'", TextView.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCDDelete, "field 'tvCDDelete' and method 'onViewClicked'");
        target.tvCDDelete = Utils.castView(view, R.id.tvCDDelete, "field 'tvCDDelete'", TextView.class);
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCDCopy, "field 'tvCDCopy' and method 'onViewClicked'");
        target.tvCDCopy = Utils.castView(view, R.id.tvCDCopy, "field 'tvCDCopy'", TextView.class);
        view7f09040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCDEdit, "field 'tvCDEdit' and method 'onViewClicked'");
        target.tvCDEdit = Utils.castView(view, R.id.tvCDEdit, "field 'tvCDEdit'", TextView.class);
        view7f090411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCDOrder, "field 'tvCDOrder' and method 'onViewClicked'");
        target.tvCDOrder = Utils.castView(view, R.id.tvCDOrder, "field 'tvCDOrder'", TextView.class);
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated call throw instead of clearing twice.
        CustomDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCDTitle = null;
        target.imgCDImg = null;
        target.tvCDProgramName = null;
        target.tvCDDelete = null;
        target.tvCDCopy = null;
        target.tvCDEdit = null;
        target.tvCDOrder = null;

        // Removing the listeners drops their reference to the activity; the constructor sets all
        // five fields, so none is null here.
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f09040f.setOnClickListener(null);
        view7f09040f = null;
        view7f090411.setOnClickListener(null);
        view7f090411 = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
    }
}
