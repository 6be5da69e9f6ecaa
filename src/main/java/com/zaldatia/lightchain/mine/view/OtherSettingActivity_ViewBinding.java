/*
 * Connects OtherSettingActivity's annotated fields to the views of its layout and sends clicks to
 * onViewClicked. The constructor looks up each id in the source view, casts it to the field's type
 * and stores it on the activity. Five of those views also get a debounced click listener that
 * calls onViewClicked, and the binding keeps them in its own fields. unbind clears the activity's
 * fields and removes those listeners, and it can run only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class OtherSettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    public OtherSettingActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    public View etInvitationCodeView;
    public View etNickNameView;
    public View imgManView;
    public View imgWomenView;
    public View imgSecretView;

    /**
     * Must run on the main thread. Each required lookup throws if the id is not found in source,
     * with the description string in the message, so a layout missing a bound view fails here
     * instead of leaving a null field.
     */
    @UiThread
    public OtherSettingActivity_ViewBinding(final OtherSettingActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
        // Views that have both a field and a click method are looked up once, cast for the field,
        // and kept as plain View for unbind.
        view = Utils.findRequiredView(source, IdRes2.etInvitationCode, "field 'etInvitationCode' and method 'onViewClicked'");
        target.etInvitationCode = Utils.castView(view, IdRes2.etInvitationCode, "field 'etInvitationCode'", EditText.class);
        etInvitationCodeView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInvitationCode = Utils.findRequiredViewAsType(source, IdRes2.llInvitationCode, "field 'llInvitationCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, IdRes2.etNickName, "field 'etNickName' and method 'onViewClicked'");
        target.etNickName = Utils.castView(view, IdRes2.etNickName, "field 'etNickName'", EditText.class);
        etNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNickName = Utils.findRequiredViewAsType(source, IdRes2.llNickName, "field 'llNickName'", LinearLayout.class);
        view = Utils.findRequiredView(source, IdRes2.imgMan, "field 'imgMan' and method 'onViewClicked'");
        target.imgMan = Utils.castView(view, IdRes2.imgMan, "field 'imgMan'", ImageView.class);
        imgManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.imgWomen, "field 'imgWomen' and method 'onViewClicked'");
        target.imgWomen = Utils.castView(view, IdRes2.imgWomen, "field 'imgWomen'", ImageView.class);
        imgWomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.imgSecret, "field 'imgSecret' and method 'onViewClicked'");
        target.imgSecret = Utils.castView(view, IdRes2.imgSecret, "field 'imgSecret'", ImageView.class);
        imgSecretView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSex = Utils.findRequiredViewAsType(source, IdRes2.llSex, "field 'llSex'", LinearLayout.class);
        target.etSelfIntroduction = Utils.findRequiredViewAsType(source, IdRes2.etSelfIntroduction, "field 'etSelfIntroduction'", EditText.class);
        target.tvSelfIntroductionCount = Utils.findRequiredViewAsType(source, IdRes2.tvSelfIntroductionCount, "field 'tvSelfIntroductionCount'", TextView.class);
        target.llSelfIntroduction = Utils.findRequiredViewAsType(source, IdRes2.llSelfIntroduction, "field 'llSelfIntroduction'", LinearLayout.class);
    }

    /**
     * A subclass that overrides this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        OtherSettingActivity target = this.target;
        // target is cleared before anything else, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etInvitationCode = null;
        target.llInvitationCode = null;
        target.etNickName = null;
        target.llNickName = null;
        target.imgMan = null;
        target.imgWomen = null;
        target.imgSecret = null;
        target.llSex = null;
        target.etSelfIntroduction = null;
        target.tvSelfIntroductionCount = null;
        target.llSelfIntroduction = null;

        // Each listener captures target, so removing them drops these views' last link to the
        // activity.
        etInvitationCodeView.setOnClickListener(null);
        etInvitationCodeView = null;
        etNickNameView.setOnClickListener(null);
        etNickNameView = null;
        imgManView.setOnClickListener(null);
        imgManView = null;
        imgWomenView.setOnClickListener(null);
        imgWomenView = null;
        imgSecretView.setOnClickListener(null);
        imgSecretView = null;
    }
}
