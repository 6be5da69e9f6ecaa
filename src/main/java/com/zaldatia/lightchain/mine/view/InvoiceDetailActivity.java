/*
 * Shows the details of one invoice. init passes the "MODEL_ID" extra to InvoiceDetailPresenter,
 * and showInvoiceDetail, the InvoiceDetailView callback, fills the views from the returned model.
 * showInvoiceDetail also stores the model and its tracking number, which onClick later uses to
 * open the order list and to copy to the clipboard. Until that callback runs, invoiceDetail is
 * null, so taps on the order row are ignored.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.R2;
import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.mine.account.presenter.InvoiceDetailPresenter;
import app.mine.account.view.InvoiceDetailView;

import java.io.Serializable;
import java.util.List;

/**
 * describe ：发票详情
 */
@Route(path = "/mine/invoicing/details")
public class InvoiceDetailActivity extends BaseActivityLC<InvoiceDetailPresenter> implements InvoiceDetailView {


    @BindView(R2.id.back_iv)
    public ImageView backIv;
    @BindView(R2.id.voucher_tv)
    public TextView voucherTv;
    @BindView(R2.id.status_tv)
    public TextView statusTv;
    @BindView(R2.id.company_name_tv)
    public TextView companyNameTv;
    @BindView(R2.id.tax_num_tv)
    public TextView taxNumTv;
    @BindView(R2.id.company_address_tv)
    public TextView companyAddressTv;
    @BindView(R2.id.company_phone_tv)
    public TextView companyPhoneTv;
    @BindView(R2.id.bank_name_tv)
    public TextView bankNameTv;
    @BindView(R2.id.bank_account_tv)
    public TextView bankAccountTv;
    @BindView(R2.id.money_tv)
    public TextView moneyTv;
    @BindView(R2.id.time_tv)
    public TextView timeTv;

    @BindView(R2.id.more_content_tv)
    public TextView moreContentTv;
    @BindView(R2.id.more_content_iv)
    public ImageView moreContentIv;
    @BindView(R2.id.more_content_ll)
    public LinearLayout moreContentLl;


    @BindView(R2.id.query_list_tv)
    public TextView queryListTv;
    @BindView(R2.id.query_list_rl)
    public RelativeLayout queryListRl;
    @BindView(R2.id.address_name_tv)
    public TextView addressNameTv;
    @BindView(R2.id.address_add_tv)
    public TextView addressAddTv;
    @BindView(R2.id.address_phone_tv)
    public TextView addressPhoneTv;
    @BindView(R2.id.track_number_tv)
    public TextView trackNumberTv;

    @BindView(R2.id.more_ll)
    public LinearLayout moreLl;

    @BindView(R2.id.track_ll)
    public LinearLayout trackLl;

    //抬头变化的两个布局
    @BindView(R2.id.company_name_ll)
    public LinearLayout companyNameLl;
    @BindView(R2.id.company_tax_ll)
    public LinearLayout companyTaxLl;


    //默认是关闭的
    public boolean moreContentExpanded = false;

    //物流单号
    public String trackNumber;

    /**
     * Stays null until showInvoiceDetail runs.
     */
    public InvoiceDetailModel invoiceDetail;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_invoice_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String modelId = getIntent().getStringExtra("MODEL_ID");
        // The id is passed on as read and may be null if the extra is absent.
        mPresenter.loadInvoiceDetail(modelId);
    }

    @Override
    public void initInjects() {
        mPresenter = new InvoiceDetailPresenter(this);
    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel model) {

        invoiceDetail = model;

        int comeUp = invoiceDetail.getComeUp();

        // For voucher 2 the extra section is shown at once and the expand/collapse row is hidden,
        // so the section cannot be folded.
        if (invoiceDetail.getVoucher() == 2){
            moreLl.setVisibility(View.VISIBLE);
            moreContentLl.setVisibility(View.GONE);
        }

        // comeUp 1 hides the company name and tax rows, and 2 shows them. Any other value leaves
        // the layout defaults.
        switch (comeUp){
            case 1:
               companyNameLl.setVisibility(View.GONE);
               companyTaxLl.setVisibility(View.GONE);
                break;
            case 2:
                companyNameLl.setVisibility(View.VISIBLE);
                companyTaxLl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        trackNumber = invoiceDetail.getTrackNumber();

        int voucher = invoiceDetail.getVoucher();
        // Case 2 has no break, but it falls into the empty default, so the outcome is the same.
        switch (voucher) {
            case 1:
                voucherTv.setText("增值税普通发票");
                break;
            case 2:
                voucherTv.setText("增值税专用发票");
            default:
                break;
        }

        int status = invoiceDetail.getStatus();
        // Status 3 also shows the tracking row, but the tracking-number check further down decides
        // that row's final visibility.
        switch (status){
            case 2:
                statusTv.setText("开票中");
                break;
            case 3:
                statusTv.setText("已开票");
                trackLl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        //公司抬头信息
        companyNameTv.setText(invoiceDetail.getInvoiceTitle());
        taxNumTv.setText(invoiceDetail.getDutyParagraph());
        companyAddressTv.setText(invoiceDetail.getRegisteredAddress());
        companyPhoneTv.setText(invoiceDetail.getRegisteredPhone());

        //开户行及账号信息
        bankNameTv.setText(invoiceDetail.getBankName());
        bankAccountTv.setText(invoiceDetail.getBankNumber());

        //发票金额
        moneyTv.setText(invoiceDetail.getInvoiceMoney() + "元");

        //申请时间
        timeTv.setText(invoiceDetail.getApplicationTime());

        List<InvoiceDetailModel.InvoiceOrdersBean> invoiceOrders = invoiceDetail.getInvoiceOrders();

        // Requires a non-null order list. For example, 3 orders gives the text "1张发票，含3个订单".
        queryListTv.setText("1张发票，含"+ invoiceOrders.size()+"个订单");

        //寄送信息
        addressNameTv.setText(invoiceDetail.getAddresseeName());
        addressAddTv.setText(invoiceDetail.getAddresseeAdd());
        addressPhoneTv.setText(invoiceDetail.getAddresseePhone());


        //物流单号，判断是否为空
        if (!TextUtils.isEmpty(invoiceDetail.getTrackNumber())){
            trackLl.setVisibility(View.VISIBLE);
            trackNumberTv.setText(invoiceDetail.getTrackNumber());
        }else {
            trackLl.setVisibility(View.GONE);
        }


    }

    /**
     * One handler serves four views and dispatches on the id of the view that was tapped.
     */
    @OnClick({R2.id.back_iv,R2.id.more_content_ll,R2.id.query_list_rl,R2.id.copy_tv})
    public void onClick(View view) {
        int i = view.getId();
        if (i == IdRes2.back_iv) {
            finish();
        } else if (i == IdRes2.more_content_ll) {
            //展示其他内容
            if (!moreContentExpanded) {
                moreLl.setVisibility(View.VISIBLE);
                moreContentIv.setImageResource(ResourceIds.invoice_up);
                moreContentTv.setText("收起");
                moreContentExpanded = true;
            } else {
                moreLl.setVisibility(View.GONE);
                moreContentIv.setImageResource(ResourceIds.invoice_below);
                moreContentTv.setText("查看更多信息");
                moreContentExpanded = false;
            }
        }else if (i == IdRes2.query_list_rl && invoiceDetail != null){
            List<InvoiceDetailModel.InvoiceOrdersBean> invoiceOrders = invoiceDetail.getInvoiceOrders();
            Intent intent = new Intent(this,IncludeOrderActivity.class);
            intent.putExtra("ORDER_LIST", (Serializable) invoiceOrders);
            startActivity(intent);
        }else if (i == IdRes2.copy_tv){
            // Copies the stored trackNumber, which can be null or empty. The toast appears in
            // every case.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData clipData = ClipData.newPlainText("text",trackNumber);
            cm.setPrimaryClip(clipData);
            if (cm.hasPrimaryClip()){
                // 获取剪切板数据
                ClipData clipData1 = cm.getPrimaryClip();
                clipData1.getItemAt(0).getText();
            }
            ToastUtils.showShort("复制成功");
        }
    }
}
