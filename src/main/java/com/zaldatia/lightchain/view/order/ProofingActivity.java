/*
 * Builds a proofing order for one customised garment programme. On start it asks the presenter for
 * the default address, the programme details and the customer profile, and each presenter callback
 * fills views and the shared order object as its result arrives. The user must pick exactly two
 * sizes from a grid; the chosen SKUs wait in sizeList and are copied into the order only when pay
 * is pressed. Submitting disables the pay button until success or an error re-enables it. On
 * success the order number and a JSON pay model go to OrderDetailsActivity and this screen closes;
 * payment callbacks start the Alipay or WeChat SDK flow.
 */
package com.zaldatia.lightchain.view.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.CzOrderBasicModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.prestener.ProofingPrestener;
import com.zaldatia.lightchain.prestener.joggle.IProofing;
import com.zaldatia.lightchain.mine.view.AddressActivity;
import com.zaldatia.lightchain.view.order.adapter.ProofingSizeAdapter;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter path for opening this screen by route; goOrder opens it with an explicit Intent instead.
 */
@Route(path = "/lightchain/order/proofing")
public class ProofingActivity extends BaseActivity<ProofingPrestener> implements IProofing {
    /**
     * One order shared by all callbacks: delivery info, programme, colour, spu sizes and avatar
     * URL are set as responses arrive, and onClick reads it at submission.
     */
    OrderModel order = new OrderModel();
    @BindView(R.id.default_tv)
    TextView defaultTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.programmeImgPath_iv)
    ImageView programmeImgPathIv;
    @BindView(R.id.spuName_tv)
    TextView spuNameTv;
    @BindView(R.id.colorName_tv)
    TextView colorNameTv;
    @BindView(R.id.programmeName_tv)
    TextView programmeNameTv;
    @BindView(R.id.sumPrice_tv)
    TextView sumPriceTv;
    @BindView(R.id.proofFee_tv)
    TextView proofFeeTv;
    @BindView(R.id.size_rv)
    RecyclerView sizeRv;
    @BindView(R.id.size_tv)
    TextView sizeTv;
    @BindView(R.id.size_count_tv)
    TextView sizeCountTv;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.wechat_rb)
    RadioButton wechatRB;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRB;

    @Override
    public int getLayoutId() {
        return R.layout.activity_proofing;
    }

    @Override
    public void initInjects() {
        mPresenter = new ProofingPrestener(this);
        isRegisterEventBus = true;
    }

    /**
     * sizeList holds at most two chosen SKUs in selection order; each added SKU gets count 1, and
     * a removed one is reset to 0.
     */
    ProofingSizeAdapter adapter = new ProofingSizeAdapter();
    List<ColorSkuModel.Sku> sizeList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // The address field only displays text: no keys, cursor or focus, so the keyboard never
        // opens; the address is changed through the address_ll row.
        addressEt.setOnKeyListener(null);
        addressEt.setCursorVisible(false);
        addressEt.setFocusable(false);
        addressEt.setFocusableInTouchMode(false);


        // Results come back through httpDefaultSuccess, httpDetails and htttpCustomerDetail; the
        // id extra is the one goOrder puts in.
        mPresenter.getDefaultAddress();
        mPresenter.getDetails(getIntent().getStringExtra("id"));
        mPresenter.getCustomerDetail();

        // Six size cells per row.
        sizeRv.setLayoutManager(new GridLayoutManager(this, 6));
        sizeRv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.size_cb);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter item itself goes into sizeList, so remove(sku) later finds the same
                // entry by equals.
                ColorSkuModel.Sku sku = (ColorSkuModel.Sku) adapter.getData().get(position);
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    if (checkBox.isChecked()) {
                        // A third check is undone at once: the box is cleared again, a toast says
                        // only two proofing sizes may be chosen, and the list and counters stay as
                        // they were.
                        if (sizeList.size() == 2) {
                            checkBox.setChecked(false);
                            ToastUtils.showShort("仅能选择2个打样尺码");
                            return;
                        }
                        sku.setCount(1);
                        sizeList.add(sku);
                    } else {
                        sku.setCount(0);
                        sizeList.remove(sku);
                    }
                    // With 0 or 1 chosen the label asks for more and shows 2 minus the count, e.g.
                    // one chosen gives 2 - 1 = 1; with 2 chosen it shows the cap, 2.
                    if (sizeList.size() < 2) {
                        sizeTv.setText("请再选择");
                        sizeCountTv.setText("" + (2 - sizeList.size()));
                    } else {
                        sizeTv.setText("仅能选择");
                        sizeCountTv.setText("" + sizeList.size());
                    }
                }
            }
        });


        // The default-address tag starts hidden; httpDefaultSuccess shows it only when isDefault
        // is not 0.
        defaultTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.address_ll, R.id.coupon_ll, R.id.pay_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                // Both guards run before anything is written into order: exactly two sizes, and
                // delivery info whose id is not null.
                if (sizeList.size() != 2) {
                    ToastUtils.showShort("请选择2个尺码");
                    return;
                }
                if (order.getDeliveryInfo() == null || order.getDeliveryInfo().getId() == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                // The size selection goes into the first colour entry, the one httpDetails added,
                // and the remark text is attached.
                order.getClothesSpuColorList().get(0).setSkuList(sizeList);
                order.setCustomerRemark(remarkEt.getText().toString());
                mPresenter.subOrder(order);
                // Disabled to stop repeat submissions while the request runs; httpOrderSuccess and
                // showErrorMsg enable it again.
                findViewById(R.id.pay_tv).setEnabled(false);
                break;
            case R.id.address_et:
            case R.id.address_ll:
                Intent intent = new Intent(this, AddressActivity.class);
                // The current delivery info travels as JSON under data; 10010 is the request code
                // for this start.
                intent.putExtra("isback", true);
                intent.putExtra("data", new Gson().toJson(order.getDeliveryInfo()));
                startActivityForResult(intent, 10010);
                break;
        }
    }

    @Override
    public void httpDefaultSuccess(AddressModel model) {
        order.setDeliveryInfo(model);
        if (model != null) {
            if (model.getIsDefault() == 0) {
                defaultTv.setVisibility(View.GONE);
            } else {
                defaultTv.setVisibility(View.VISIBLE);
            }
            if (model.getId() != null) {
                // Format: province, city, district and street separated by spaces, three spaces,
                // consignee, then the phone on a new line.
                addressEt.setText(model.getProvinceName() + " " + model.getCityName() + " " + model.getDistrictName() + " " + model.getAddress() + "   " + model.getConsignee() + "\n" + model.getConsigneePhone());
            } else {
                addressEt.setText("");
            }
        }
    }

    @Override
    public void httpDetails(CustomIZedProgrammeDTOBean model) {
        Glide.with(this).load(model.getProgrammeImgPath()).into(programmeImgPathIv);
        spuNameTv.setText(model.getSpuName());
        programmeNameTv.setText(model.getProgrammeName());
        colorNameTv.setText(model.getClothesSpuColor().getColorName());
        // The colour's thumbnail is replaced by the programme image before the colour is appended
        // to the order; each call appends one more entry.
        model.getClothesSpuColor().setThumbnailUrl(model.getProgrammeImgPath());
        order.addClothesSpuColorList(model.getClothesSpuColor());
        order.setClothesProgramme(model);


    }

    @Override
    public void httpSpuDetails(CustomClothesSpuDetailModel model) {
        // The proofing fee is shown both as the fee and as the total, so the total always equals
        // the fee.
        proofFeeTv.setText("" + model.getProofFee());
        sumPriceTv.setText("" + model.getProofFee());
        order.setClothesSpuSizeList(model.getSpuSizes());
    }

    @Override
    public void httpOrderSuccess(CzOrderBasicModel model) {
        // payType ends as 1 only when the Alipay button is checked and the WeChat one is not; any
        // other combination gives 2.
        int payType = 1;
        if (zhifubaoRB.isChecked()) {

        } else {
            payType = 2;
        }
        if (wechatRB.isChecked()) {
            payType = 2;
        }
        findViewById(R.id.pay_tv).setEnabled(true);
        // Payment is not started here: the coupon, order number, total, pay type and reduction go
        // as JSON to OrderDetailsActivity, then this screen finishes.
        PayModel payModel = new PayModel(order.getCouponId(), model.getOrderNum(), model.getTotalAmount(), payType, order.getReductionAmount());
        OrderDetailsActivity.goActivity(this, model.getOrderNum(), new Gson().toJson(payModel));
        finish();
    }


    @Override
    public void showErrorMsg(String msg) {
        // After the base handling, pay is re-enabled so a failed submission can be retried.
        super.showErrorMsg(msg);
        findViewById(R.id.pay_tv).setEnabled(true);
    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel model) {
        // Only the avatar URL of the profile is kept, on the order.
        order.setCustomerHeadImgUrl(model.getHeadImgUrl());
    }

    @Override
    public void httpColorSku(ColorSkuModel colorSkuModel) {
        // Replaces the size grid data with the colour's SKU list.
        adapter.setNewInstance(colorSkuModel.getSkuList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10010) {
            String s = data.getStringExtra("result");
            AddressModel model = new Gson().fromJson(s, AddressModel.class);
        }
    }

    public static void goOrder(Context context, String id) {
        Intent intent = new Intent(context, ProofingActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void httpPaySuccess(int checkType, String obj) {
        if (checkType == 1) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ProofingActivity.this);
                    Map<String, String> result = alipay.payV2(obj, true);
                    Message msg = new Message();
                    // This value equals SDK_PAY_FLAG, the case mHandler handles.
                    msg.what = 1111;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Map map = new Gson().fromJson(obj, Map.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            PayReq req = new PayReq();
            req.appId = (String) map.get("appid");
            req.partnerId = (String) map.get("partnerid");
            req.prepayId = (String) map.get("prepayid");
            req.packageValue = (String) map.get("package");
            req.nonceStr = (String) map.get("noncestr");
            req.timeStamp = (String) map.get("timestamp");
            req.sign = (String) map.get("sign");
            api.sendReq(req);
        }
    }

    @Override
    public void httpCraftInfo(Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean> craftMap) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressModel model) {
        httpDefaultSuccess(model);
    }

    private static final int SDK_PAY_FLAG = 1111;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Anything other than "9000" is reported to the user via the SDK's memo
                    if (!"9000".equals(map.get("result"))) {
                        ToastUtils.showShort(map.get("memo"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
