/*
 * Connects PersonalEditActivity's annotated fields to views in its layout and sends clicks on the
 * four rows to onViewClicked, following Butter Knife's binding pattern. The constructor looks up
 * each view by id under the given root and throws if a view is missing or of the wrong type. The
 * clickable rows are also kept in private fields so unbind can detach their listeners. unbind may
 * run once, and after it the activity's view fields are null.
 */
package com.zaldatia.lightchain.view.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class PersonalEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call detect this and throw.
   */
  private PersonalEditActivity target;

  /**
   * Kept only so unbind can clear this row's click listener; the same holds for the three fields
   * below.
   */
  private View llAvatarView;

  private View llNickNameView;

  private View llSexView;

  private View llSelfIntroductionView;

  @UiThread
  public PersonalEditActivity_ViewBinding(PersonalEditActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalEditActivity_ViewBinding(final PersonalEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    // Each clickable row is first found as a plain View and then cast, so one reference serves as
    // both the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.llAvatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.llAvatar, "field 'llAvatar'", LinearLayout.class);
    llAvatarView = view;
    // The debouncing listener ignores a second click posted before the first is handled, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNickName, "field 'llNickName' and method 'onViewClicked'");
    target.llNickName = Utils.castView(view, R.id.llNickName, "field 'llNickName'", LinearLayout.class);
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tvSelfIntroduction, "field 'tvSelfIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSelfIntroduction, "field 'llSelfIntroduction' and method 'onViewClicked'");
    target.llSelfIntroduction = Utils.castView(view, R.id.llSelfIntroduction, "field 'llSelfIntroduction'", LinearLayout.class);
    llSelfIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalEditActivity target = this.target;
    // Guards against a double unbind: the second call finds target already null and throws before
    // touching the row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAvatar = null;
    target.llAvatar = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvSelfIntroduction = null;
    target.llSelfIntroduction = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llSelfIntroductionView.setOnClickListener(null);
    llSelfIntroductionView = null;
  }
}
