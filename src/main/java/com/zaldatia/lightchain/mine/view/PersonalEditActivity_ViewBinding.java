/*
 * ButterKnife-style binder that looks up the activity's views in the given root, assigns them to
 * its annotated fields and attaches click handlers. The constructor does all lookups and listener
 * wiring in one pass. unbind reverses it by nulling the fields and detaching every listener. A
 * second unbind call throws.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.core.main.mine.R;

public class PersonalEditActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null in unbind, and that null is what marks the bindings as
     * cleared.
     */
    public PersonalEditActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener. Six are held:
     * nickname, sex, self-introduction, style, avatar and birthday rows.
     */
    public View view5;
    public View view6;
    public View view4;
    public View view2;
    public View view3;
    public View view7;

    @UiThread
    public PersonalEditActivity_ViewBinding(final PersonalEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the ID is missing or has the wrong type. The
        // description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        // The row is looked up once as a plain View so it can be both cast into the field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.llNickName, "field 'llNickName' and method 'onViewClicked'");
        target.llNickName = Utils.castView(view, R.id.llNickName, "field 'llNickName'", LinearLayout.class);
        view5 = view;
        // DebouncingOnClickListener drops rapid repeat taps. Every row forwards to the same
        // onViewClicked, which tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tvSelfIntroduction, "field 'tvSelfIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSelfIntroduction, "field 'llSelfIntroduction' and method 'onViewClicked'");
        target.llSelfIntroduction = Utils.castView(view, R.id.llSelfIntroduction, "field 'llSelfIntroduction'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.style_ll, "field 'llStyle' and method 'onViewClicked'");
        target.llStyle = Utils.castView(view, R.id.style_ll, "field 'llStyle'", LinearLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'tvStyle'", TextView.class);
        target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'tvBirthDay'", TextView.class);
        // The avatar and birthday rows only get listeners: the activity has no fields for them, so
        // nothing is assigned to target.
        view = Utils.findRequiredView(source, R.id.llAvatar, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_ll, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target reference first, so a repeated call fails at the null check instead of
     * touching released views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgAvatar = null;
        target.tvNickName = null;
        target.llNickName = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvSelfIntroduction = null;
        target.llSelfIntroduction = null;
        target.llStyle = null;
        target.tvStyle = null;
        target.tvBirthDay = null;

        // Detaching listeners drops the anonymous handlers that capture the activity. These fields
        // are non-null only after a completed constructor.
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }
}
