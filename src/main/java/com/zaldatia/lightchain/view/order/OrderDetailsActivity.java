/*
 * Shows one order's details and lets the user pay, pay a balance, cancel, copy the order numbers
 * or open related screens. The presenter is created in initInjects and asked for the order on
 * every onResume. Its callback httpSuccess stores the model in orderDetailsModel and rebuilds the
 * amounts, address, image strips, logistics list, stage bar and action buttons from it. Click
 * handlers, the logistics footer and the timer all read that stored model, so they rely on a load
 * having succeeded first. For status 1 a CountDownTimer counts down to one day after creation and
 * reloads the order when it ends. Payment data returned by the presenter goes to Alipay on a
 * worker thread or to WeChat.
 */
package com.zaldatia.lightchain.view.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.prestener.OrderDetailsPrestener;
import com.zaldatia.lightchain.prestener.joggle.IOrderDetails;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.lightchain.view.chain.ContactActivity;
import com.zaldatia.lightchain.view.order.adapter.LogisticsAdapter;
import com.zaldatia.lightchain.view.order.adapter.OrderImageAdapter;
import com.zaldatia.lightchain.widget.OrderFLowLineView;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.lightchain.widget.dialog.OrderDetailsDialog;
import com.zaldatia.lightchain.widget.dialog.PayDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Receives presenter results through the IOrderDetails callbacks httpSuccess, httpPaySuccess and
 * onErrorCode, and hands user actions back to OrderDetailsPrestener through mPresenter.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPrestener> implements IOrderDetails {

    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.materialAmount_tv)
    TextView materialAmountTv;
    @BindView(R.id.clothesAmount_tv)
    TextView clothesAmountTv;
    @BindView(R.id.reductionAmount_tv)
    TextView reductionAmountTv;
    @BindView(R.id.payAmount_tv)
    TextView payAmountTv;
    @BindView(R.id.orderNum_tv)
    TextView orderNumTv;
    @BindView(R.id.outTradeNoFirst_tv)
    TextView outTradeNoFirstTv;
    @BindView(R.id.placeOrderTime_tv)
    TextView placeOrderTimeTv;
    @BindView(R.id.payTypeFirst_tv)
    TextView payTypeFirstTv;
    @BindView(R.id.payTimeFirst_tv)
    TextView payTimeFirstTv;
    @BindView(R.id.consignee_tv)
    TextView consigneeTv;
    @BindView(R.id.consigneePhone_tv)
    TextView consigneePhoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.dataCount_tv)
    TextView dataCountTv;
    @BindView(R.id.m_rv)
    RecyclerView mRv;
    @BindView(R.id.dataMCount_tv)
    TextView dataMCountTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.logistics_ll)
    LinearLayout logisticsLl;
    @BindView(R.id.logistics_data)
    RecyclerView logisticsData;
    /**
     * Latest model from httpSuccess; it stays null until the first successful load and is replaced
     * on each reload.
     */
    OrderDetailsModel orderDetailsModel;
    @BindView(R.id.pay1_tv)
    TextView pay1Tv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.order_status)
    LinearLayout orderStatus;
    @BindView(R.id.order_status_1)
    LinearLayout orderStatus1;
    @BindView(R.id.order_flow_view)
    OrderFLowLineView orderFlowView;
    @BindView(R.id.prints_data_rv)
    RecyclerView printsDataRv;
    @BindView(R.id.outTradeNoFirst_ll)
    LinearLayout outTradeNoFirstLL;
    @BindView(R.id.payTypeFirst_ll)
    LinearLayout payTypeFirsttLL;
    @BindView(R.id.payTimeFirst_ll)
    LinearLayout payTimeFirstLL;
    @BindView(R.id.customerRemark_ll)
    LinearLayout customerRemarkLL;
    @BindView(R.id.customerRemark_tv)
    TextView customerRemarkTV;

    @BindView(R.id.prints_count_tv)
    TextView printsCountTv;
    @BindView(R.id.bill_tv)
    TextView billTv;
    @BindView(R.id.billInfo_tv)
    TextView billInfoTv;

    @BindView(R.id.meterial_ll)
    LinearLayout meterialLL;

    @BindView(R.id.prints_ll)
    LinearLayout printsLL;
    /**
     * Three separate image strips share one adapter type: clothes colors in adapter, materials in
     * madapter and prints in printsAdapter.
     */
    OrderImageAdapter adapter;
    OrderImageAdapter madapter;
    OrderImageAdapter printsAdapter;


    /**
     * Created at field time so init can attach it and its footer before any data arrives.
     */
    LogisticsAdapter logisticsAdapter = new LogisticsAdapter();
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Each strip gets its own horizontal LinearLayoutManager, because a RecyclerView cannot
        // share a layout manager with another view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataRv.setLayoutManager(linearLayoutManager);
        adapter = new OrderImageAdapter(this);
        dataRv.setAdapter(adapter);

        LinearLayoutManager linearLayoutManagerm = new LinearLayoutManager(this);
        linearLayoutManagerm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManagerm);
        madapter = new OrderImageAdapter(this);
        mRv.setAdapter(madapter);

        LinearLayoutManager linearLayoutManagerprints = new LinearLayoutManager(this);
        linearLayoutManagerprints.setOrientation(LinearLayoutManager.HORIZONTAL);
        printsDataRv.setLayoutManager(linearLayoutManagerprints);
        printsAdapter = new OrderImageAdapter(this);
        printsDataRv.setAdapter(printsAdapter);


        logisticsData.setLayoutManager(new LinearLayoutManager(this));
        logisticsData.setAdapter(logisticsAdapter);

        // The footer acts as a "show all" row under the first two logistics entries.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_logistics,null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the delivery entries not yet shown, from the current adapter size to the
                // end, then hides the footer. With 5 entries and 2 shown, entries 2 to 4 are
                // added.
                logisticsAdapter.addData(orderDetailsModel.getCzOrderDelivery().getDeliveryInfo().subList(logisticsAdapter.getData().size(),orderDetailsModel.getCzOrderDelivery().getDeliveryInfo().size()));
                logisticsAdapter.getFooterLayout().setVisibility(View.GONE);
            }
        });
        logisticsAdapter.setFooterView(view);
        // When the screen is opened through goActivity with a pay extra, the JSON is turned into a
        // PayModel and payment starts at once, before the details have loaded.
        if (getIntent().getStringExtra("pay")!=null){
            PayModel payModel = new Gson().fromJson(getIntent().getStringExtra("pay"), PayModel.class);
            mPresenter.pay(payModel);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, for example after coming back from a payment
        // app, so status and buttons reflect the server's latest state.
        mPresenter.orderDetals(getIntent().getStringExtra("orderNum"));
    }

    @Override
    public void initInjects() {
        mPresenter = new OrderDetailsPrestener(this);
    }

    @Override
    public void httpSuccess(OrderDetailsModel orderDetailsModel) {
        this.orderDetailsModel = orderDetailsModel;
        materialAmountTv.setText("￥" + orderDetailsModel.getMaterialAmount());
        reductionAmountTv.setText("-￥" + orderDetailsModel.getReductionAmount());
        payAmountTv.setText("￥" + orderDetailsModel.getPayAmount());
        // For order type 1 the clothes row shows the total amount; for every other type it shows
        // the clothes amount.
        if (orderDetailsModel.getOrderType() == 1) {
            clothesAmountTv.setText("￥" + orderDetailsModel.getTotalAmount());
        } else {
            clothesAmountTv.setText("￥" + orderDetailsModel.getClothesAmount());
        }

        orderNumTv.setText(orderDetailsModel.getOrderNum());
        outTradeNoFirstTv.setText(orderDetailsModel.getOutTradeNoFirst());
        placeOrderTimeTv.setText(orderDetailsModel.getPlaceOrderTime());
        payTypeFirstTv.setText(orderDetailsModel.getPayTypeFirst());
        payTimeFirstTv.setText(orderDetailsModel.getPayTimeFirst());

        // The payment time, trade number and payment type rows are hidden when their text is
        // empty, and shown otherwise.
        if (payTimeFirstTv.getText().toString().length() != 0) {
            payTimeFirstLL.setVisibility(View.VISIBLE);
        } else {
            payTimeFirstLL.setVisibility(View.GONE);
        }

        if (outTradeNoFirstTv.getText().toString().length() != 0) {
            outTradeNoFirstLL.setVisibility(View.VISIBLE);
        } else {
            outTradeNoFirstLL.setVisibility(View.GONE);
        }

        if (payTypeFirstTv.getText().toString().length() != 0){
            payTypeFirsttLL.setVisibility(View.VISIBLE);
        }else {
            payTypeFirsttLL.setVisibility(View.GONE);
        }
        customerRemarkTV.setText(orderDetailsModel.getCustomerRemark());
        if (customerRemarkTV.getText().toString().length() == 0) {
            customerRemarkLL.setVisibility(View.GONE);
        }else {
            customerRemarkLL.setVisibility(View.VISIBLE);
        }
        this.orderDetailsModel = orderDetailsModel;
        // Assumes getCzOrderDelivery is non-null here; the logistics branch below checks it again
        // before using the delivery info.
        consigneeTv.setText("收货人：" + orderDetailsModel.getCzOrderDelivery().getConsignee());
        String consigneePhone = orderDetailsModel.getCzOrderDelivery().getConsigneePhone();
        // Numbers longer than 10 characters keep the first three characters and everything from
        // index 7, with "****" in between. For example, "12345678901" becomes "123****8901".
        // Shorter numbers are shown unchanged.
        if (consigneePhone.length()> 10){
            consigneePhone = consigneePhone.substring(0,3) +"****"+consigneePhone.substring(7,consigneePhone.length());
        }
        consigneePhoneTv.setText(consigneePhone);
        addressTv.setText(orderDetailsModel.getCzOrderDelivery().getProvinceName() + "  " + orderDetailsModel.getCzOrderDelivery().getCityName() + "  " + orderDetailsModel.getCzOrderDelivery().getDistrictName() + "  " +
                orderDetailsModel.getCzOrderDelivery().getAddress());
        // Every optional section and button is hidden first, because this method runs again on
        // each reload; the status checks below then show only what applies.
        orderStatus1.setVisibility(View.GONE);
        printsLL.setVisibility(View.GONE);
        meterialLL.setVisibility(View.GONE);
        orderStatus.setVisibility(View.GONE);
        moreTv.setVisibility(View.GONE);
        pay1Tv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);

        /**
         * 所有spu颜色数据
         */
        List<String> data = new ArrayList<>();
        // The color list may be null, which leaves the clothes strip empty. The print and material
        // lists below are iterated without a check.
        if (orderDetailsModel.getClothesSpuColorList() != null) {
            for (ColorSkuModel colorSkuModel : orderDetailsModel.getClothesSpuColorList()) {
                data.add(colorSkuModel.getThumbnailUrl());
            }
        }
        adapter.setNewInstance(data);
        dataCountTv.setText("共" + orderDetailsModel.getTotalCount() + "件");

        List<String> printsdata = new ArrayList<>();
        for (OrderDetailsModel.CzOrderTechnology item : orderDetailsModel.getClothesPrintsList()) {
            printsdata.add(item.getPrintsImgUrl());
        }
        printsAdapter.setNewInstance(printsdata);
        printsCountTv.setText("共"+this.orderDetailsModel.getEditFeeAmount()+"元");

        List<String> materialdata = new ArrayList<>();
        // The material count is the sum of each item's count, not the number of items; items with
        // counts 3 and 5 show "共8件".
        int materialSum = 0;
        for (OrderDetailsModel.CzOrderMaterial item : orderDetailsModel.getCzOrderMaterialList()) {
            materialdata.add(item.getThumbnailUrl());
            materialSum += item.getMaterialCount();
        }
        madapter.setNewInstance(materialdata);
        dataMCountTv.setText("共" + materialSum + "件");

        // The material section is shown only when the material list has entries.
        if (orderDetailsModel.getCzOrderMaterialList().size() == 0){
            meterialLL.setVisibility(View.GONE);
        }else {
             meterialLL.setVisibility(View.VISIBLE);
        }

        // Status 1 shows the countdown section. The deadline is the creation time plus one day,
        // and the timer gets the remaining milliseconds. Created 20 hours ago, that is 4 hours, or
        // 14,400,000 ms. When the deadline has passed, no timer starts. A creation time that fails
        // to parse only logs the error.
        if (orderDetailsModel.getOrderStatus() == 1) {
            orderStatus1.setVisibility(View.VISIBLE);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            try {
                date = sd.parse(this.orderDetailsModel.getCreateTime());
                // 指定时间+1天

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                long time = calendar.getTime().getTime()- System.currentTimeMillis();
                if (time > 0){
                    startTime(time);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }

            // For status 1 the trade number, payment type and payment time rows are hidden again,
            // overriding the text-based checks above.
            findViewById(R.id.outTradeNoFirst_ll).setVisibility(View.GONE);
            findViewById(R.id.payTypeFirst_ll).setVisibility(View.GONE);
            findViewById(R.id.payTimeFirst_ll).setVisibility(View.GONE);

        } else {
            orderStatus.setVisibility(View.VISIBLE);
        }

        // Logistics appear only for status 6 or 7, and only when delivery info exists. The footer
        // is made visible again on each load, so a reload restores the collapsed view.
        if (this.orderDetailsModel.getOrderStatus() == 6 || this.orderDetailsModel.getOrderStatus()==7) {
            if (this.orderDetailsModel.getCzOrderDelivery() != null && this.orderDetailsModel.getCzOrderDelivery().getDeliveryInfo() != null) {
                logisticsLl.setVisibility(View.VISIBLE);
                logisticsAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                // At most two entries are shown at first; the footer click adds the rest.
                if (this.orderDetailsModel.getCzOrderDelivery().getDeliveryInfo().size() > 2) {
                    logisticsAdapter.setNewInstance(this.orderDetailsModel.getCzOrderDelivery().getDeliveryInfo().subList(0, 2));
                } else {
                    logisticsAdapter.setNewInstance(this.orderDetailsModel.getCzOrderDelivery().getDeliveryInfo());
                }
            }
        }
        initOrderFlow(orderDetailsModel);
        setButton(orderDetailsModel);
    }

    /**
     * Decides which action buttons show, on top of the all-hidden state set by httpSuccess.
     */
    private void setButton(OrderDetailsModel orderDetailsModel) {
        if (orderDetailsModel.getOrderType() == 1) {
            moreTv.setText("轻链制造");
        }
        // The "more" button shows for any status above 4, except status 8 on a type 1 order. That
        // case returns early, and none of the later checks would match status 8 anyway.
        if (orderDetailsModel.getOrderStatus() > 4) {
            //8 且 为轻链制造
            if (orderDetailsModel.getOrderStatus() == 8 && orderDetailsModel.getOrderType() ==1){
                return;
            }
            moreTv.setVisibility(View.VISIBLE);
        }

        // Status 1 offers payment and cancellation; status 4 offers the balance payment only when
        // the logic status is 7.
        if (orderDetailsModel.getOrderStatus() == 1) {
            payTv.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
        }

        if (orderDetailsModel.getOrderStatus() == 4) {//待付尾款
            if (orderDetailsModel.getOrderLogicStatus() == 7) {
                pay1Tv.setVisibility(View.VISIBLE);
            }
        }

        if (orderDetailsModel.getOrderStatus() == 6) {//待收货

        }

    }

    /**
     * Builds the stage labels for the progress bar from the order's flags, then marks the stage
     * whose label equals getOrderStatusString.
     */
    private void initOrderFlow(OrderDetailsModel orderDetailsModel) {
        List<String> list = new ArrayList<>();

        list.add("待支付");

        // Repeat orders, where isOnceMore is 1, skip the confirmation stage. The sampling stage
        // below also needs type 2 and a total count of at least 200.
        if (orderDetailsModel.getIsOnceMore() != 1) {
            list.add("待确认");
        }

        if (orderDetailsModel.getOrderType() == 2 && Integer.valueOf(orderDetailsModel.getTotalCount()) >= 200 && orderDetailsModel.getIsOnceMore() != 1) {
            list.add("打样");
        }

        list.add("待生产");

        list.add("正式生产");
        list.add("邮寄中");
        // The final stage reads cancelled for status 8 and completed otherwise, so the list always
        // has at least 6 labels.
        if (orderDetailsModel.getOrderStatus() == 8) {
            list.add("已取消");
        } else {
            list.add("已完成");
        }

        // indexOf matches the exact label text. A type 2 order of 200 pieces at "打样" gives index 2
        // and progress 3 of 8. A status string not in the list gives -1, and therefore progress 0.
        int currentPosition = list.indexOf(orderDetailsModel.getOrderStatusString());

        String[] prs = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            prs[i] = list.get(i);
        }
        orderFlowView.setProgress(currentPosition + 1, prs);
    }

    public static void goActivity(Context context, String orderNum) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as an application
     * context or a service.
     */
    public static void goNewActivity(Context context, String orderNum) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void goActivity(Context context, String orderNum,String pay) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("pay",pay);
        context.startActivity(intent);
    }

    /**
     * One handler serves all bound buttons and switches on the view id; every branch except
     * contact reads orderDetailsModel.
     */
    @OnClick({R.id.cancel_tv, R.id.contact_tv, R.id.dataCount_tv, R.id.dataMCount_tv, R.id.more_tv, R.id.orderNum_copy_iv, R.id.outTradeNoFirst_copy_iv, R.id.pay1_tv, R.id.pay_tv,
    R.id.prints_count_tv, R.id.bill_tv, R.id.billInfo_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                // Cancellation runs only after the user confirms the dialog; the presenter then
                // receives the whole model.
                ConfirmDialog confirmDialog = new ConfirmDialog(this,"取消订单","取消订单将会解除库存锁定，确定取消此订单吗？");
                confirmDialog.setLinstener(new ConfirmDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked() {
                        mPresenter.orderCancle(orderDetailsModel);
                    }
                });
                confirmDialog.show();
                break;
            case R.id.contact_tv:
                startActivity(new Intent(this,ContactActivity.class));
                break;
            case R.id.dataCount_tv:
                // The same details dialog opens in mode 1 for clothes colors, mode 2 for materials
                // and mode 3 for prints.
                OrderDetailsDialog orderColordialog = new OrderDetailsDialog(this, orderDetailsModel,1);
                orderColordialog.show();
                break;
            case R.id.dataMCount_tv:
                OrderDetailsDialog orderMaterialdialog = new OrderDetailsDialog(this, orderDetailsModel,2);
                orderMaterialdialog.show();
                break;
            case R.id.more_tv:
                // Opens the custom order screen for this order number, then closes this screen,
                // even when no model was loaded.
                if (orderDetailsModel != null) {
                    CustomOrderActivity.goOrderByNum(this, orderDetailsModel.getOrderNum());
                }
                finish();
                break;
            case R.id.orderNum_copy_iv:
                // Copies the text currently shown, so the result depends on what httpSuccess has
                // filled in.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", orderNumTv.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("已复制");
                break;
            case R.id.outTradeNoFirst_copy_iv:
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData1 = ClipData.newPlainText("Label", outTradeNoFirstTv.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm1.setPrimaryClip(mClipData1);
                ToastUtils.showShort("已复制");
                break;
            // Pays the second amount from getNeedPayAmountSecond, using the method type chosen in
            // PayDialog.
            case R.id.pay1_tv: //尾金支付
                PayDialog payDialog = new PayDialog(this);
                payDialog.setLinstener(new PayDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked(int type) {
                        mPresenter.pay(new PayModel(null, orderDetailsModel.getOrderNum(), orderDetailsModel.getNeedPayAmountSecond(), type, "0"));
                    }
                });
                payDialog.show();
                break;
            case R.id.pay_tv: //支付
                PayDialog payDialog1 = new PayDialog(this);
                payDialog1.setLinstener(new PayDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked(int type) {

                        // The payment amount is computed from the total amount and the reduction
                        // amount by BigDecimalUtils.sub with a scale argument of 2, rather than
                        // taken from getPayAmount.
                        mPresenter.pay(new PayModel(null, orderDetailsModel.getOrderNum(), BigDecimalUtils.sub(orderDetailsModel.getTotalAmount(),orderDetailsModel.getReductionAmount(),2), type, "0"));
                    }
                });
                payDialog1.show();
                break;
            case R.id.prints_count_tv:
                OrderDetailsDialog orderDetailsDialog = new OrderDetailsDialog(this,orderDetailsModel,3);
                orderDetailsDialog.show();
                break;
        }
    }
    /**
     * Holds at most one running countdown; startTime and onDestroy cancel it.
     */
    private CountDownTimer timer = null;

    /**
     * Counts down the given milliseconds, ticking once per second.
     */
    public void startTime(long time){
        // Each reload can call this again, so the previous timer is cancelled to keep two timers
        // from updating timeTv and reloading at the same time.
        if (timer != null){
            timer.cancel();
        }
        timer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are formatted as a time of day in GMT, so 3,723,000
                // ms shows as 01:02:03. This works because the countdown never exceeds one day.
                SimpleDateFormat formatter=new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String hms = formatter.format(new Date(l));
                timeTv.setText(hms);
            }

            @Override
            public void onFinish() {
                // Once the deadline passes, the order is fetched again so the screen shows its new
                // status.
                mPresenter.orderDetals(getIntent().getStringExtra("orderNum"));
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks and the reload in onFinish from running after the activity
        // is destroyed.
        if (timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Receives the presenter's payment data. Type 1 is an Alipay order string; any other type is
     * WeChat JSON.
     */
    @Override
    public void httpPaySuccess(int type, String payData) {
        if (type==1){
            // PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread, and
            // its result map is posted to mHandler with what set to 1111.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(payData, true);
                    Message msg = new Message();
                    msg.what = 1111;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {
            // When the WeChat client is not installed, a toast is shown and no request is sent.
            if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                ToastUtils.showShort("请安装微信");
                return;
            }
            // The JSON fields are read by their lowercase keys into a PayReq, which is then sent
            // to the WeChat client.
            Map<String,String> data = new Gson().fromJson(payData,Map.class);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = data.get("appid");
            req.partnerId = data.get("partnerid");
            req.prepayId = data.get("prepayid");
            req.packageValue = data.get("package");
            req.nonceStr = data.get("noncestr");
            req.timeStamp = data.get("timestamp");
            req.sign = data.get("sign");
            msgApi.sendReq(req);
        }
    }
    // 支付宝支付结果：未成功时提示 memo
    Handler mHandler = new Handler(){
        // Only messages with what 1111 are handled. When the result value differs from "9000", a
        // non-blank memo is shown as a toast.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1111){
                Map<String, String> data = (Map)msg.obj;
                if (!"9000".equals(data.get("result"))){
                    if (data.get("memo")!=null&& data.get("memo").trim().length()!=0){
                        ToastUtils.showShort(data.get("memo"));
                    }
                }

            }
        }
    };


    /**
     * Any loading error shows a toast and closes the screen, so no partial details are left on
     * display.
     */
    @Override
    public void onErrorCode(Object message) {
        super.onErrorCode(message);
        ToastUtils.showShort("订单加载失败，请稍微再试");
        finish();
    }
}
