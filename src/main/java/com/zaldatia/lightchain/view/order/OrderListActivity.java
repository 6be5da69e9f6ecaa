/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status code from 0 to 6, which the
 * user picks from a row of radio buttons, and sends each order's buttons to contact, custom order,
 * payment or cancellation. The status arrives as the "status" extra set by goActivity and sets the
 * first request and tab. It stays in orderStatus, so every later reload, refresh and load-more
 * uses it. Loaded pages come back through initSuccess, which keeps pageModel as the record of the
 * current page, size and total that load-more builds on. Payment buttons only open
 * OrderDetailsActivity with a PayModel in JSON. httpPaySuccess starts the Alipay or WeChat SDK,
 * running Alipay's blocking call on a worker thread and handing its result to mHandler.
 */
package com.zaldatia.lightchain.view.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.prestener.OrderListPrestener;
import com.zaldatia.lightchain.prestener.joggle.IOrderList;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.view.chain.ContactActivity;
import com.zaldatia.lightchain.view.order.adapter.OrderListAdapter;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.lightchain.widget.dialog.PayDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.Map;

public class OrderListActivity extends BaseActivity<OrderListPrestener> implements IOrderList {


    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    OrderListAdapter adapter;
    @BindView(R.id.order_status_rg)
    RadioGroup orderStatusRg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Written from the intent extra and by the radio listener; read by every list request and by
     * httpCancelSuccess to decide between removing and updating a cancelled row.
     */
    int orderStatus = 0;

    /**
     * Replaced by each initSuccess response, so getCurrent and getSize reflect the last page
     * received; before the first response it is a fresh PageModel.
     */
    PageModel<OrderListModel> pageModel = new PageModel<>();


    @Override
    public void init(Bundle savedInstanceState) {
        dataRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter(this);
        dataRv.setAdapter(adapter);
        // orderStatus取值0~6，与顶部的radio0~radio6一一对应
        orderStatus = getIntent().getIntExtra("status", 0);
        // The first request uses a fixed page size of 10, while pull refresh and load more reuse
        // the size reported back in pageModel.
        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderListModel model = (OrderListModel) adapter.getData().get(position);
                OrderDetailsActivity.goActivity(OrderListActivity.this, model.getOrderNum());

            }
        });

        // Only views registered here deliver clicks to the child click listener below; a new
        // button id must be added both here and as a case in the switch.
        adapter.addChildClickViewIds(R.id.bill_tv, R.id.billInfo_tv, R.id.contact_tv, R.id.more_tv, R.id.pay_tv, R.id.cancel_tv,
                R.id.pay1_tv
        );
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "暂无订单信息", R.mipmap.ic_empty_order));
        //订单子控件点击事件，分别是联系客服、更多订单、付款、取消订单
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                // The dialog callbacks below capture this model, so they act on the order that was
                // tapped even if the list is reloaded before OK is pressed.
                OrderListModel model = (OrderListModel) quickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bill_tv:

                        break;
                    case R.id.billInfo_tv:
                        break;
                    case R.id.contact_tv://联系客服
                        startActivity(new Intent(OrderListActivity.this, ContactActivity.class));
                        break;
                    case R.id.more_tv://跳转到定制单
                        CustomOrderActivity.goOrderByNum(OrderListActivity.this, model.getOrderNum());
                        break;
                    case R.id.pay_tv://去付款
                        // Nothing is paid from this screen: OK opens the order details screen with
                        // the chosen pay type packed, with order number and amount, into a
                        // PayModel JSON string.
                        PayDialog dialog = new PayDialog(OrderListActivity.this);
                        dialog.setLinstener(new PayDialog.DialogLinstener() {
                            @Override
                            public void onOkClicked(int type) {
                                String requestId = null;
                                String orderNum = model.getOrderNum();
                                // The amount is derived from the total and the reduction, with 2
                                // passed as the scale argument.
                                String money = BigDecimalUtils.sub(model.getTotalAmount(), model.getReductionAmount(), 2);

                                PayModel payModel = new PayModel(requestId, orderNum, money, type, "0");
                                OrderDetailsActivity.goActivity(OrderListActivity.this, model.getOrderNum(), new Gson().toJson(payModel));
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.pay1_tv:
                        // Same flow as pay_tv, but the amount is taken as-is from
                        // needPayAmountSecond instead of being derived from total and reduction.
                        PayDialog dialog1 = new PayDialog(OrderListActivity.this);
                        dialog1.setLinstener(new PayDialog.DialogLinstener() {
                            @Override
                            public void onOkClicked(int type) {
                                String requestId = null;
                                String orderNum = model.getOrderNum();
                                String money = model.getNeedPayAmountSecond();

                                PayModel payModel = new PayModel(requestId, orderNum, money, type, "0");
                                OrderDetailsActivity.goActivity(OrderListActivity.this, model.getOrderNum(), new Gson().toJson(payModel));
                            }
                        });
                        dialog1.show();
                        break;

                    // The cancel request is sent only after the user confirms in the dialog; the
                    // list changes later in httpCancelSuccess.
                    case R.id.cancel_tv:
                        //取消订单的时候，要告诉用户，取消订单后，库存就会被释放。
                        new ConfirmDialog(OrderListActivity.this, "取消订单", "取消订单将会解除库存锁定，确定取消此订单吗？")
                                .setLinstener(new ConfirmDialog.DialogLinstener() {
                                    @Override
                                    public void onOkClicked() {
                                        //取消订单
                                        mPresenter.orderCancle(model);
                                    }
                                }).show();
                        break;
                }

            }
        });

        orderStatusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab switch resets to page 1 and reloads with size 10; initSuccess then
                // replaces the list when the response reports page 1.
                switch (checkedId) {
                    case R.id.radio0:
                        orderStatus = 0;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio1:
                        orderStatus = 1;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio2:
                        orderStatus = 2;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio3:
                        orderStatus = 3;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio4:
                        orderStatus = 4;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio5:
                        orderStatus = 5;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                    case R.id.radio6:
                        orderStatus = 6;
                        pageModel.setCurrent(1);
                        mPresenter.orderList(pageModel.getCurrent(), orderStatus,10);
                        break;
                }
            }
        });

        // Checking a radio here fires the listener registered above, so for status 1, 2, 5 or 6 a
        // second page-1 request follows the one already sent; for other statuses the checked
        // button is left as the layout sets it.
        if (orderStatus == 1) {
            RadioButton radioButton = findViewById(R.id.radio1);
            radioButton.setChecked(true);
        } else if (orderStatus == 2) {
            RadioButton radioButton = findViewById(R.id.radio2);
            radioButton.setChecked(true);
        } else if (orderStatus == 5) {
            RadioButton radioButton = findViewById(R.id.radio5);
            radioButton.setChecked(true);
        } else if (orderStatus == 6) {
            RadioButton radioButton = findViewById(R.id.radio6);
            radioButton.setChecked(true);
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the spinner after a fixed delay whether or not the
                // request has returned; initSuccess may end it sooner with 500 for page 1.
                refreshLayout.finishRefresh(2000);
                mPresenter.orderList(1, orderStatus, pageModel.getSize());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Asks for the page after the last one received, e.g. after page 2 of size 10 it
                // requests page 3.
                mPresenter.orderList(pageModel.getCurrent() + 1, orderStatus, pageModel.getSize());
            }
        });

        mToolbar.hidenLine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initInjects() {
        mPresenter = new OrderListPrestener(this);
    }


    @Override
    public void initSuccess(PageModel<OrderListModel> model) {
        this.pageModel = model;
        // A page-1 response replaces the list and re-enables load more, which the total check
        // below may have switched off; later pages are appended.
        if (model.getCurrent() == 1) {
            refreshLayout.finishRefresh(500);
            refreshLayout.setEnableLoadMore(true);
            adapter.setNewInstance(pageModel.getRecords());
        } else {
            adapter.addData(pageModel.getRecords());
        }
        // Load more stops once the shown count equals the server total: with total 23 and size 10,
        // pages 1 to 3 give 10, 20 and 23 rows, and the third response disables it. The test is
        // equality, so it triggers only when the counts match exactly.
        if (adapter.getData().size() == pageModel.getTotal()) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    //-----------------------------------------------------支付、取消订单逻辑--------

    @Override
    public void httpPaySuccess(int orderType, String payInfo) {
        // orderType 1 goes to Alipay; every other value is treated as WeChat, with payInfo as a
        // JSON object of its pay fields.
        if (orderType == 1) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends, so it runs on this worker thread
                    // and the result map is posted to mHandler instead of being handled here.
                    PayTask alipay = new PayTask(OrderListActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);

                    Message msg = new Message();
                    // Must equal SDK_PAY_FLAG, or handleMessage ignores the result.
                    msg.what = 1111;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        } else {
            // Each PayReq field is copied from the JSON key of the same lower-case name; a missing
            // key leaves that field null.
            Map<String, String> map = new Gson().fromJson(payInfo, Map.class);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            PayReq request = new PayReq();
            request.appId = map.get("appid");
            request.partnerId = map.get("partnerid");
            request.prepayId = map.get("prepayid");
            request.packageValue = map.get("package");
            request.nonceStr = map.get("noncestr");
            request.timeStamp = map.get("timestamp");
            request.sign = map.get("sign");
            msgApi.sendReq(request);
        }
    }

    @Override
    public void httpCancelSuccess(OrderListModel model) {
        if (orderStatus == 1) {
            // On the status-1 tab the cancelled order is dropped from the list; remove looks up
            // the object passed, so it must match an item in the adapter's data.
            adapter.remove(model);
        } else {
            // On other tabs the row is found by order number, given the status from the response
            // and redrawn alone; the loop stops at the first match and changes nothing if there is
            // none.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (model.getOrderNum().equals(adapter.getData().get(i).getOrderNum())) {
                    adapter.getData().get(i).setOrderStatus(model.getOrderStatus());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Tag shared by the Alipay worker thread and mHandler.
     */
    private final int SDK_PAY_FLAG = 1111;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                // A result of "9000" leads to no action here; any other code shows the SDK's memo
                // text as a toast.
                Map<String, String> payResult = (Map<String, String>) msg.obj;

                /*对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知*/
                /*判断result 为9000则代表支付成功*/
                if (TextUtils.equals("9000", payResult.get("result"))) {
                    /*支付成功*/
                } else {/*该笔订单真实的支付结果，需要依赖服务端的异步通知。*/
                    /*支付失败*/
                    ToastUtils.showShort(payResult.get("memo"));
                }
            }
        }
    };

    /**
     * orderType is stored under "status", the extra init reads to choose the filter and tab, so it
     * should be a value from 0 to 6.
     */
    public static void goActivity(Context context, int orderType) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("status", orderType);
        context.startActivity(intent);
    }

}
