/*
 * Binds AddMaterialActivity's layout views to the activity's fields and routes clicks on seven
 * views to its onViewClicked method; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the search root. Each clickable view is kept in a field of its own, so
 * unbind can remove its listener. Only the judge and three-label choose buttons are also activity
 * fields; ok_tv and the four image buttons are held only here.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.widget.AmountInputView;
import com.zaldatia.xlibrary.widget.Toolbar;

public class AddMaterialActivity_ViewBinding implements Unbinder {
  private AddMaterialActivity target;

  /**
   * Held so unbind can detach the listener that this constructor sets on each of these views.
   */
  private View viewTvJudgeProgramChoose;

  private View viewTvThreeLabelProgramChoose;

  private View viewOkTv;

  private View viewHangIv;

  private View viewThreeLabelIv;

  private View viewInnerPackIv;

  private View viewOuterPackIv;

  public AddMaterialActivity_ViewBinding(AddMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all of these ids; a missing or mistyped
   * view stops construction with an exception naming the field.
   */
  public AddMaterialActivity_ViewBinding(final AddMaterialActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. findRequiredView returns the plain View, so the
    // same object can be cast into the activity field, stored here and given the listener.
    View view;
    target.tbAddMaterial = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbAddMaterial'", Toolbar.class);
    target.tvJudge1 = Utils.findRequiredViewAsType(source, R.id.tvJudge1, "field 'tvJudge1'", TextView.class);
    target.tvJudge2 = Utils.findRequiredViewAsType(source, R.id.tvJudge2, "field 'tvJudge2'", TextView.class);
    target.imgJudgeProgramName = Utils.findRequiredViewAsType(source, R.id.imgJudgeProgramName, "field 'imgJudgeProgramName'", ImageView.class);
    target.tvJudgeProgramName = Utils.findRequiredViewAsType(source, R.id.tvJudgeProgramName, "field 'tvJudgeProgramName'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.tvJudgeProgramChoose, "field 'tvJudgeProgramChoose' and method 'onViewClicked'");
    target.tvJudgeProgramChoose = Utils.castView(view, R.id.tvJudgeProgramChoose, "field 'tvJudgeProgramChoose'", TextView.class);
    viewTvJudgeProgramChoose = view;
    // DebouncingOnClickListener drops taps that come too close together, so a double tap calls
    // onViewClicked once. All seven clickable views share that handler, which tells them apart by
    // the view p0 it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count stepper views get no listener from this binding.
    target.imgJudgeCountLess = Utils.findRequiredViewAsType(source, R.id.imgJudgeCountLess, "field 'imgJudgeCountLess'", ImageView.class);
    target.etJudgeCount = Utils.findRequiredViewAsType(source, R.id.etJudgeCount, "field 'etJudgeCount'", EditText.class);
    target.imgJudgeCountAdd = Utils.findRequiredViewAsType(source, R.id.imgJudgeCountAdd, "field 'imgJudgeCountAdd'", ImageView.class);
    target.tvJudgePrice = Utils.findRequiredViewAsType(source, R.id.tvJudgePrice, "field 'tvJudgePrice'", TextView.class);
    target.tvJudgeSiglePrice = Utils.findRequiredViewAsType(source, R.id.tvJudgeSiglePrice, "field 'tvJudgeSiglePrice'", TextView.class);
    target.llCustomJudge = Utils.findRequiredViewAsType(source, R.id.llCustomJudge, "field 'llCustomJudge'", LinearLayout.class);
    target.tvThreeLabel1 = Utils.findRequiredViewAsType(source, R.id.tvThreeLabel1, "field 'tvThreeLabel1'", TextView.class);
    target.tvThreeLabel2 = Utils.findRequiredViewAsType(source, R.id.tvThreeLabel2, "field 'tvThreeLabel2'", TextView.class);
    target.tvInnerPack1 = Utils.findRequiredViewAsType(source, R.id.tvInnerPack1, "field 'tvInnerPack1'", TextView.class);
    target.llOuterPack = Utils.findRequiredViewAsType(source, R.id.llOuterPack, "field 'llOuterPack'", LinearLayout.class);
    target.imgThreeLabelProgramName = Utils.findRequiredViewAsType(source, R.id.imgThreeLabelProgramName, "field 'imgThreeLabelProgramName'", ImageView.class);
    target.tvThreeLabelProgramName = Utils.findRequiredViewAsType(source, R.id.tvThreeLabelProgramName, "field 'tvThreeLabelProgramName'", TextView.class);
    // Same pattern as the judge choose button: the view becomes an activity field, is stored here
    // and is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvThreeLabelProgramChoose, "field 'tvThreeLabelProgramChoose' and method 'onViewClicked'");
    target.tvThreeLabelProgramChoose = Utils.castView(view, R.id.tvThreeLabelProgramChoose, "field 'tvThreeLabelProgramChoose'", TextView.class);
    viewTvThreeLabelProgramChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeLabelPrice = Utils.findRequiredViewAsType(source, R.id.tvThreeLabelPrice, "field 'tvThreeLabelPrice'", TextView.class);
    target.tvThreeLabelSiglePrice = Utils.findRequiredViewAsType(source, R.id.tvThreeLabelSiglePrice, "field 'tvThreeLabelSiglePrice'", TextView.class);
    target.llCustomThreeLabel = Utils.findRequiredViewAsType(source, R.id.llCustomThreeLabel, "field 'llCustomThreeLabel'", LinearLayout.class);
    target.tvOuterPackPrice = Utils.findRequiredViewAsType(source, R.id.tvOuterPackPrice, "field 'tvOuterPackPrice'", TextView.class);
    target.tvOuterPackSiglePrice = Utils.findRequiredViewAsType(source, R.id.tvOuterPackSiglePrice, "field 'tvOuterPackSiglePrice'", TextView.class);
    // The field name sumPriceTV differs from its id sumPrice_tv, so renaming one does not change
    // the other.
    target.sumPriceTV = Utils.findRequiredViewAsType(source, R.id.sumPrice_tv, "field 'sumPriceTV'", TextView.class);
    target.llOuterPackList = Utils.findRequiredViewAsType(source, R.id.llOuterPackList, "field 'llOuterPackList'", LinearLayout.class);
    // The three AmountInputView lookups work like the plain widgets. outerPackAmount is bound to
    // the llOuterPackAmount id, not to an id of its own name.
    target.llCustomJudgeAmount = Utils.findRequiredViewAsType(source, R.id.llCustomJudgeAmount, "field 'llCustomJudgeAmount'", AmountInputView.class);
    target.tvThreeLabelAmount = Utils.findRequiredViewAsType(source, R.id.tvThreeLabelAmount, "field 'tvThreeLabelAmount'", AmountInputView.class);
    target.outerPackAmount = Utils.findRequiredViewAsType(source, R.id.llOuterPackAmount, "field 'outerPackAmount'", AmountInputView.class);
    // ok_tv and the four image views below have no activity field. Their description names only
    // the method, and afterwards they can be reached only through this binding's fields.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
    viewOkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for hang_iv, threeLabel_iv, innerPack_iv and outerPack_iv: each is stored in
    // its own field and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.hang_iv, "method 'onViewClicked'");
    viewHangIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threeLabel_iv, "method 'onViewClicked'");
    viewThreeLabelIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.innerPack_iv, "method 'onViewClicked'");
    viewInnerPackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outerPack_iv, "method 'onViewClicked'");
    viewOuterPackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled. This call can still clear the
    // activity's fields, while a second call sees null and throws.
    AddMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity keeps no view references after
    // unbinding; a new binding in the constructor needs a matching line here.
    target.tbAddMaterial = null;
    target.tvJudge1 = null;
    target.tvJudge2 = null;
    target.imgJudgeProgramName = null;
    target.tvJudgeProgramName = null;
    target.tvJudgeProgramChoose = null;
    target.imgJudgeCountLess = null;
    target.etJudgeCount = null;
    target.imgJudgeCountAdd = null;
    target.tvJudgePrice = null;
    target.tvJudgeSiglePrice = null;
    target.llCustomJudge = null;
    target.tvThreeLabel1 = null;
    target.tvThreeLabel2 = null;
    target.tvInnerPack1 = null;
    target.llOuterPack = null;
    target.imgThreeLabelProgramName = null;
    target.tvThreeLabelProgramName = null;
    target.tvThreeLabelProgramChoose = null;
    target.tvThreeLabelPrice = null;
    target.tvThreeLabelSiglePrice = null;
    target.llCustomThreeLabel = null;
    target.tvOuterPackPrice = null;
    target.tvOuterPackSiglePrice = null;
    target.sumPriceTV = null;
    target.llOuterPackList = null;
    target.llCustomJudgeAmount = null;
    target.tvThreeLabelAmount = null;
    target.outerPackAmount = null;

    // Each listener captures target, so it is removed before the view reference is dropped. A new
    // clickable view needs both a field and these two steps.
    viewTvJudgeProgramChoose.setOnClickListener(null);
    viewTvJudgeProgramChoose = null;
    viewTvThreeLabelProgramChoose.setOnClickListener(null);
    viewTvThreeLabelProgramChoose = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
    viewHangIv.setOnClickListener(null);
    viewHangIv = null;
    viewThreeLabelIv.setOnClickListener(null);
    viewThreeLabelIv = null;
    viewInnerPackIv.setOnClickListener(null);
    viewInnerPackIv = null;
    viewOuterPackIv.setOnClickListener(null);
    viewOuterPackIv = null;
  }
}
