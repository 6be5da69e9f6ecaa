/*
 * Collects the details for an invoice request and either submits it or hands it back to the
 * caller, while keeping a set of paired toggle buttons in step with the model. It has two entry
 * modes, chosen in init. With a JSON "data" extra it edits an existing InvoiceModel and fills the
 * form from it. Otherwise it starts a new request from the orders in "SELECT_MODEL" and asks the
 * presenter for the address list, which arrives in showAddresses. Clicks in onClick update
 * invoiceModel and the flags it shares with init. Submitting either posts the model on EventBus
 * and finishes, or calls applyInvoice, whose reply reaches showResult.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.model.InvoiceModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.R;
import com.zaldatia.lightchain.mine.R2;
import app.mine.account.presenter.InvoiceApplyPresenter;
import app.mine.account.view.AddressResultView;
import com.zaldatia.xlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票开具详情
 */
@Route(path = "/mine/invoicing")
public class InvoicingActivity extends BaseActivityLC<InvoiceApplyPresenter> implements AddressResultView {
    @BindView(R2.id.back_iv)
    public ImageView backIv;
    /**
     * Holds the company fields; it is shown when a company title or the tax-invoice type is chosen
     * and hidden when personal is chosen.
     */
    @BindView(R2.id.company_ll)
    public LinearLayout companyLl;
    @BindView(R2.id.select_address_rl)
    public RelativeLayout selectAddressRl;
    @BindView(R2.id.add_tax_invoice_tv)
    public TextView addTaxInvoiceTv;
    @BindView(R2.id.total_money_tv)
    public TextView totalMoneyTv;
    @BindView(R2.id.normal_invoice_tv)
    public TextView normalInvoiceTv;
    @BindView(R2.id.personage_tv)
    public TextView personageTv;
    @BindView(R2.id.company_tv)
    public TextView companyTv;
    /**
     * Holds the optional company fields; in tax-invoice mode it is always shown, in normal-company
     * mode it is toggled by moreContentLl.
     */
    @BindView(R2.id.show_more_content_ll)
    public LinearLayout showMoreContentLl;
    @BindView(R2.id.goods_detail_tv)
    public TextView goodsDetailTv;
    @BindView(R2.id.goods_category_tv)
    public TextView goodsCategoryTv;
    /**
     * Hidden in tax-invoice mode and shown again when the normal type is chosen.
     */
    @BindView(R2.id.invoicing_hide1_ll)
    public LinearLayout invoicingHide1Ll;
    @BindView(R2.id.address_tv)
    public TextView addressTv;
    /**
     * Rotated by expandTriangle and collapseTriangle to show whether showMoreContentLl is open.
     */
    @BindView(R2.id.triangle_iv)
    public ImageView triangleIv;
    /**
     * Row that toggles showMoreContentLl; it appears only for a normal invoice with a company
     * title.
     */
    @BindView(R2.id.more_content_ll)
    public LinearLayout moreContentLl;
    /**
     * Explains the chosen invoice content; the text is swapped together with the detail and
     * category button styles.
     */
    @BindView(R2.id.goods_detail_or_category_tv)
    public TextView goodsDetailOrCategoryTv;
    @BindView(R2.id.invoice_tv)
    public TextView invoiceTv;
    @BindView(R2.id.company_name_et)
    public EditText companyNameEt;
    @BindView(R2.id.order_tax_num_et)
    public EditText orderTaxNumEt;
    @BindView(R2.id.regist_address_et)
    public EditText registAddressEt;
    @BindView(R2.id.regist_phone_et)
    public EditText registPhoneEt;
    @BindView(R2.id.bank_et)
    public EditText bankEt;
    @BindView(R2.id.bank_account_et)
    public EditText bankAccountEt;

    /**
     * Gate for submission: set in edit mode, by a default address from showAddresses, or by an
     * address returned in onActivityResult, and cleared only when the loaded list is empty.
     */
    public boolean hasAddress = false;

    /**
     * Last list delivered by the presenter; it is kept but not read again here.
     */
    public List<AddressModel> addressList;
    public AddressModel selectedAddress;
    /**
     * Tracks whether showMoreContentLl is open, so that the arrow animation and the visibility
     * stay paired; it is reset when switching back to a normal company invoice.
     */
    public boolean moreExpanded = false;
    /**
     * The request being built. Clicks write voucher (1 normal, 2 tax), comeUp (1 personal, 2
     * company) and content, and the submit click copies in the text fields.
     */
    public InvoiceModel invoiceModel = new InvoiceModel();
    /**
     * Amount text taken from the "money" extra in new-request mode; it is shown and stored as
     * invoiceMoney without parsing.
     */
    public String money;
    /**
     * Order numbers copied from canInvoiceList, in the same order, and attached to invoiceModel in
     * init.
     */
    public ArrayList<String> invoiceOrderNumbers = new ArrayList<>();

    /**
     * Together these two flags decide which fields the submit click checks; they always mirror the
     * button last pressed or the mode loaded in init.
     */
    public boolean isNormalVoucher = true;//是否是普票
    public boolean isPersonal = true;//是否是个人

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicing;
    }

    /**
     * Stays null in edit mode because only the new-request branch assigns it, and that null later
     * sends submission down the EventBus path.
     */
    public ArrayList<CanInvoiceListModel> canInvoiceList;

    @Override
    public void initInjects() {
        // Created here so that mPresenter exists before init calls loadAddressList on it.
        mPresenter = new InvoiceApplyPresenter(this);
        isRegisterEventBus = true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A non-null "data" extra means an existing invoice is being edited; without it the screen
        // builds a new request from selected orders.
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            // Replaces the default empty model, so every field the caller serialized, including
            // the address, carries through to submission unchanged.
            invoiceModel = new Gson().fromJson(data, InvoiceModel.class);
            int voucher = invoiceModel.getVoucher();
            int comeUp = invoiceModel.getComeUp();
            String invoiceMoney = invoiceModel.getInvoiceMoney();
            String addresseeAdd = invoiceModel.getAddresseeAdd();
            String addresseeName = invoiceModel.getAddresseeName();
            String addresseePhone = invoiceModel.getAddresseePhone();
            String invoiceTitle = invoiceModel.getInvoiceTitle();
            String dutyParagraph = invoiceModel.getDutyParagraph();
            String registeredAddress = invoiceModel.getRegisteredAddress();
            String registeredPhone = invoiceModel.getRegisteredPhone();
            String bankName = invoiceModel.getBankName();
            String bankNumber = invoiceModel.getBankNumber();
            String invoiceContent = invoiceModel.getInvoiceContent();

            // Money is concatenated as given, so an invoiceMoney of "12.50" shows as "总金额：¥12.50"
            // and a null shows the text "null".
            totalMoneyTv.setText("总金额：¥" + invoiceMoney);
            // Shows the stored address, name and phone, with the phone on a second line, in place
            // of the list lookup that the new-request branch makes.
            addressTv.setText(addresseeAdd + " " + addresseeName + "\n" + addresseePhone);
            companyNameEt.setText(invoiceTitle);
            orderTaxNumEt.setText(dutyParagraph);
            registAddressEt.setText(registeredAddress);
            registPhoneEt.setText(registeredPhone);
            bankEt.setText(bankName);
            bankAccountEt.setText(bankNumber);
            // The edited model already carries an address, so submission is allowed without
            // picking one again.
            hasAddress = true;
            // Only an exact match with the detail label selects the detail button; any other
            // value, including null, selects category.
            if (TextUtils.equals(invoiceContent, "商品明细")) {
                goodsDetailOrCategoryTv.setText("发票内容将显示本商品明细（服装）及价格信息，发票金额为实际支付金额，不含虚拟资产、优惠等扣减金额");
                goodsDetailTv.setBackgroundResource(R.drawable.bg_404040_5);
                goodsCategoryTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                goodsDetailTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                goodsCategoryTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
            } else {
                goodsDetailOrCategoryTv.setText("发票内容将显示本商品所属类别（服装）及价格信息，发票金额为实际支付金额，不含虚拟资产、优惠等扣减金额");
                goodsDetailTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                goodsCategoryTv.setBackgroundResource(R.drawable.bg_404040_5);
                goodsCategoryTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                goodsDetailTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
            }

            // A voucher of 1 restores the normal invoice; any other value is treated as a tax
            // invoice and forces a company title.
            if (voucher == 1) {
                isNormalVoucher = true;
                if (comeUp == 1) {
                    isPersonal = true;

                    normalInvoiceTv.setBackgroundResource(R.drawable.bg_404040_5);
                    addTaxInvoiceTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                    normalInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                    addTaxInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
                    personageTv.setBackgroundResource(R.drawable.bg_404040_5);
                    companyTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                    personageTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                    companyTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
                } else {
                    isPersonal = false;

                    normalInvoiceTv.setBackgroundResource(R.drawable.bg_404040_5);
                    addTaxInvoiceTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                    addTaxInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
                    normalInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                    personageTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                    companyTv.setBackgroundResource(R.drawable.bg_404040_5);
                    companyTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                    personageTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
                    companyLl.setVisibility(View.VISIBLE);
                    moreContentLl.setVisibility(View.VISIBLE);
                }
            } else {
                // Matches the view state that a tap on add_tax_invoice_tv sets, so that fields
                // hidden in tax mode stay hidden after loading.
                isNormalVoucher = false;
                isPersonal = false;
                personageTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                companyTv.setBackgroundResource(R.drawable.bg_404040_5);
                companyTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                personageTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
                invoicingHide1Ll.setVisibility(View.GONE);
                moreContentLl.setVisibility(View.GONE);
                showMoreContentLl.setVisibility(View.VISIBLE);
                companyLl.setVisibility(View.VISIBLE);
                normalInvoiceTv.setBackgroundResource(R.drawable.bg_stroke_282828);
                addTaxInvoiceTv.setBackgroundResource(R.drawable.bg_404040_5);
                addTaxInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
                normalInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
            }
        } else {
            // New-request mode: the selected orders come in as a Serializable list, and a missing
            // extra leaves the list null with no order numbers.
            canInvoiceList = (ArrayList<CanInvoiceListModel>) getIntent().getSerializableExtra("SELECT_MODEL");
            if (canInvoiceList != null) {
                for (CanInvoiceListModel canInvoiceListModel : canInvoiceList) {
                    invoiceOrderNumbers.add(canInvoiceListModel.getOrderNum());
                }
            }
            // The same ArrayList instance is stored, so numbers added later would also show up in
            // the model.
            invoiceModel.setInvoiceOrderNumbers(invoiceOrderNumbers);
            invoiceModel.setInvoiceOrders(canInvoiceList);

            money = getIntent().getStringExtra("money");
            totalMoneyTv.setText("总金额：¥" + money);
            // Loads asynchronously through the presenter; the address label and hasAddress are set
            // only when showAddresses runs.
            mPresenter.loadAddressList();

            // Defaults match the initial button state and flags: normal voucher, personal title
            // and detail content.
            invoiceModel.setVoucher(1);
            invoiceModel.setComeUp(1);
            invoiceModel.setInvoiceMoney(money);
            invoiceModel.setInvoiceContent("商品明细");
        }
    }

    @Override
    public void showAddresses(List<AddressModel> addressList) {
        this.addressList = addressList;
        // The list is dereferenced without a null check; an empty list shows the prompt and blocks
        // submission.
        if (!addressList.isEmpty()) {
            for (AddressModel address : this.addressList) {
                // Each address marked default overwrites the last, so with two defaults the later
                // one wins; with none, the label keeps its layout text and hasAddress stays false.
                if (address.getIsDefault() == 1) {
                    addressTv.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName() + " " + address.getAddress() + "   " + address.getConsignee() + "\n" + address.getConsigneePhone());
                    invoiceModel.setAddresseeAdd(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName() + " " + address.getAddress());
                    invoiceModel.setAddresseeName(address.getConsignee());
                    invoiceModel.setAddresseePhone(address.getConsigneePhone());
                    hasAddress = true;
                }
            }
        } else {
            // The prompt asks the user to pick a delivery address.
            addressTv.setText("请选择收货地址");
            hasAddress = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and it must equal 10010, the same number used as the
        // request code; other results leave the current address unchanged.
        if (resultCode == 10010) {
            if (data != null && data.getStringExtra("response") != null) {
                AddressModel address = new Gson().fromJson(data.getStringExtra("response"), AddressModel.class);
                addressTv.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName() + " " + address.getAddress() + "   " + address.getConsignee() + "\n" + address.getConsigneePhone());
                invoiceModel.setAddresseeAdd(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName() + " " + address.getAddress());
                invoiceModel.setAddresseeName(address.getConsignee());
                invoiceModel.setAddresseePhone(address.getConsigneePhone());
                hasAddress = true;
            }
        }
    }

    /**
     * Runs after a successful applyInvoice; this screen finishes and the success screen opens, so
     * the back key does not return to the form.
     */
    @Override
    public void showResult(Object data) {
        finish();
        startActivity(new Intent(this, InvoiceSuccessActivity.class));
    }

    /**
     * ButterKnife binds with R2 constants, while the body compares against R.id with if/else,
     * because ids in a library module's R are not constants usable in a switch.
     */
    @OnClick({R2.id.back_iv, R2.id.normal_invoice_tv, R2.id.add_tax_invoice_tv, R2.id.personage_tv, R2.id.company_tv, R2.id.more_content_ll, R2.id.select_address_rl, R2.id.goods_detail_tv, R2.id.goods_category_tv, R2.id.invoice_tv})
    public void onClick(View view) {
        // Each branch changes invoiceModel and the flags together, so the model always matches the
        // highlighted buttons.
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.normal_invoice_tv) {
            isNormalVoucher = true;
            if (isPersonal) {
                invoicingHide1Ll.setVisibility(View.VISIBLE);
                companyLl.setVisibility(View.GONE);
                moreContentLl.setVisibility(View.GONE);
                showMoreContentLl.setVisibility(View.GONE);
            } else {
                invoicingHide1Ll.setVisibility(View.VISIBLE);
                companyLl.setVisibility(View.VISIBLE);
                moreContentLl.setVisibility(View.VISIBLE);
                showMoreContentLl.setVisibility(View.GONE);
                // Switching to a normal company invoice closes any expanded section so the arrow
                // and content start collapsed.
                if (moreExpanded) {//收起
                    collapseTriangle();
                    moreExpanded = false;
                }
            }
            invoiceModel.setVoucher(1);
            normalInvoiceTv.setBackgroundResource(R.drawable.bg_404040_5);
            addTaxInvoiceTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            normalInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            addTaxInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.add_tax_invoice_tv) {
            // A tax invoice hides the personal option area and shows all company fields, whatever
            // title was chosen earlier.
            isNormalVoucher = false;
            invoicingHide1Ll.setVisibility(View.GONE);
            moreContentLl.setVisibility(View.GONE);
            showMoreContentLl.setVisibility(View.VISIBLE);
            companyLl.setVisibility(View.VISIBLE);
            invoiceModel.setVoucher(2);
            normalInvoiceTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            addTaxInvoiceTv.setBackgroundResource(R.drawable.bg_404040_5);
            addTaxInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            normalInvoiceTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.personage_tv) {
            isPersonal = true;
            // Only the model and companyLl change here; the text fields keep their content and are
            // overwritten with empty strings on submit.
            invoiceModel.setComeUp(1);
            companyLl.setVisibility(View.GONE);
            personageTv.setBackgroundResource(R.drawable.bg_404040_5);
            companyTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            personageTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            companyTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.company_tv) {
            isPersonal = false;
            // moreContentLl is shown even while in tax mode, where showMoreContentLl is already
            // visible.
            moreContentLl.setVisibility(View.VISIBLE);
            invoiceModel.setComeUp(2);
            companyLl.setVisibility(View.VISIBLE);
            personageTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            companyTv.setBackgroundResource(R.drawable.bg_404040_5);
            companyTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            personageTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.more_content_ll) {
            //点击向下箭头展开更多内容
            if (!moreExpanded) {
                // Expanding shows the optional fields and rotates the arrow from 0 to 90 degrees;
                // collapsing reverses both.
                showMoreContentLl.setVisibility(View.VISIBLE);
                moreExpanded = true;
                expandTriangle();
            } else {//收起
                showMoreContentLl.setVisibility(View.GONE);
                moreExpanded = false;
                collapseTriangle();
            }
        } else if (id == R.id.select_address_rl) {
            //选择地址
            Intent intent = new Intent(this, AddressActivity.class);
            // selectedAddress is not assigned anywhere here, so it is serialized as it stands.
            intent.putExtra("data", new Gson().toJson(selectedAddress));
            intent.putExtra("isback", true);
            // The picked address comes back through onActivityResult, which checks for result code
            // 10010.
            startActivityForResult(intent, 10010);
        } else if (id == R.id.goods_detail_tv) {
            invoiceModel.setInvoiceContent("商品明细");
            goodsDetailOrCategoryTv.setText("发票内容将显示本商品明细（服装）及价格信息，发票金额为实际支付金额，不含虚拟资产、优惠等扣减金额");
            goodsDetailTv.setBackgroundResource(R.drawable.bg_404040_5);
            goodsCategoryTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            goodsDetailTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            goodsCategoryTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.goods_category_tv) {
            invoiceModel.setInvoiceContent("商品类别");
            goodsDetailOrCategoryTv.setText("发票内容将显示本商品所属类别（服装）及价格信息，发票金额为实际支付金额，不含虚拟资产、优惠等扣减金额");
            goodsDetailTv.setBackgroundResource(R.drawable.bg_stroke_282828);
            goodsCategoryTv.setBackgroundResource(R.drawable.bg_404040_5);
            goodsCategoryTv.setTextColor(getResources().getColor(R.color.invoicing_checked_tv_color));
            goodsDetailTv.setTextColor(getResources().getColor(R.color.invoicing_unchecked_tv_color));
        } else if (id == R.id.invoice_tv) {


            // Address comes first, so a missing address is reported before any missing company
            // field.
            if (!hasAddress) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            // A normal invoice needs only a name and tax number for a company, and nothing extra
            // for a person.
            if (isNormalVoucher) {
                if (isPersonal) {//个人
                    // Clears company fields that a loaded model may carry, so a personal invoice
                    // is sent with empty strings rather than stale values.
                    invoiceModel.setInvoiceTitle("");
                    invoiceModel.setDutyParagraph("");
                    invoiceModel.setRegisteredAddress("");
                    invoiceModel.setRegisteredPhone("");
                    invoiceModel.setBankName("");
                    invoiceModel.setBankNumber("");
                } else {//公司
                    // Only name and tax number are required; the other four fields are copied as
                    // typed and may be empty.
                    String companyNameEtStr = companyNameEt.getText().toString();
                    String orderTaxNumEtStr = orderTaxNumEt.getText().toString();
                    if (TextUtils.isEmpty(companyNameEtStr)) {
                        ToastUtils.showShort("您还未填写单位名称");
                        return;
                    }
                    if (TextUtils.isEmpty(orderTaxNumEtStr)) {
                        ToastUtils.showShort("您还未填写单位税号");
                        return;
                    }

                    invoiceModel.setInvoiceTitle(companyNameEt.getText().toString());
                    invoiceModel.setDutyParagraph(orderTaxNumEt.getText().toString());
                    invoiceModel.setRegisteredAddress(registAddressEt.getText().toString());
                    invoiceModel.setRegisteredPhone(registPhoneEt.getText().toString());
                    invoiceModel.setBankName(bankEt.getText().toString());
                    invoiceModel.setBankNumber(bankAccountEt.getText().toString());
                }
            } else {//增值票
                // A tax invoice requires all six fields and stops at the first empty one, so the
                // user fixes them one at a time in this order.
                String companyNameEtStr = companyNameEt.getText().toString();
                String orderTaxNumEtStr = orderTaxNumEt.getText().toString();
                String registAddressEtStr = registAddressEt.getText().toString();
                String registPhoneEtStr = registPhoneEt.getText().toString();
                String bankEtStr = bankEt.getText().toString();
                String bankAccountEtStr = bankAccountEt.getText().toString();
                if (TextUtils.isEmpty(companyNameEtStr)) {
                    ToastUtils.showShort("您还未填写单位名称");
                    return;
                }
                if (TextUtils.isEmpty(orderTaxNumEtStr)) {
                    ToastUtils.showShort("您还未填写单位税号");
                    return;
                }
                if (TextUtils.isEmpty(registAddressEtStr)) {
                    ToastUtils.showShort("您还未填写注册地址");
                    return;
                }
                if (TextUtils.isEmpty(registPhoneEtStr)) {
                    ToastUtils.showShort("您还未填写注册电话");
                    return;
                }
                if (TextUtils.isEmpty(bankEtStr)) {
                    ToastUtils.showShort("您还未填写开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankAccountEtStr)) {
                    ToastUtils.showShort("您还未填写银行账户");
                    return;
                }
                invoiceModel.setInvoiceTitle(companyNameEtStr);
                invoiceModel.setDutyParagraph(orderTaxNumEtStr);
                invoiceModel.setRegisteredAddress(registAddressEtStr);
                invoiceModel.setRegisteredPhone(registPhoneEtStr);
                invoiceModel.setBankName(bankEtStr);
                invoiceModel.setBankNumber(bankAccountEtStr);
                // Sets comeUp to 2 even if personal was last chosen, since a tax invoice is always
                // issued to a company.
                invoiceModel.setComeUp(2);
            }

            // Edit mode, or a new request without orders, returns the model to a subscriber
            // through EventBus and closes; otherwise the presenter sends it and showResult follows
            // on success.
            if (canInvoiceList == null) {
                EventBus.getDefault().post(invoiceModel);
                finish();
            } else
                mPresenter.applyInvoice(invoiceModel);
        }
    }

    /**
     * 展开动画
     */
    public final void expandTriangle() {
        // Rotates around the view's centre from 0 to 90 degrees over 200 ms; fill-after keeps the
        // arrow at 90 once the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        triangleIv.startAnimation(rotateAnimation);
    }

    /**
     * 收起动画
     */
    public final void collapseTriangle() {
        // The reverse of expandTriangle, from 90 back to 0 degrees, so it must only follow an
        // expand to avoid a jump from 0.
        RotateAnimation rotateAnimation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        triangleIv.startAnimation(rotateAnimation);
    }
}
