/*
 * Binds the views of a layout into a MineToolFragment and wires many of them to that fragment's
 * single onClick handler. The constructor runs once per inflated view tree: it looks up each id
 * under source, casts it when the fragment keeps a typed field, and attaches a debounced click
 * listener where a click is bound. Views bound only for clicks are kept in this object's own
 * fields, so unbind can later detach their listeners. unbind reverses everything once: it nulls
 * the fragment's fields, clears each listener and drops the stored views, and a second call fails.
 */
package com.zaldatia.lightchain.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.base.widget.ObservableScrollView;

import app.common.view.resources.ViewIds;

/**
 * Holds the only link from the binding back to the fragment and to the clickable views, so it
 * should not outlive the view tree it was built from unless unbind has run.
 */
public class MineToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses the null value to detect a
   * repeated call.
   */
  public MineToolFragment target;

  /**
   * Each field of this form keeps the raw View that received a click listener. unbind needs it to
   * remove that listener, including for views the fragment never stores, such as flMineCreative.
   */
  public View imgMineNewsView;

  public View imgMineMenuView;

  public View rlMineInfoView;

  public View tvMineAttentionCountView;

  public View llMineAttentionView;

  public View llMineFansView;

  public View llMinePraisedView;

  public View flMineCreativeView;

  public View flMineMaterialView;

  public View rlCustomOrderView;

  public View customDaifukuanView;

  public View customDaiquerenView;

  public View customShengchanzhongView;

  public View customDaishouhuoView;

  public View rlCommodityOrderView;

  public View shopDaifukuanView;

  public View shopDaifahuoView;

  public View shopDaishouhuoView;

  public View shopShouhouView;

  public View connectView;

  public View rlMineDemandView;

  public View rlSaleProductView;

  public View rlSaleMaterialView;

  public View rlSaleOrderView;

  public View rlMineIncomeView;

  public View rlCouponView;

  public View rlAddressManagementView;

  public View rlMineFavoriteView;

  /**
   * Look-ups go through the views under source, so source must be the inflated root that contains
   * every id used here. The first required id that is missing aborts the whole binding with an
   * exception naming the field or method.
   */
  @UiThread
  public MineToolFragment_ViewBinding(final MineToolFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each click-bound view is first held here, then cast, stored in a
    // field and given its listener.
    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a layout change that
    // swaps the widget type fails here rather than later in the fragment.
    target.observableScrollView = Utils.findRequiredViewAsType(source, ViewIds.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, ViewIds.llContent, "field 'llContent'", LinearLayout.class);
    target.llPlaceholder = Utils.findRequiredViewAsType(source, ViewIds.llPlaceholder, "field 'llPlaceholder'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.vBackground = Utils.findRequiredView(source, ViewIds.vBackground, "field 'vBackground'");
    // The description names both the field and the method, so a missing id reports that both
    // bindings depend on it.
    view = Utils.findRequiredView(source, ViewIds.imgMineNews, "field 'imgMineNews' and method 'onClick'");
    // castView repeats the class check on the view already found, because this id serves as both a
    // typed field and a click source.
    target.imgMineNews = Utils.castView(view, ViewIds.imgMineNews, "field 'imgMineNews'", ImageView.class);
    // Stored separately from the fragment's field because unbind clears the fragment's fields
    // before it touches the listeners.
    imgMineNewsView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards to the same onClick, so the fragment must
        // tell the views apart by clickedView, for example by its id.
        target.onClick(clickedView);
      }
    });
    target.tvMineNewsCount = Utils.findRequiredViewAsType(source, ViewIds.tvMineNewsCount, "field 'tvMineNewsCount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.imgMineMenu, "field 'imgMineMenu' and method 'onClick'");
    target.imgMineMenu = Utils.castView(view, ViewIds.imgMineMenu, "field 'imgMineMenu'", ImageView.class);
    imgMineMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Despite the name, this id must resolve to a RelativeLayout; an ImageView at this id would
    // fail the class check.
    target.imgMineHead = Utils.findRequiredViewAsType(source, ViewIds.imgMineHead, "field 'imgMineHead'", RelativeLayout.class);
    target.tvMineNickName = Utils.findRequiredViewAsType(source, ViewIds.tvMineNickName, "field 'tvMineNickName'", TextView.class);
    target.tvMineInfo = Utils.findRequiredViewAsType(source, ViewIds.tvMineInfo, "field 'tvMineInfo'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.rlMineInfo, "field 'rlMineInfo' and method 'onClick'");
    target.rlMineInfo = Utils.castView(view, ViewIds.rlMineInfo, "field 'rlMineInfo'", RelativeLayout.class);
    rlMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A TextView that is both stored on the fragment and clickable, unlike the other count labels
    // bound above and below, which are display-only.
    view = Utils.findRequiredView(source, ViewIds.tvMineAttentionCount, "field 'tvMineAttentionCount' and method 'onClick'");
    target.tvMineAttentionCount = Utils.castView(view, ViewIds.tvMineAttentionCount, "field 'tvMineAttentionCount'", TextView.class);
    tvMineAttentionCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.llMineAttention, "field 'llMineAttention' and method 'onClick'");
    target.llMineAttention = Utils.castView(view, ViewIds.llMineAttention, "field 'llMineAttention'", LinearLayout.class);
    llMineAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMineFansCount = Utils.findRequiredViewAsType(source, ViewIds.tvMineFansCount, "field 'tvMineFansCount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.llMineFans, "field 'llMineFans' and method 'onClick'");
    target.llMineFans = Utils.castView(view, ViewIds.llMineFans, "field 'llMineFans'", LinearLayout.class);
    llMineFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMinePraisedCount = Utils.findRequiredViewAsType(source, ViewIds.tvMinePraisedCount, "field 'tvMinePraisedCount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.llMinePraised, "field 'llMinePraised' and method 'onClick'");
    target.llMinePraised = Utils.castView(view, ViewIds.llMinePraised, "field 'llMinePraised'", LinearLayout.class);
    llMinePraisedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here to cOrderWaitReceive the views are display-only TextViews: they get no listener
    // and need no entry among the stored views.
    target.tvCustomOrderCount = Utils.findRequiredViewAsType(source, ViewIds.tvCustomOrderCount, "field 'tvCustomOrderCount'", TextView.class);
    target.tvCommodityOrderCount = Utils.findRequiredViewAsType(source, ViewIds.tvCommodityOrderCount, "field 'tvCommodityOrderCount'", TextView.class);
    target.tvMineDemandCount = Utils.findRequiredViewAsType(source, ViewIds.tvMineDemandCount, "field 'tvMineDemandCount'", TextView.class);
    target.tvSaleOrderCount = Utils.findRequiredViewAsType(source, ViewIds.tvSaleOrderCount, "field 'tvSaleOrderCount'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, ViewIds.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    target.gOrderWaitPay = Utils.findRequiredViewAsType(source, ViewIds.gOrderWaitPay, "field 'gOrderWaitPay'", TextView.class);
    target.gOrderWaitSend = Utils.findRequiredViewAsType(source, ViewIds.gOrderWaitSend, "field 'gOrderWaitSend'", TextView.class);
    target.gOrderWaitReceive = Utils.findRequiredViewAsType(source, ViewIds.gOrderWaitReceive, "field 'gOrderWaitReceive'", TextView.class);
    target.cOrderWaitPay = Utils.findRequiredViewAsType(source, ViewIds.cOrderWaitPay, "field 'cOrderWaitPay'", TextView.class);
    target.gOrderAfterSale = Utils.findRequiredViewAsType(source, ViewIds.gOrderAfterSale, "field 'gOrderAfterSale'", TextView.class);
    target.cOrderWaitConfirm = Utils.findRequiredViewAsType(source, ViewIds.cOrderWaitConfirm, "field 'cOrderWaitConfirm'", TextView.class);
    target.cOrderInProduction = Utils.findRequiredViewAsType(source, ViewIds.cOrderInProduction, "field 'cOrderInProduction'", TextView.class);
    target.cOrderWaitReceive = Utils.findRequiredViewAsType(source, ViewIds.cOrderWaitReceive, "field 'cOrderWaitReceive'", TextView.class);
    // Click-only bindings start here: the fragment keeps no field for these views, so the stored
    // View is the only reference this object has for later cleanup.
    view = Utils.findRequiredView(source, ViewIds.flMineCreative, "method 'onClick'");
    flMineCreativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.flMineMaterial, "method 'onClick'");
    flMineMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlCustomOrder, "method 'onClick'");
    rlCustomOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four views each forward to the same onClick as their parent row, rlCustomOrder, so the
    // handler must tell the row and its sub-items apart by view.
    view = Utils.findRequiredView(source, ViewIds.customDaifukuan, "method 'onClick'");
    customDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.customDaiqueren, "method 'onClick'");
    customDaiquerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.customShengchanzhong, "method 'onClick'");
    customShengchanzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.customDaishouhuo, "method 'onClick'");
    customDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlCommodityOrder, "method 'onClick'");
    rlCommodityOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the custom-order group: one row, rlCommodityOrder, followed by its four
    // sub-item views.
    view = Utils.findRequiredView(source, ViewIds.shopDaifukuan, "method 'onClick'");
    shopDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.shopDaifahuo, "method 'onClick'");
    shopDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.shopDaishouhuo, "method 'onClick'");
    shopDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.shopShouhou, "method 'onClick'");
    shopShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.connect, "method 'onClick'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The layout id is spelled rlMIneDemand while the stored field is rlMineDemandView; an id edit
    // must keep the spelling used in the generated id class.
    view = Utils.findRequiredView(source, ViewIds.rlMIneDemand, "method 'onClick'");
    rlMineDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlSaleProduct, "method 'onClick'");
    rlSaleProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlSaleMaterial, "method 'onClick'");
    rlSaleMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlSaleOrder, "method 'onClick'");
    rlSaleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlMineIncome, "method 'onClick'");
    rlMineIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlCoupon, "method 'onClick'");
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rlAddressManagement, "method 'onClick'");
    rlAddressManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding; if any earlier look-up threw, none of the views after it got listeners and the
    // object is left partly built.
    view = Utils.findRequiredView(source, ViewIds.rlMineFavorite, "method 'onClick'");
    rlMineFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineToolFragment target = this.target;
    // Guards against a second call: target is null only after a prior unbind, so the next call
    // throws instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the null check above can detect any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be collected while the
    // fragment itself stays alive; the fragment must not touch these fields after unbind.
    target.observableScrollView = null;
    target.llContent = null;
    target.llPlaceholder = null;
    target.vBackground = null;
    target.imgMineNews = null;
    target.tvMineNewsCount = null;
    target.imgMineMenu = null;
    target.imgMineHead = null;
    target.tvMineNickName = null;
    target.tvMineInfo = null;
    target.rlMineInfo = null;
    target.tvMineAttentionCount = null;
    target.llMineAttention = null;
    target.tvMineFansCount = null;
    target.llMineFans = null;
    target.tvMinePraisedCount = null;
    target.llMinePraised = null;
    target.tvCustomOrderCount = null;
    target.tvCommodityOrderCount = null;
    target.tvMineDemandCount = null;
    target.tvSaleOrderCount = null;
    target.tvCouponCount = null;
    target.gOrderWaitPay = null;
    target.gOrderWaitSend = null;
    target.gOrderWaitReceive = null;
    target.cOrderWaitPay = null;
    target.gOrderAfterSale = null;
    target.cOrderWaitConfirm = null;
    target.cOrderInProduction = null;
    target.cOrderWaitReceive = null;

    // Removing each listener breaks the view-to-binding link, because each listener holds the
    // fragment through its captured target.
    imgMineNewsView.setOnClickListener(null);
    imgMineNewsView = null;
    imgMineMenuView.setOnClickListener(null);
    imgMineMenuView = null;
    rlMineInfoView.setOnClickListener(null);
    rlMineInfoView = null;
    tvMineAttentionCountView.setOnClickListener(null);
    tvMineAttentionCountView = null;
    llMineAttentionView.setOnClickListener(null);
    llMineAttentionView = null;
    llMineFansView.setOnClickListener(null);
    llMineFansView = null;
    llMinePraisedView.setOnClickListener(null);
    llMinePraisedView = null;
    flMineCreativeView.setOnClickListener(null);
    flMineCreativeView = null;
    flMineMaterialView.setOnClickListener(null);
    flMineMaterialView = null;
    rlCustomOrderView.setOnClickListener(null);
    rlCustomOrderView = null;
    customDaifukuanView.setOnClickListener(null);
    customDaifukuanView = null;
    customDaiquerenView.setOnClickListener(null);
    customDaiquerenView = null;
    customShengchanzhongView.setOnClickListener(null);
    customShengchanzhongView = null;
    customDaishouhuoView.setOnClickListener(null);
    customDaishouhuoView = null;
    rlCommodityOrderView.setOnClickListener(null);
    rlCommodityOrderView = null;
    shopDaifukuanView.setOnClickListener(null);
    shopDaifukuanView = null;
    shopDaifahuoView.setOnClickListener(null);
    shopDaifahuoView = null;
    shopDaishouhuoView.setOnClickListener(null);
    shopDaishouhuoView = null;
    shopShouhouView.setOnClickListener(null);
    shopShouhouView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    rlMineDemandView.setOnClickListener(null);
    rlMineDemandView = null;
    rlSaleProductView.setOnClickListener(null);
    rlSaleProductView = null;
    rlSaleMaterialView.setOnClickListener(null);
    rlSaleMaterialView = null;
    rlSaleOrderView.setOnClickListener(null);
    rlSaleOrderView = null;
    rlMineIncomeView.setOnClickListener(null);
    rlMineIncomeView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlAddressManagementView.setOnClickListener(null);
    rlAddressManagementView = null;
    // After this line every stored view is null, so the object cannot be rebound; a new view tree
    // needs a fresh binding instance.
    rlMineFavoriteView.setOnClickListener(null);
    rlMineFavoriteView = null;
  }
}
