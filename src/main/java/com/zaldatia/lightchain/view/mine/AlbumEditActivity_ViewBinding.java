/*
 * Binds AlbumEditActivity's views from a root view. It fills the three view fields with required
 * lookups and wires the add_ll view to the activity's onClick through a debouncing listener.
 * unbind clears those references and the listener. unbind may run only once: a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class AlbumEditActivity_ViewBinding implements Unbinder {
  public AlbumEditActivity target;

  public View addLayoutView;

  @UiThread
  public AlbumEditActivity_ViewBinding(final AlbumEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is of another type, so the
    // layout must contain all three ids.
    target.albumNameEt = Utils.findRequiredViewAsType(source, R.id.albumName_et, "field 'albumNameEt'", EditText.class);
    target.albumIntroEt = Utils.findRequiredViewAsType(source, R.id.albumIntro_et, "field 'albumIntroEt'", EditText.class);
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_ll, "method 'onClick'");
    // Kept so unbind can detach the click listener.
    addLayoutView = view;
    // The debouncing base filters rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumEditActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumNameEt = null;
    target.albumIntroEt = null;
    target.dataRv = null;

    // Detaching the listener drops its reference to the activity.
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
