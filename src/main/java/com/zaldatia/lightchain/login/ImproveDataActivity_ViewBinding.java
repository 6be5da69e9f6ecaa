/*
 * ButterKnife binder for ImproveDataActivity. The constructor looks up genderRg and birthdayTv by
 * id and attaches click listeners to the birthday row and the save button, both forwarding to
 * target.onClick, which branches on the view id. unbind undoes all of this and may run only once.
 */
package com.zaldatia.lightchain.login;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.login.IdRes2;

public class ImproveDataActivity_ViewBinding implements Unbinder {
    public ImproveDataActivity target;

    public View saveBtnView;
    public View birthdayLlView;

    @UiThread
    public ImproveDataActivity_ViewBinding(final ImproveDataActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // of the wrong type.
        target.genderRg = Utils.findRequiredViewAsType(source, IdRes2.gender_rg, "field 'genderRg'", RadioGroup.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, IdRes2.birthday_tv, "field 'birthdayTv'", TextView.class);
        view = Utils.findRequiredView(source, IdRes2.birthday_ll, "method 'onClick'");
        // Kept only so unbind can detach the listener.
        birthdayLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.saveBtn, "method 'onClick'");
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImproveDataActivity target = this.target;
        // target doubles as the bound flag: a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genderRg = null;
        target.birthdayTv = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        birthdayLlView.setOnClickListener(null);
        birthdayLlView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
