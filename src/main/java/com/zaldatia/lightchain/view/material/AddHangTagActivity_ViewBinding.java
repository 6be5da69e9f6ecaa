/*
 * Connects AddHangTagActivity's toolbar and RecyclerView fields to the views with those ids, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, and a second unbind
 * throws.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class AddHangTagActivity_ViewBinding implements Unbinder {
  private AddHangTagActivity target;

  public AddHangTagActivity_ViewBinding(AddHangTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHangTagActivity_ViewBinding(AddHangTagActivity target, View source) {
    this.target = target;

    target.tbAddJudge = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbAddJudge'", Toolbar.class);
    target.rvJudgeAdd = Utils.findRequiredViewAsType(source, R.id.rvAddHangTag, "field 'rvJudgeAdd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddHangTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddJudge = null;
    target.rvJudgeAdd = null;
  }
}
