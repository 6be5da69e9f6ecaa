/*
 * Builds and submits an order for one customized clothing programme, then hands payment off to the
 * order details screen. The screen is started with either an "id" or an "orderNum" extra.
 * Presenter callbacks from ICustomOrder arrive in any order and fill the shared `order`,
 * `customClothesSpuDetailModel`, `craftsBeanMap` and the two adapters. Each change that affects
 * price funnels into sum(), which reads the per-size counts, the spu price tiers, the craft price
 * regions and the material total. Until the spu detail or the craft map has arrived, their share
 * of every price is "0". On submit, a Gson copy of `order` is trimmed and sent, and payment
 * parameters go either to a PayTask thread or to a WeChat PayReq.
 */
package com.zaldatia.lightchain.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.dialog.ColorChooseDialog;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CostRegionModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomerCouponModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzOrderBasicModel;
import com.zaldatia.lightchain.model.CzOrderMaterialInfo;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.InnerPackListModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.prestener.CustomOrderPrestener;
import com.zaldatia.lightchain.prestener.joggle.ICustomOrder;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.lightchain.utils.Utils;
import com.zaldatia.lightchain.view.newMaterial.AddMaterialActivity;
import com.zaldatia.lightchain.mine.view.AddressActivity;
import com.zaldatia.lightchain.view.mine.WebInfoActivity;
import com.zaldatia.lightchain.view.order.adapter.CustomProgrammeAdapter;
import com.zaldatia.lightchain.view.order.adapter.OrderMaterialAdapter;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.lightchain.widget.dialog.CouponDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomOrderActivity extends BaseActivity<CustomOrderPrestener> implements ICustomOrder {

    /**
     * Rows are ColorSkuModel colors, each with a sku list whose counts are summed by sum(),
     * setCountInfo() and getCount().
     */
    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    /**
     * Material rows (hangtag, three-label, inner and outer pack); shown only while isMaterialCb is
     * checked.
     */
    @BindView(R.id.m_data_tv)
    RecyclerView mDataTv;
    @BindView(R.id.wechat_rb)
    RadioButton wechatRB;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRB;

    /**
     * addressRb and yunRb are kept mutually exclusive by the listeners in init(), not by a
     * RadioGroup; yunRb checked makes submit send delivery type 2 instead of requiring an address.
     */
    @BindView(R.id.address_rb)
    RadioButton addressRb;
    @BindView(R.id.yun_rb)
    RadioButton yunRb;
    @BindView(R.id.remark_et)
    EditText editText;

    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.is_material_cb)
    CheckBox isMaterialCb;
    /**
     * Selected coupon, or null; sum() drops it through setCoupon(null) whenever its threshold is
     * no longer met.
     */
    CustomerCouponModel couponModel;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.sumPrice_tv)
    TextView sumPriceTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.meterial_ll)
    LinearLayout meterialLl;
    /**
     * Holds "￥" plus the material total; sum() parses this text back after stripping "￥", so its
     * format is part of the price calculation.
     */
    @BindView(R.id.m_sum_price)
    TextView mSumPriceTv;

    @BindView(R.id.m_header_tv)
    LinearLayout mHeaderTv;

    @BindView(R.id.add_color_ll)
    LinearLayout addColorLL;

    /**
     * The request under construction; orderAgain() replaces it wholesale, and submit sends a
     * trimmed Gson copy rather than this object.
     */
    OrderModel order = new OrderModel();
    OrderMaterialAdapter materialAdapter;
    CustomProgrammeAdapter adapter;

    ColorChooseDialog colorChooseDialog;

    /**
     * Null until httpSpuDetails(); its spuCoefficients are the quantity price tiers and its colors
     * bound the add-color button.
     */
    CustomClothesSpuDetailModel customClothesSpuDetailModel;

    /**
     * Craft id as a string mapped to its craft; null until httpCraftInfo(), and while null both
     * craft price and edit fee count as "0".
     */
    Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean> craftsBeanMap;


    @Override
    public void init(Bundle bundle) {
        adapter = new CustomProgrammeAdapter(this);
        dataRv.setLayoutManager(new LinearLayoutManager(this));
        dataRv.setAdapter(adapter);

        materialAdapter = new OrderMaterialAdapter(this);
        mDataTv.setLayoutManager(new LinearLayoutManager(this));
        mDataTv.setAdapter(materialAdapter);

        // With no item animator, the frequent notifyItemChanged calls below redraw rows without
        // change animations.
        dataRv.setItemAnimator(null);
        mPresenter.getDefaultAddress();

        // An "id" extra (goOrder) wins over "orderNum" (goOrderByNum); with neither, only address,
        // customer and craft data are requested.
        if (getIntent().getStringExtra("id") != null) {
            mPresenter.getDetails(getIntent().getStringExtra("id"));
        } else if (getIntent().getStringExtra("orderNum") != null) {
            mPresenter.getOrderAgain(getIntent().getStringExtra("orderNum"));
        }
        mPresenter.getCustomerDetail();

        addressRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the address option clears yunRb and shows the address text; unchecking
                // it hides the text.
                if (isChecked) {
                    yunRb.setChecked(false);
                }

                if (isChecked) {
                    addressTv.setVisibility(View.VISIBLE);
                } else {
                    addressTv.setVisibility(View.GONE);
                }
            }
        });
        yunRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking addressRb here also fires its listener, which hides addressTv.
                if (isChecked) {
                    addressRb.setChecked(false);
                }

            }
        });

        isMaterialCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // sum() runs afterwards because the material total is added to the order price
                // only while this box is checked.
                if (isChecked) {
                    meterialLl.setVisibility(View.VISIBLE);
                    mDataTv.setVisibility(View.VISIBLE);
                    mSumPriceTv.setVisibility(View.VISIBLE);
                    mHeaderTv.setVisibility(View.VISIBLE);
                } else {
                    meterialLl.setVisibility(View.GONE);
                    mDataTv.setVisibility(View.GONE);
                    mSumPriceTv.setVisibility(View.GONE);
                    mHeaderTv.setVisibility(View.GONE);
                }

                sum();
            }
        });

        adapter.addChildClickViewIds(R.id.delete_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // On confirmation the color is removed and prices, tier hints and the add-color
                // button are recomputed; every remaining row is then rebound so it picks up the
                // unit price that sum() just set on the adapter.
                ConfirmDialog confirmDialog = new ConfirmDialog(CustomOrderActivity.this, "删除此颜色", "删除颜色后，编辑过的内容将会全部消失\n确定要删除吗？");
                confirmDialog.setLinstener(new ConfirmDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked() {
                        adapter.removeAt(position);
                        sum();
                        setCountInfo();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.notifyItemChanged(i, i);
                        }
                        setAddColor();
                    }
                });
                confirmDialog.show();
            }
        });

        // Called by the adapter when a size count changes; recomputes totals and hints, then
        // rebinds all rows with the new unit price.
        adapter.setLisenter(new CustomProgrammeAdapter.CustomSizeChangedLisenter() {
            @Override
            public void onChangeed() {
                sum();
                setCountInfo();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.notifyItemChanged(i, i);
                }
            }
        });
        mPresenter.getCraftInfo();
    }


    /**
     * 设置添加颜色按钮的状态
     */
    private void setAddColor() {
        // Compares only list sizes: with 3 spu colors and 2 added the button shows, with 3 added
        // it hides, and it stays visible while the spu detail is not loaded.
        if (customClothesSpuDetailModel == null || customClothesSpuDetailModel.getClothesSpuColors() == null
                || adapter.getData().size() != customClothesSpuDetailModel.getClothesSpuColors().size()) {
            addColorLL.setVisibility(View.VISIBLE);
        } else {
            addColorLL.setVisibility(View.GONE);
        }
    }

    /**
     * 设置阶梯价格提示信息
     */
    private void setCountInfo() {
        // Builds HTML hints about cheaper tiers; the text stays empty when no pieces are entered,
        // no tiers exist, the count falls outside every tier, or the count is already in the last
        // tier.
        String info = "";
        int count = 0;
        for (ColorSkuModel cModel : adapter.getData()) {
            for (ColorSkuModel.Sku sku : cModel.getSkuList()) {
                count += sku.getCount();
            }
        }

        if (count != 0) {
            if (customClothesSpuDetailModel != null && customClothesSpuDetailModel.getSpuCoefficients().size() > 0) {
                for (int j = 0; j < customClothesSpuDetailModel.getSpuCoefficients().size(); j++) {
                    CustomClothesSpuDetailModel.CustomizedSpuCoefficient coefficient = customClothesSpuDetailModel.getSpuCoefficients().get(j);
                    if (count >= coefficient.getStartNumber() && count <= coefficient.getEndNumber()) {
                        // Effective unit price is (count × (cloth + craft) + edit fee) / count.
                        // Example: spu price 50, tier 1–99 coefficient 1, tier 100–299 coefficient
                        // 0.9, craft 10, edit fee 200 free from 100 pieces; count 40 gives
                        // (40×60+200)/40 = 65.00.
                        String unitPrice = BigDecimalUtils.add(getClothPrice(count), getCoefficient(), 2);//获取衣服/颜色单价
                        String uPrice = BigDecimalUtils.div(BigDecimalUtils.add(BigDecimalUtils.mul(count + "", unitPrice, 2), getEditFee(count), 2), count + "", 2);
                        // Same formula at the next tier's start: at 100 pieces, (100×55+0)/100 =
                        // 55.00, so the hint reads add 60 pieces to go from 65.00 to 55.00.
                        if ((j + 1) < customClothesSpuDetailModel.getSpuCoefficients().size()) {
                            CustomClothesSpuDetailModel.CustomizedSpuCoefficient coefficientNext = customClothesSpuDetailModel.getSpuCoefficients().get(j + 1);

                            String unitPriceNext = BigDecimalUtils.add(getClothPrice(coefficientNext.getStartNumber()), getCoefficient(), 2);//获取衣服/颜色单价
                            String uPriceNext = BigDecimalUtils.div(BigDecimalUtils.add(BigDecimalUtils.mul(coefficientNext.getStartNumber() + "", unitPriceNext, 2), getEditFee(coefficientNext.getStartNumber()), 2), coefficientNext.getStartNumber() + "", 2);

                            info += "* 如果增加<span style=\"color:#282828\" > " + (coefficientNext.getStartNumber() - count) + " </span>件，单价可由";
                            info += "<span style=\"color:#282828\" > " + uPrice + " </span>";
                            info += "降低至";
                            info += "<span style=\"color:#282828\" > " + uPriceNext + " </span><br> ";
                        }
                        // A second hint is computed in the same way for the tier after next, still
                        // relative to the current unit price.
                        if ((j + 2) < customClothesSpuDetailModel.getSpuCoefficients().size()) {
                            CustomClothesSpuDetailModel.CustomizedSpuCoefficient coefficientNext = customClothesSpuDetailModel.getSpuCoefficients().get(j + 2);

                            String unitPriceNext = BigDecimalUtils.add(getClothPrice(coefficientNext.getStartNumber()), getCoefficient(), 2);//获取衣服/颜色单价
                            String uPriceNext = BigDecimalUtils.div(BigDecimalUtils.add(BigDecimalUtils.mul(coefficientNext.getStartNumber() + "", unitPriceNext, 2), getEditFee(coefficientNext.getStartNumber()), 2), coefficientNext.getStartNumber() + "", 2);

                            info += "* 如果增加<span style=\"color:#282828\" > " + (coefficientNext.getStartNumber() - count) + " </span>件，单价可由";
                            info += "<span style=\"color:#282828\" > " + uPrice + " </span>";
                            info += "降低至";
                            info += "<span style=\"color:#282828\" > " + uPriceNext + " </span> ";
                        }

                        // Only the first tier containing the count is used.
                        break;
                    }
                }
            }
        }

        infoTv.setText(Html.fromHtml(info));
    }


    /**
     * 获取工艺单价
     */
    private String getCoefficient() {
        // Per-garment craft cost summed over every print of every programme area. It reads
        // order.getClothesProgramme(), so it expects httpDetails or orderAgain to have set the
        // programme before the craft map arrives.
        String tMoney = "0";
        //获取所有的工艺
        if (craftsBeanMap != null) {
            for (CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean area : order.getClothesProgramme().getProgrammeAttribute()) {
                //每个区域的所有印花
                for (CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean.PrintsDTOListBean print : area.getPrintsDTOList()) {
                    CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean craftsBean = craftsBeanMap.get(print.getCraftId() + "");
                    // Prints whose craft id is missing from the map add nothing.
                    if (craftsBean == null) {
                        continue;
                    }
                    for (CustomClothesSpuDetailModel.CzClothesCraftCostRegion region : craftsBean.getCraftCostRegionList()) {
                        // Each print is sized by its larger side, and each cost region whose
                        // inclusive range contains that size adds its price; e.g. a 25×30 print
                        // gives 30, which falls in a 0–30 region priced 5, adding 5.
                        double k = Math.max(print.getRealPrintsHeight(), print.getRealPrintsWidth());
                        Log.d("Order", "工艺最大宽高：" + k);
                        if (k >= region.getStartSize() && k <= region.getEndSize()) {
                            tMoney = BigDecimalUtils.add(tMoney, region.getPrice(), 2);
                        }
                    }
                }
            }
        }
        Log.d("Order", "工艺单价：" + tMoney);
        return tMoney;
    }

    /**
     * 获取衣物单价
     */
    private String getClothPrice(long sum) {
        // Spu price times the coefficient of the tier containing `sum`; with spu price 50 and tier
        // 100–299 at 0.9, 150 pieces gives 45. Returns "0" when the detail is missing or has no
        // tiers.
        String price = "0";
        boolean isOk = false;
        if (customClothesSpuDetailModel != null && customClothesSpuDetailModel.getSpuCoefficients().size() > 0) {
            for (CustomClothesSpuDetailModel.CustomizedSpuCoefficient coefficient : customClothesSpuDetailModel.getSpuCoefficients()) {
                if (sum >= coefficient.getStartNumber() && sum <= coefficient.getEndNumber()) {
                    isOk = true;
                    price = BigDecimalUtils.mul(customClothesSpuDetailModel.getSpuPrice() + "", coefficient.getPriceCoefficient() + "", 4);
                    break;
                }
            }
            // Counts matching no tier, such as 0 or above the last endNumber, fall back to the
            // first tier's coefficient.
            if (!isOk) {
                price = BigDecimalUtils.mul(customClothesSpuDetailModel.getSpuPrice() + "", customClothesSpuDetailModel.getSpuCoefficients().get(0).getPriceCoefficient() + "", 2);
            }

        }
        Log.d("Order", "衣物单价：" + price);
        return price;
    }


    /**
     * 获取开版费
     */
    public String getEditFee(long count) {
        // One-off plate fee for the whole quantity, not per garment; callers add it after
        // multiplying the unit price by the count.
        String tMoney = "0";
        // count == 0 说明还没有输入数量
        //获取所有的工艺
        if (count != 0 && craftsBeanMap != null) {
            for (CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean area : order.getClothesProgramme().getProgrammeAttribute()) {
                //每个区域的所有印花
                for (CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean.PrintsDTOListBean print : area.getPrintsDTOList()) {
                    CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean craftsBean = craftsBeanMap.get(print.getCraftId() + "");
                    if (craftsBean == null) {
                        continue;
                    }
                    // Charged once per print whose craft has editType 1 while the count is below
                    // its freeNum; with fee 200 and freeNum 100, 99 pieces cost 200 and 100 pieces
                    // cost 0.
                    if (craftsBean.getEditType() == 1 && count < craftsBean.getFreeNum()) {
                        tMoney = BigDecimalUtils.add(craftsBean.getEditFee(), tMoney, 2);
                    }

                }
            }
        }
        Log.d("Order", "开版费：" + tMoney);
        return tMoney;
    }


    /**
     * Total pieces across all colors, as text; passed to CouponDialog for count-based coupons.
     */
    public String getCount() {
        int count = 0;
        for (ColorSkuModel cModel : adapter.getData()) {
            for (ColorSkuModel.Sku sku : cModel.getSkuList()) {
                count += sku.getCount();
            }
        }
        return count + "";
    }


    /**
     * Central recompute run after any count, material, coupon or spu change; it refreshes the
     * adapter unit price, the coupon fields on `order`, and the payable total in sumPriceTv.
     */
    private void sum() {
        int sumCount = 0;//智造总件数
        for (ColorSkuModel cModel : adapter.getData()) {
            for (ColorSkuModel.Sku sku : cModel.getSkuList()) {
                sumCount += sku.getCount();
            }
        }
        // The inner pack quantity always follows the garment total, so material rows are rebound
        // afterwards to show it.
        order.getMaterialInfo().setInnerpackCount(sumCount);

        for (int i = 0; i < materialAdapter.getData().size(); i++) {
            materialAdapter.notifyItemChanged(i, i);
        }
        String clothPrice = getClothPrice(sumCount);//获取衣服单价
        String unitPrice = BigDecimalUtils.add(clothPrice, getCoefficient(), 2);//获取衣服/颜色单价
        // Garment total = count × (cloth + craft) + edit fee; with the numbers above and 40 pieces
        // this is 2600.
        String sumPrice = BigDecimalUtils.add(BigDecimalUtils.mul(sumCount + "", unitPrice, 2), getEditFee(sumCount), 2);//获取衣服/颜色总价
        // A zero count shows "0.00" instead of dividing by zero.
        if (sumCount == 0) {
            adapter.setPrice("0.00");
        } else {
            adapter.setPrice(BigDecimalUtils.div(sumPrice, sumCount + "", 2));
        }
        if (isMaterialCb.isChecked()) {
            // Materials are added before the coupon check, so they count toward an amount
            // threshold; e.g. 2600 + 300 = 2900.
            sumPrice = BigDecimalUtils.add(sumPrice, mSumPriceTv.getText().toString().replace("￥", ""), 2);
        }
        // 获取结算金额
        order.setCouponId(null);
        order.setReductionAmount("0");
        if (couponModel != null) {
            // Method 1 compares the amount with fullAmount and method 2 compares the piece count
            // with fullNumber; when met, couponAmount is subtracted (2900 with 100 off becomes
            // 2800) and recorded as the order's reduction.
            if (couponModel.getCouponMethod() == 1) {//金额
                if (Double.parseDouble(sumPrice) >= Double.parseDouble(couponModel.getFullAmount())) {
                    sumPrice = BigDecimalUtils.sub(sumPrice, couponModel.getCouponAmount(), 2);

                    order.setCouponId(couponModel.getId());
                    order.setReductionAmount(couponModel.getCouponAmount());
                } else {
                    setCoupon(null);
                }
            } else if (couponModel.getCouponMethod() == 2) {
                if (sumCount >= Integer.parseInt(couponModel.getFullNumber())) {
                    sumPrice = BigDecimalUtils.sub(sumPrice, couponModel.getCouponAmount(), 2);

                    order.setCouponId(couponModel.getId());
                    order.setReductionAmount(couponModel.getCouponAmount());
                } else {
                    setCoupon(null);
                }
            }
        }
        // Displayed without the currency sign; the coupon dialog parses this text back.
        sumPriceTv.setText(sumPrice + "");
    }

    /**
     * Updates only the stored coupon and its label; callers run sum() to apply it.
     */
    public void setCoupon(CustomerCouponModel couponModel) {
        this.couponModel = couponModel;
        if (couponModel != null) {
            couponTv.setText(this.couponModel.getCouponName() + "");
        } else {
            couponTv.setText("选择优惠券");
        }
    }

    @Override
    public void initInjects() {
        mPresenter = new CustomOrderPrestener(this);
        isRegisterEventBus = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_order;
    }

    @Override
    public void httpDefaultSuccess(AddressModel json) {
        // Stored even when the address has no id; submit then rejects the order unless cloud
        // delivery is chosen. Also reached from onActivityResult and the EventBus subscriber.
        order.setDeliveryInfo(json);

        if (json.getId() != null) {
            addressTv.setText(json.getProvinceName() + " " + json.getCityName() + " " + json.getDistrictName() + "   " + json.getAddress() + "   " + json.getConsignee() + "\n" + json.getConsigneePhone());
        } else {
            addressTv.setText("");
        }

        if (json.getIsDefault() == 1) {
            addressRb.setText("自定义地址");
        } else {
            addressRb.setText("自定义地址");
        }
    }

    @Override
    public void httpDetails(CustomIZedProgrammeDTOBean json) {
        // The programme image becomes its base color's thumbnail, which httpColorSku relies on
        // when adding that color.
        json.getClothesSpuColor().setThumbnailUrl(json.getProgrammeImgPath());
        order.setClothesProgramme(json);
    }

    @Override
    public void httpSpuDetails(CustomClothesSpuDetailModel json) {
        // Once tiers are known, prices, hints and the add-color button are recomputed, then pack
        // lists for the spu's category are requested.
        customClothesSpuDetailModel = json;
        order.setClothesSpuSizeList(json.getSpuSizes());
        adapter.setSpuName(json.getSpuName());

        if (adapter.getData().size() > 0) {
            adapter.notifyDataSetChanged();
        }
        sum();
        setCountInfo();
        setAddColor();
        mPresenter.getOuterPackList(json.getCategoryId());
        mPresenter.getInnerPackList(json.getCategoryId());
    }

    @Override
    public void httpOrderSuccess(CzOrderBasicModel json) {
        // Re-enables the button disabled in the submit branch.
        findViewById(R.id.submit_tv).setEnabled(true);
        // payType is 1 when zhifubao_rb is checked and 2 otherwise; httpPaySuccess branches on the
        // same values.
        int payType;
        if (zhifubaoRB.isChecked()) {
            payType = 1;
        } else {
            payType = 2;
        }
        if (wechatRB.isChecked()) {
            payType = 2;
        }

        // The amount sent to the details screen is the server total minus the reduction recorded
        // by sum().
        PayModel payModel = new PayModel(order.getCouponId(), json.getOrderNum(), BigDecimalUtils.sub(json.getTotalAmount(), order.getReductionAmount(), 2), payType, "0");
        OrderDetailsActivity.goActivity(this, json.getOrderNum(), new Gson().toJson(payModel));
        this.finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Re-enabling submit here lets the user retry after a failed request.
        super.showErrorMsg(msg);
        findViewById(R.id.submit_tv).setEnabled(true);
    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel json) {
        order.setCustomerHeadImgUrl(json.getHeadImgUrl());
    }

    /**
     * A color without thumbnail is taken as the programme's own color: its sku list is copied onto
     * the programme color, whose thumbnail httpDetails set, and that object is added. Colors that
     * arrive with a thumbnail are added as they are.
     */
    @Override
    public void httpColorSku(ColorSkuModel json) {
        if (json.getThumbnailUrl() != null) {
            adapter.addData(json);
        } else {
            ColorSkuModel model = order.getClothesProgramme().getClothesSpuColor();
            model.setSkuList(json.getSkuList());

            adapter.setProgrammeName(order.getClothesProgramme().getProgrammeName());
            adapter.setSpuName(order.getClothesProgramme().getSpuName());

            adapter.addData(model);
        }

        setAddColor();
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.notifyItemChanged(i, i);
        }
    }


    @Override
    public void httpCraftInfo(Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean> json) {
        // Stored only; prices pick up craft costs on the next sum().
        craftsBeanMap = json;
    }

    @OnClick({R.id.address_ll, R.id.submit_tv, R.id.meterial_ll, R.id.size_info, R.id.cloud_iv, R.id.add_color_ll, R.id.coupon_ll})
    public void onClick(View view) {
        // Clicks are ignored whenever Utils.isFastClick() returns false.
        if (!Utils.isFastClick())
            return;
        Intent intent;
        switch (view.getId()) {
            case R.id.address_ll:
                intent = new Intent(this, AddressActivity.class);
                intent.putExtra("isback", true);
                intent.putExtra("data", new Gson().toJson(order.getDeliveryInfo()));
                // The chosen address comes back through onActivityResult with result code 10010.
                startActivityForResult(intent, 10010);
                break;
            case R.id.cloud_iv:
                WebInfoActivity.goActivity(this, "10");
                break;
            case R.id.coupon_ll:
                // The dialog gets the pre-coupon total, the displayed total plus the reduction
                // currently applied, and the piece count.
                CouponDialog couponDialog = new CouponDialog(this, BigDecimalUtils.add(sumPriceTv.getText().toString(), order.getReductionAmount(), 2), getCount());
                couponDialog.setLinstener(new CouponDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked(CustomerCouponModel data) {
                        setCoupon(data);
                        sum();
                    }
                });
                couponDialog.show();
                break;
            case R.id.meterial_ll:
                // Needs the spu detail for its category; the edited material info returns with
                // result code 2000.
                if (customClothesSpuDetailModel == null) return;
                intent = new Intent(this, AddMaterialActivity.class);
                intent.putExtra("spuId", order.getClothesProgramme().getSpuId() + "");
                intent.putExtra("categoryId", customClothesSpuDetailModel.getCategoryId());
                intent.putExtra("MaterialInfo", new Gson().toJson(order.getMaterialInfo()));
                startActivityForResult(intent, 2000);
                break;
            case R.id.size_info:
                if (order.getClothesProgramme() != null) WebInfoActivity.goSizeActivity(this, order.getClothesProgramme().getSpuId() + "");
                break;
            case R.id.submit_tv:
                // Each color must have at least one piece; otherwise the submit stops with a
                // toast.
                for (ColorSkuModel cModel : adapter.getData()) {
                    int sumCount = 0;//每个颜色的智造件数
                    for (ColorSkuModel.Sku sku : cModel.getSkuList()) {
                        sumCount += sku.getCount();
                    }
                    if (sumCount == 0) {
                        ToastUtils.showShort("请输入智造数量");
                        return;
                    }
                }
                order.setClothesSpuColorList(adapter.getData());
                order.setCzOrderType(2);
                order.setCustomerRemark(editText.getText().toString());

                // The Gson round trip gives a separate copy, so clearing pack fields for the
                // request leaves the on-screen order, still used for pricing, untouched.
                OrderModel oModel = new Gson().fromJson(new Gson().toJson(order), OrderModel.class);
                oModel.getMaterialInfo().setOuterpackProgramme(null);
                oModel.getMaterialInfo().setInnerpackSubscription(null);
                oModel.getMaterialInfo().setInnerpackProgramme(null);
                oModel.getMaterialInfo().setInnerpackId(null);
                oModel.getMaterialInfo().setInnerpackCount(null);

                // With materials unchecked, an empty material info replaces whatever was chosen.
                if (!isMaterialCb.isChecked()) {
                    oModel.setMaterialInfo(new CzOrderMaterialInfo());
                }
                if (yunRb.isChecked()) {
                    oModel.getDeliveryInfo().setDeliveryType(2);
                } else {
                    if (oModel.getDeliveryInfo() == null || oModel.getDeliveryInfo().getId() == null) {
                        ToastUtils.showShort("请选择地址");
                        return;
                    }
                }
                // Disabled until httpOrderSuccess or showErrorMsg re-enables it, blocking
                // duplicate submits.
                findViewById(R.id.submit_tv).setEnabled(false);
                mPresenter.subOrder(oModel);
                break;
            case R.id.add_color_ll:
                if (customClothesSpuDetailModel == null) return;

                // Offers only spu colors not yet added, matched by id compared as strings.
                List<CustomClothesSpuDetailModel.ClothesSpuColorsBean> colors = new ArrayList<>(customClothesSpuDetailModel.getClothesSpuColors());

                for (Iterator<CustomClothesSpuDetailModel.ClothesSpuColorsBean> iterator = colors.iterator(); iterator.hasNext(); ) {
                    CustomClothesSpuDetailModel.ClothesSpuColorsBean clothesSpuColorsBean = iterator.next();
                    for (ColorSkuModel cModel : adapter.getData()) {
                        if (String.valueOf(clothesSpuColorsBean.getId()).equals(cModel.getId())) {
                            iterator.remove();
                        }
                    }
                }
                // The dialog gets the last area whose name contains 正, or area 0 if none does.
                int zhengIndex = 0;
                for (int i = 0; i < order.getClothesProgramme().getProgrammeAttribute().size(); i++) {
                    if (order.getClothesProgramme().getProgrammeAttribute().get(i).getAreaName().contains("正")) {
                        zhengIndex = i;
                    }
                }
                ColorChooseDialog dialog = new ColorChooseDialog(this, customClothesSpuDetailModel.getId(), colors, order.getClothesProgramme().getProgrammeAttribute().get(zhengIndex));
                colorChooseDialog = dialog;
                if (dialog != null) {
                    dialog.setLinstener(new ColorChooseDialog.ColorChooseDialogLinstener() {
                        @Override
                        public void onConfirmLinstener(ColorSkuModel data) {
                            // The presenter's result arrives in httpColorSku, which adds the color
                            // row.
                            mPresenter.getColorSpu(data);
                        }
                    });
                    colorChooseDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches test resultCode: 10010 carries address JSON under "result", 2000 carries
        // material JSON under "MaterialInfo".
        if (resultCode == 10010) {
            String result = data.getStringExtra("result");
            AddressModel json = new Gson().fromJson(result, AddressModel.class);
            httpDefaultSuccess(json);
        }
        if (resultCode == 2000) {
            String result = data.getStringExtra("MaterialInfo");
            String sumPrice = data.getStringExtra("sumPrice");
            Map<String, String> map = new Gson().fromJson(sumPrice, Map.class);

            initMaterial(new Gson().fromJson(result, CzOrderMaterialInfo.class));
        }
    }

    /**
     * Shows the material info, totals it, then requests hangtag, three-label and outer pack
     * pricing; each of those callbacks sets its row price and totals again.
     */
    private void initMaterial(CzOrderMaterialInfo materialInfo) {
        order.setMaterialInfo(materialInfo);

        materialAdapter.setMMData(order.getMaterialInfo());
        sumMaterialPrice();

        if (materialInfo.getHangtagProgramme() != null && materialInfo.getHangtagProgramme().getSkuId() != null) {
            mPresenter.getHangtagDetails(materialInfo.getHangtagProgramme().getSkuId().intValue() + "");
        }
        if (materialInfo.getThreelabelProgramme() != null && materialInfo.getThreelabelProgramme().getSkuId() != null) {
            mPresenter.getThreeLabelSkuDetails(materialInfo.getThreelabelProgramme().getSkuId().intValue() + "");
        }
        if (customClothesSpuDetailModel != null) {
            mPresenter.getOuterPackList(customClothesSpuDetailModel.getCategoryId());
        }
    }

    public static void goOrder(Context context, String spuId) {
        Intent intent = new Intent(context, CustomOrderActivity.class);
        intent.putExtra("id", spuId);
        context.startActivity(intent);
    }

    public static void goOrderByNum(Context context, String orderNum) {
        Intent intent = new Intent(context, CustomOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }


    /**
     * Reorder path: the previous order is reused with the intent's order number, and its colors,
     * delivery choice, remark and materials are restored.
     */
    @Override
    public void orderAgain(OrderModel json) {
        order = json;
        order.setOrderNum(getIntent().getStringExtra("orderNum"));

        adapter.setProgrammeName(order.getClothesProgramme().getProgrammeName());
        adapter.addData(order.getClothesSpuColorList());
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.notifyItemChanged(i, i);
        }

        // Delivery type 1 reloads the default address, replacing the old delivery info; type 2
        // checks cloud delivery.
        if (order.getDeliveryInfo().getDeliveryType() == 1) {
            mPresenter.getDefaultAddress();
        } else if (order.getDeliveryInfo().getDeliveryType() == 2) {
            yunRb.setChecked(true);
        }
        editText.setText(order.getCustomerRemark());
        mPresenter.getCustomerDetail();

        initMaterial(order.getMaterialInfo());

        // Materials are switched on only when the material list has more than one row.
        if (materialAdapter.getData().size() > 1) {
            isMaterialCb.setChecked(true);
        }
    }

    @Override
    public void getOuterPackList(List<OuterPackListModel> json) {
        // Nothing is priced unless an outer pack count was chosen.
        if (order.getMaterialInfo().getOuterpackCount() == null) {
            return;
        }

        for (OuterPackListModel packModel : json) {
            // Only the pack whose id matches the chosen one gets a row (type 4) and a price under
            // key "4".
            if (order.getMaterialInfo().getOuterpackId().equals(packModel.getId() + "")) {
                CzOrderMaterialInfo.MaterialProgramme programme = new CzOrderMaterialInfo.MaterialProgramme();
                programme.setProgrammeName(packModel.getOuterpackSpuName());
                programme.setProgrammeImgPath(packModel.getOuterpackSpuImg());
                programme.setProgrammeType(4);
                materialAdapter.addData(programme);

                for (CostRegionModel model : packModel.getCostRegionList()) {
                    // The first cost region containing the count wins: valuation type 1 is a flat
                    // price, type 2 is count × price, so 500 pieces at 0.5 give 250.00.
                    if (model.getValuationType() == 1 && order.getMaterialInfo().getOuterpackCount() >= model.getStartNumber() && order.getMaterialInfo().getOuterpackCount() <= model.getEndNumber()) {
                        materialAdapter.setPrice("4", model.getSpuPrice());
                        break;
                    } else if (model.getValuationType() == 2 && order.getMaterialInfo().getOuterpackCount() >= model.getStartNumber() && order.getMaterialInfo().getOuterpackCount() <= model.getEndNumber()) {
                        materialAdapter.setPrice("4", BigDecimalUtils.mul(order.getMaterialInfo().getOuterpackCount().toString(), model.getSpuPrice(), 2));

                        break;
                    }
                }
            }
        }
        sumMaterialPrice();

    }

    @Override
    public void skuDetails(CzThreelabelSkuDetailModel json) {
        // Without a three-label count only the totals are refreshed; otherwise its price is stored
        // under key "2" with the same region rules as the outer pack.
        if (order.getMaterialInfo().getThreelabelCount() == null) {
            sumMaterialPrice();
            return;
        }

        for (CostRegionModel model : json.getCostRegionList()) {
            if (model.getValuationType() == 1 && order.getMaterialInfo().getThreelabelCount() >= model.getStartNumber() && order.getMaterialInfo().getThreelabelCount() <= model.getEndNumber()) {
                materialAdapter.setPrice("2", model.getSpuPrice());
                break;
            } else if (model.getValuationType() == 2 && order.getMaterialInfo().getThreelabelCount() >= model.getStartNumber() && order.getMaterialInfo().getThreelabelCount() <= model.getEndNumber()) {
                materialAdapter.setPrice("2", BigDecimalUtils.mul(order.getMaterialInfo().getThreelabelCount().toString(), model.getSpuPrice(), 2));
                break;
            }
        }
        sumMaterialPrice();
    }

    @Override
    public void skuDetails(CzHangtagSkuDetailModel json) {
        // Hangtag pricing uses key "1" and the same flat-or-per-piece region rules.
        if (order.getMaterialInfo().getHangtagCount() == null) {
            sumMaterialPrice();
            return;
        }

        for (CostRegionModel model : json.getHangtagCostRegions()) {
            if (model.getValuationType() == 1 && order.getMaterialInfo().getHangtagCount() >= model.getStartNumber() && order.getMaterialInfo().getHangtagCount() <= model.getEndNumber()) {
                materialAdapter.setPrice("1", model.getSpuPrice());
                break;
            } else if (model.getValuationType() == 2 && order.getMaterialInfo().getHangtagCount() >= model.getStartNumber() && order.getMaterialInfo().getHangtagCount() <= model.getEndNumber()) {
                materialAdapter.setPrice("1", BigDecimalUtils.mul(order.getMaterialInfo().getHangtagCount().toString(), model.getSpuPrice(), 2));
                break;
            }
        }
        sumMaterialPrice();
    }

    @Override
    public void httpOrderDetalsSuccess(OrderDetailsModel json) {
        // Order status 8 clears the stored order number.
        if (json.getOrderStatus() == 8) {
            order.setOrderNum("");
        }
    }

    @Override
    public void getInnerPackList(List<InnerPackListModel> json) {
        // Only the first inner pack is used; an empty list changes nothing.
        if (json.size() > 0) {
            InnerPackListModel packModel = json.get(0);
            // The count reset to 0 is overwritten with the garment total when initMaterial reaches
            // sum().
            order.getMaterialInfo().setInnerpackCount(0);
            order.getMaterialInfo().setInnerpackId(packModel.getId());

            Gson gson = new Gson();
            // The pack model is converted field by field through Gson, then given type 3 with its
            // own image and name.
            CzOrderMaterialInfo.MaterialProgramme programme = gson.fromJson(gson.toJson(packModel), CzOrderMaterialInfo.MaterialProgramme.class);
            programme.setProgrammeType(3);
            programme.setProgrammeImgPath(packModel.getInnerpackImg());
            programme.setProgrammeName(packModel.getInnerpackName());

            order.getMaterialInfo().setInnerpackProgramme(programme);
            order.getMaterialInfo().setInnerpackSubscription(packModel.getInnerpackSubscription());

            initMaterial(order.getMaterialInfo());
        }
    }

    /**
     * Totals every value in the adapter's price map, e.g. {"1":"20.00","4":"250.00"} gives
     * ￥270.00, then runs sum() because the order price includes this text.
     */
    public void sumMaterialPrice() {
        if (materialAdapter.getFooterLayoutCount() != 0) {
            materialAdapter.removeAllFooterView();
        }
        if (materialAdapter.getData().size() != 0) {
            String sumPrice = "0.00";
            Map<String, String> priceMap = materialAdapter.getSumPrice();
            for (Map.Entry<String, String> stringIntegerEntry : priceMap.entrySet()) {
                sumPrice = BigDecimalUtils.add(sumPrice, stringIntegerEntry.getValue(), 2);
            }
            mSumPriceTv.setText("￥" + sumPrice);
        } else {
            mSumPriceTv.setText("￥" + "0.00");
        }

        sum();
    }

    @Override
    public void httpPaySuccess(int payType, String payParams) {
        if (payType == 1) {
            // PayTask.payV2 runs on a new thread, and its result map is posted to mHandler with
            // what 1111.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CustomOrderActivity.this);
                    Map<String, String> result = alipay.payV2(payParams, true);

                    Message msg = new Message();
                    msg.what = 1111;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // payParams is JSON whose lowercase keys are copied into a WeChat PayReq.
            Map<String, String> map = new Gson().fromJson(payParams, Map.class);

            IWXAPI wxapi = WXAPIFactory.createWXAPI(CustomOrderActivity.this, null);
            PayReq req = new PayReq();
            req.appId = map.get("appid");
            req.partnerId = map.get("partnerid");
            req.prepayId = map.get("prepayid");
            req.packageValue = map.get("package");
            req.nonceStr = map.get("noncestr");
            req.timeStamp = map.get("timestamp");
            req.sign = map.get("sign");
            wxapi.sendReq(req);
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * show toasts.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1111:
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Any "result" other than "9000", including a missing one, shows the "memo"
                    // text.
                    if (!"9000".equals(map.get("result"))) {
                        ToastUtils.showShort(map.get("memo"));
                    }
                    break;
            }
        }
    };

    /**
     * An address posted on EventBus is applied on the main thread like the default address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressModel event) {
        httpDefaultSuccess(event);
    }
}
