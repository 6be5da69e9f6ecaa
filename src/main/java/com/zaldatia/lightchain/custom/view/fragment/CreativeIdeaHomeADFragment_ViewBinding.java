/*
 * Connects CreativeIdeaHomeADFragment's fields to views in an inflated layout and routes taps on
 * the play and mute buttons to its onClick. The constructor looks up every required view by id,
 * throwing if one is missing or of the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind can run once: it clears the target reference first, so a second
 * call throws, and then nulls the fragment's view fields.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.mediaplayer.VideoView;

public class CreativeIdeaHomeADFragment_ViewBinding implements Unbinder {
  public CreativeIdeaHomeADFragment target;

  public View viewPlaySwitch;

  public View viewMuteSwitch;

  @UiThread
  public CreativeIdeaHomeADFragment_ViewBinding(final CreativeIdeaHomeADFragment target,
      View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.video, "field 'relativeLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // One lookup serves both the field and the click listener, so the view is kept in
    // viewPlaySwitch for unbind.
    view = Utils.findRequiredView(source, R.id.ivPlaySwitch, "field 'ivPlaySwitch' and method 'onClick'");
    target.ivPlaySwitch = Utils.castView(view, R.id.ivPlaySwitch, "field 'ivPlaySwitch'", ImageView.class);
    viewPlaySwitch = view;
    // Taps go through a DebouncingOnClickListener, which ignores taps that come too close
    // together, before reaching the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMuteSwitch, "field 'ivMuteSwitch' and method 'onClick'");
    target.ivMuteSwitch = Utils.castView(view, R.id.ivMuteSwitch, "field 'ivMuteSwitch'", ImageView.class);
    viewMuteSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.skeletionLL = Utils.findRequiredViewAsType(source, R.id.skeletionLL, "field 'skeletionLL'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeIdeaHomeADFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imageView = null;
    target.ivImage = null;
    target.ivPlaySwitch = null;
    target.ivMuteSwitch = null;
    target.skeletionLL = null;
    // After this, videoView is null, which is why the fragment's onDetach checks it before
    // release.
    target.videoView = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    viewPlaySwitch.setOnClickListener(null);
    viewPlaySwitch = null;
    viewMuteSwitch.setOnClickListener(null);
    viewMuteSwitch = null;
  }
}
