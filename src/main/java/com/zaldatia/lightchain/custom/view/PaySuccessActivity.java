/*
 * Shows the result screen after a custom order is paid for. initInjects must run before init,
 * because init hands the autowired orderNum to the presenter that initInjects creates. The
 * presenter then calls back showOrderDetails, which fills the price, order number, payment time
 * and payment method views. init also wires two buttons: one opens the order's web details page,
 * the other goes to the home route, and both finish this activity after navigating.
 */
package com.zaldatia.lightchain.custom.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.model.OrderDetailsModel;
import com.zaldatia.xlibrary.base.BaseActivity;

import app.lifecycle.ApiConfig;
import app.helper.NotificationUtils;
import app.helper.FormatUtils;
import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;
import app.custom.presenter.OrderDetailPresenter;

import app.custom.mvp.list.OrderDetailsView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/custom/order/success")
public final class PaySuccessActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailsView {
  @NotNull public Map<Integer, View> viewCache = new LinkedHashMap<>();
  /**
   * Set from the "orderNum" extra by the generated autowired injector; init throws if it is still
   * null.
   */
  @Autowired()
  @Nullable public String orderNum;

  /**
   * Opens the web route with a path built from the H5 base URL, so orderNum "A1" gives base +
   * "/customOrder/details/A1". It then reports the click and finishes, so going back from the web
   * page does not return here.
   */
  public static final void openOrderDetails(PaySuccessActivity activity,View view){
      Intrinsics.checkNotNullParameter(activity,"this$0");
        ARouter.getInstance().build("/shop/web")
                .withString("path",ApiConfig.getH5BaseUrl()+"/customOrder/details/" + activity.orderNum)
                .navigation();
      ReportManager.report("87.2");
        activity.finish();
    }

  /**
   * Reports the click before navigating, sends type 0 to the home route, then finishes this
   * screen.
   */
  public static final void openHomePage(PaySuccessActivity activity,View view){
      Intrinsics.checkNotNullParameter(activity,"this$0");
        ReportManager.report("87.1");
        ARouter.getInstance().build("/lightchain/home").withInt("type",0).navigation();
        activity.finish();
    }

  @Override
  public void showOrderDetails(@NotNull OrderDetailsModel model){
    Intrinsics.checkNotNullParameter(model, "model");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append("\u00a5");
    // SPAN_INCLUSIVE_EXCLUSIVE, so the price appended next does not take on the small
    // size of the currency sign.
    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(10.0F)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // i is where the amount starts. After the one-character sign it is 1, so the 28dp span below
    // covers only the amount.
    int i = spannableStringBuilder.length();
    spannableStringBuilder.append(FormatUtils.formatPrice(model.getPayAmountFirst()));
    // In the lines below, only pay type "2" gets the WeChat Pay label; every other value shows the
    // Alipay label, and a null type throws.
    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(28.0F)), i, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    ((TextView)findViewById(ViewIdResources.priceTV)).setText(spannableStringBuilder);
    ((TextView)findViewById(ViewIdResources.orderNumTV)).setText(Intrinsics.stringPlus("订单编号：", model.getOrderNum()));
      ((TextView)findViewById(ViewIdResources.orderTimeTV)).setText(Intrinsics.stringPlus("订单支付时间： ", model.getPayTimeFirst()));
      ((TextView)findViewById(ViewIdResources.orderPayTV)).setText(Intrinsics.stringPlus("支付方式：", model.getPayTypeFirst().equals("2") ? "微信支付" : "支付宝支付"));
  }

  @Override
  public int getLayoutId(){
      return LayoutIds.activity_pay_success;
  }

  @Override
  @SuppressLint({"NewApi"})
  public void init(@Nullable Bundle bundle){
    // mPresenter is set in initInjects, which has to have run first or this call fails.
    OrderDetailPresenter orderDetailPresenter = this.mPresenter;
    String str = this.orderNum;
    // Throws when the screen was opened without an orderNum extra.
    Intrinsics.checkNotNull(str);
    // The loaded details come back through showOrderDetails.
    orderDetailPresenter.loadOrderDetails(str);
    NotificationUtils.showNotificationTips(this, "开启消息通知，物流动向及时了解");
    final PaySuccessActivity detail = this;
    ((Button)findViewById(ViewIdResources.orderBtn)).setOnClickListener(view ->openOrderDetails(detail,view));
    ((Button)findViewById(ViewIdResources.homeBtn)).setOnClickListener(view -> openHomePage(detail,view));
    // The bold tag renders the tips heading in bold.
    Spanned spanned = Html.fromHtml("<B>小tips：</B>因定制订单的特殊性，平台接到您的订单后，可能需要与您沟通确认印花加工等信息，请您保持电话畅通，方便我们及时与您沟通。", Html.FROM_HTML_MODE_LEGACY);
    ((TextView)findViewById(ViewIdResources.tipInfoTV)).setText(spanned);
  }

  @Override
  public void initInjects(){
    this.mPresenter = new OrderDetailPresenter(this);
  }

  @Override
  public void onBackPressed() { super.onBackPressed(); }
}
