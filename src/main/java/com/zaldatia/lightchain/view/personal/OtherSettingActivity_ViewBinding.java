/*
 * Connects OtherSettingActivity's fields to its layout views and routes clicks on the two text
 * fields and the three sex images to onViewClicked. Each clickable view is kept in its own field
 * so unbind can detach its listener later. unbind clears every field on the activity, then removes
 * and forgets the five click listeners. It may run only once; a repeat call throws because the
 * target is already gone.
 */
package com.zaldatia.lightchain.view.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class OtherSettingActivity_ViewBinding implements Unbinder {
  private OtherSettingActivity target;

  /**
   * Clickable views kept for unbind; each holds a view whose click listener must be removed there.
   */
  private View view9952129;

  private View view9952131;

  private View view9952140;

  private View view9952139;

  private View view9952136;

  @UiThread
  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    // Uses the decor view as the root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherSettingActivity_ViewBinding(final OtherSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first, so the same reference can be cast to the field's type and
    // also kept for its listener; the description names both the field and the method in any
    // error.
    view = Utils.findRequiredView(source, R.id.etInvitationCode, "field 'etInvitationCode' and method 'onViewClicked'");
    target.etInvitationCode = Utils.castView(view, R.id.etInvitationCode, "field 'etInvitationCode'", EditText.class);
    view9952129 = view;
    // The debounced listener drops a further click that arrives before the current one is handled,
    // then forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks, such as the layout blocks, are bound by type in one step.
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.llInvitationCode, "field 'llInvitationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etNickName, "field 'etNickName' and method 'onViewClicked'");
    target.etNickName = Utils.castView(view, R.id.etNickName, "field 'etNickName'", EditText.class);
    view9952131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.llNickName, "field 'llNickName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMan, "field 'imgMan' and method 'onViewClicked'");
    target.imgMan = Utils.castView(view, R.id.imgMan, "field 'imgMan'", ImageView.class);
    view9952140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWomen, "field 'imgWomen' and method 'onViewClicked'");
    target.imgWomen = Utils.castView(view, R.id.imgWomen, "field 'imgWomen'", ImageView.class);
    view9952139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSecret, "field 'imgSecret' and method 'onViewClicked'");
    target.imgSecret = Utils.castView(view, R.id.imgSecret, "field 'imgSecret'", ImageView.class);
    view9952136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    target.etSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.etSelfIntroduction, "field 'etSelfIntroduction'", EditText.class);
    target.llSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.llSelfIntroduction, "field 'llSelfIntroduction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind throws above.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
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
    target.llSelfIntroduction = null;

    // Each listener captures the activity, so it is removed from its view before the stored
    // reference is released.
    view9952129.setOnClickListener(null);
    view9952129 = null;
    view9952131.setOnClickListener(null);
    view9952131 = null;
    view9952140.setOnClickListener(null);
    view9952140 = null;
    view9952139.setOnClickListener(null);
    view9952139 = null;
    view9952136.setOnClickListener(null);
    view9952136 = null;
  }
}
