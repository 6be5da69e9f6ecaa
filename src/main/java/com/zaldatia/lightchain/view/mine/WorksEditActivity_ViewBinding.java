/*
 * Binds WorksEditActivity's eight view fields from its layout and sends clicks from five views to
 * its onClick, which switches on view id. add_image_iv and delete_iv are stored in activity fields
 * and also get listeners, while album_tv, album_iv and push_btn get listeners only. Every
 * clickable view is also kept here so unbind can remove its listener. unbind then clears the
 * activity's fields and throws if called twice.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class WorksEditActivity_ViewBinding implements Unbinder {
  private WorksEditActivity target;

  /**
   * Click-source views kept for unbind. album_tv, album_iv and push_btn have no matching field in
   * the activity.
   */
  private View addImageIvView;

  private View deleteIvView;

  private View albumTvView;

  private View albumIvView;

  private View pushBtnView;

  public WorksEditActivity_ViewBinding(WorksEditActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorksEditActivity_ViewBinding(final WorksEditActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and castView checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.add_image_iv, "field 'addImageIv' and method 'onClick'");
    target.addImageIv = Utils.castView(view, R.id.add_image_iv, "field 'addImageIv'", ImageView.class);
    addImageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgPath_iv only displays the preview set by init or httpFileSuccess, so it gets no listener.
    target.imgPathIv = Utils.findRequiredViewAsType(source, R.id.imgPath_iv, "field 'imgPathIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.albumEt = Utils.findRequiredViewAsType(source, R.id.album_et, "field 'albumEt'", EditText.class);
    target.introductionEt = Utils.findRequiredViewAsType(source, R.id.introduction_et, "field 'introductionEt'", EditText.class);
    // The album field binds R.id.album, a view separate from album_iv, which gets only a click
    // listener.
    target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", ImageView.class);
    // album_tv and album_iv reach the same case in onClick.
    view = Utils.findRequiredView(source, R.id.album_tv, "method 'onClick'");
    albumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_iv, "method 'onClick'");
    albumIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // push_btn is needed only for its click, which runs the checks and submits model.
    view = Utils.findRequiredView(source, R.id.push_btn, "method 'onClick'");
    pushBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorksEditActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImageIv = null;
    target.imgPathIv = null;
    target.nameEt = null;
    target.priceEt = null;
    target.deleteIv = null;
    target.albumEt = null;
    target.introductionEt = null;
    target.album = null;

    // Removing each listener drops the reference it holds to the activity.
    addImageIvView.setOnClickListener(null);
    addImageIvView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    albumTvView.setOnClickListener(null);
    albumTvView = null;
    albumIvView.setOnClickListener(null);
    albumIvView = null;
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
  }
}
