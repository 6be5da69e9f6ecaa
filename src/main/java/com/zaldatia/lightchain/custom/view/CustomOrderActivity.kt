/*
 * Confirms and pays for a single custom-made item: route arguments give the item, SKU, quantity,
 * size and colour, and init asks the presenter to load the order. The presenter holds the shared
 * state (orderBean, orderItem, productInfo, goodsAmount, payModel), which the click handlers, the
 * AddressCouponView callbacks and the EventBus subscribers all read and change. Each time a coupon
 * or the freight changes, clearAddress redraws both totals from orderBean.receivableAmount plus
 * expressFeeAmount. The buy button checks the address, then calls createPayOrder. showCouponError
 * starts Alipay on a worker thread or WeChat Pay. Results come back through payHandler or a WeChat
 * BaseResp bus event, and every finished payment path sets result 9000 and closes the screen.
 */
package com.zaldatia.lightchain.custom.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldatia.lightchain.base.model.AddressModel
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.InvoiceModel
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.custom.model.Coupon
import com.zaldatia.lightchain.custom.model.CouponListForSelectModel
import com.zaldatia.lightchain.custom.widget.OrderPostView
import com.zaldatia.xlibrary.base.BaseActivity
import com.zaldatia.xlibrary.utils.BigDecimalUtils
import com.zaldatia.xlibrary.utils.ToastUtils
import app.lifecycle.ApiConfig
import app.helper.FormatUtils
import app.helper.ShareHelper
import app.core.shared.custom.R
import app.core.shared.custom.presenter.CustomOrderPresenter
import app.custom.mvp.list.AddressCouponView
import kotlinx.android.synthetic.main.activity_custom_order2.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/custom/order/new")
class CustomOrderActivity : BaseActivity<CustomOrderPresenter>(), AddressCouponView {

    /**
     * Size label from the route; shown as "size，color" and stored as "color，size" in the item's
     * spec description.
     */
    @Autowired
    @JvmField
    var size: String? = null

    /**
     * Filled from the route key "count" and kept as a string; it is the quantity for loadOrder,
     * the coupon page, loadSkuData and the "共N件" summary.
     */
    @Autowired(name = "count")
    @JvmField
    var quantity: String = "0"

    @Autowired
    @JvmField
    var color: String? = null

    /**
     * Must be present in the route, because init dereferences it with !! and a missing value
     * throws before anything loads.
     */
    @Autowired
    @JvmField
    var skuId: String? = null

    /**
     * Filled from the route key "id" and, like skuId, required by init.
     */
    @Autowired(name = "id")
    @JvmField
    var itemId: String? = null


    override fun getLayoutId() = R.layout.activity_custom_order2

    /**
     * The presenter must exist before init uses it, and the EventBus flag is needed because
     * invoice, onEvent and am only receive events while the activity is registered.
     */
    override fun initInjects() {
        mPresenter = CustomOrderPresenter(this)
        isRegisterEventBus = true
    }

    /**
     * The quantity goes into orderItem before loadOrder, so the item count is set even before the
     * product callbacks fill the rest of orderItem.
     */
    override fun init(savedInstanceState: Bundle?) {
        //初始化数量
        mPresenter.orderItem.itemCount = quantity
        mPresenter.loadOrder(itemId!!, skuId!!, quantity)
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10010 is used here as the result code rather than the request code, and the address page
        // returns the chosen address as JSON in "response".
        if (resultCode == 10010 && null != data) {
            val response = data.getStringExtra("response") //获取新地址对象
            showAddress(Gson().fromJson(response, AddressModel::class.java))
        }
    }

    //初始化监听器
    fun initListener() {
        //进入页面上报
        ReportManager.report("38.0")
        // The current delivery address is sent as JSON so the address page can show it; it is null
        // when none is chosen yet, and request code 10010 pairs with onActivityResult.
        addressCL.setOnClickListener { v ->
            //打开地址
            ReportManager.report("38.2")
            val data: String? = if (mPresenter.orderBean.deliveryInfo == null) {
                null
            } else {
                Gson().toJson(mPresenter.orderBean.deliveryInfo)
            }
            ARouter.getInstance().build("/mine/mine/address")
                .withBoolean("isback", true)
                .withString("data", data)
                .navigation(this@CustomOrderActivity, 10010)
        }

        couponLL.setOnClickListener { v ->
            //打开优惠券列表
            ReportManager.report("38.1")
            // This navigation takes no result; the chosen coupon comes back as the
            // "onCouponSelected" bus event that onEvent handles.
            ARouter.getInstance()
                .build("/custom/coupon/order")
                .withString("from", "custom")
                .withString("spuKey", mPresenter.productInfo.ogSpu.spuId)
                .withString("amount", mPresenter.goodsAmount)
                .withString("count", quantity)
                .withString("couponVoucherId", mPresenter.orderBean.couponVoucherId)
                .navigation()
        }

        postLL.setOnClickListener { v ->
            //展示运费信息
            ReportManager.report("38.3")
            // toFloatOrNull sends a null or unparseable fee to the popup branch; only a fee that
            // parses to zero, such as "0" or "0.00", opens the free-shipping web page.
            if (mPresenter.orderBean.expressFeeAmount?.toFloatOrNull() == 0f) {
                ARouter.getInstance().build("/shop/web/bottom")
                    .withString("title", "包邮说明")
                    .withString("path", ApiConfig.getLightchainBaseUrlAsString() + "13")
                    .navigation()
                return@setOnClickListener
            }
            com.lxj.xpopup.XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(OrderPostView(this, mPresenter.orderBean.expressFeeAmount))
                .show()
        }

        ticketLL.setOnClickListener { v ->
            ReportManager.report("38.4")
            //打开发票页面
            ARouter.getInstance()
                .build("/mine/invoicing")
                .withString(
                    "money",
                    BigDecimalUtils.add(
                        mPresenter.orderBean.receivableAmount,
                        mPresenter.orderBean.expressFeeAmount,
                        2
                    )
                ) //最终价格
                .withString(
                    "data",
                    if (mPresenter.orderBean.invoiceInfo == null) {
                        null
                    } else {
                        Gson().toJson(mPresenter.orderBean.invoiceInfo)
                    }
                )
                .navigation(this)
        }

        buyBtn.setOnClickListener { v ->
            ReportManager.report("38.24")
            // The remark is copied only at submit time, so edits made earlier need no listener.
            mPresenter.orderBean.customerRemark =
                remarksET.text.toString()
            val deliveryInfo: AddressModel? = mPresenter.orderBean.deliveryInfo
            // The order needs an address that has an id; showAddress sets deliveryInfo to null for
            // a placeholder address, so this check blocks it.
            if (deliveryInfo == null || deliveryInfo.id == null) {
                ToastUtils.showShort("请选择地址")
                return@setOnClickListener
            }
            //提交订单
            mPresenter.createPayOrder(if (wechat_rb.isChecked) 2 else 1)


        }
    }

    //保存选中的地址
    @SuppressLint("SetTextI18n")
    override fun showAddress(addressModel: AddressModel?) {
        // Both detail rows are hidden first and shown again only for a real address, so an address
        // without an id leaves just the placeholder prompt.
        addressLL.visibility = View.GONE
        userInfoTV.visibility = View.GONE
        // A null model throws here; a model whose id is null means no address is chosen.
        if (addressModel!!.id == null) {
            addressInfoTV.text = "请选择收货地址"
            addressInfoTV.textSize = 16f
            mPresenter.orderBean.deliveryInfo = null
        } else {
            addressLL.visibility = View.VISIBLE
            userInfoTV.visibility = View.VISIBLE
            //是否是默认地址
            defalutTV.visibility = if (addressModel.isDefault == 1) View.VISIBLE else View.GONE
            addressInfoTV.text = addressModel.address
            addressInfoTV.textSize = 18f
            userInfoTV.text = addressModel.consignee + " " + addressModel.consigneePhone
            addressTV.text =
                addressModel.provinceName + " " + addressModel.cityName + " " + addressModel.districtName
            //保存选中的地址
            mPresenter.orderBean.deliveryInfo = addressModel
        }
        // This runs for both the placeholder and a real address, so the amounts are recomputed
        // whenever the address changes.
        mPresenter.calculateAmounts()
    }

    @SuppressLint("SetTextI18n")
    override fun showNoCoupons() {
        // Fills the product card from productInfo, then the totals, the coupon query and the order
        // line item.
        spuNameTV.text = mPresenter.productInfo.ogSpu.spuName
        priceTV.text = "¥" + FormatUtils.formatDecimal(mPresenter.unitPrice)
        sizeColorTV.text = "$size，$color"
        countTV.text = "x$quantity"
        // The first thumbnail is the front image and the second the back; a missing one loads null
        // instead of indexing past the list.
        com.bumptech.glide.Glide.with(this).load(
            if (mPresenter.productInfo.ogSpu.spuThumbnails.isNotEmpty()) mPresenter.productInfo.ogSpu.spuThumbnails[0] else null
        ).into(
            frontImage
        )
        com.bumptech.glide.Glide.with(this)
            .load(if (mPresenter.productInfo.ogSpu.spuThumbnails.size > 1) mPresenter.productInfo.ogSpu.spuThumbnails[1] else null)
            .into(backImage)
        clearAddress()
        // Asks for coupons that fit this SPU, amount and quantity; the answer arrives in
        // showCouponsForSelect.
        mPresenter.loadSkuData(mPresenter.productInfo.ogSpu.spuId,
            mPresenter.goodsAmount,quantity)
        // The button is enabled before clearAddress runs, but clearAddress itself decides the
        // final state from the freight.
        buyBtn.isEnabled = true
        //添加订单信息
        mPresenter.orderItem.goodsSkuId = skuId
        mPresenter.orderItem.goodsSpuId = mPresenter.productInfo.ogSpu.spuId
        mPresenter.orderItem.itemName = mPresenter.productInfo.ogSpu.spuName
        mPresenter.orderItem.itemThumbnailImg = mPresenter.orderBean.thumbnailImg
        mPresenter.orderItem.itemCount = quantity
        mPresenter.orderItem.goodsSpecDesc = "$color，$size"
        mPresenter.orderItem.ogId = mPresenter.productInfo.ogId
        // The line item is added to the order only after every field above is set, so the order
        // always holds a complete item.
        mPresenter.orderBean.itemList.add(mPresenter.orderItem)
    }

    @SuppressLint("SetTextI18n")
    override fun clearAddress() {
        // Builds two styled strings. sumPriceTV gets "共N件，小计" at 14dp followed by the bold 18dp
        // total. allSumPriceTV gets "合计:" at 12dp, a bold teal "¥" at 12dp and the bold teal
        // amount at 22dp. For quantity "2", receivable 85 and freight 10, both show a total of 95
        // in FormatUtils form.
        val spannableStringBuilder = SpannableStringBuilder()
        var spannableString = SpannableString("共${quantity}件，小计")
        val temp: CharacterStyle = ForegroundColorSpan(Color.parseColor("#282828"))
        spannableString.setSpan(temp, 0, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(14f)),0,spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString)
        val start = spannableStringBuilder.length
        spannableString =
            SpannableString("¥" + FormatUtils.formatDecimal(BigDecimalUtils.add(mPresenter.orderBean.receivableAmount,mPresenter.orderBean.expressFeeAmount,2)))
        val temp1: CharacterStyle =
            ForegroundColorSpan(Color.parseColor("#282828"))
        spannableString.setSpan(
            temp1,
            0,
            spannableString.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18f)),0,spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString)
        sumPriceTV.text = spannableStringBuilder
        val totalPriceBuilder = SpannableStringBuilder()
        spannableString = SpannableString("合计:")
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#282828")), 0, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12f)),0,spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        totalPriceBuilder.append(spannableString)

        val start1 = totalPriceBuilder.length
        spannableString = SpannableString("¥")
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#11D2C7")), 0, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12f)),0,spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        totalPriceBuilder.append(spannableString)
        val start2 = totalPriceBuilder.length
        spannableString = SpannableString(FormatUtils.formatDecimal(BigDecimalUtils.add(mPresenter.orderBean.receivableAmount,mPresenter.orderBean.expressFeeAmount,2)))
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#11D2C7")), 0, spannableString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(22f)),0,spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        totalPriceBuilder.append(spannableString)
        allSumPriceTV.text = totalPriceBuilder
        //可购买 初始化
        buyBtn.isEnabled = true
        buyBtn.text = "立即购买"
        // A null or empty freight means the address cannot be delivered to, so purchase is
        // disabled and the button says so.
        if (mPresenter.orderBean.expressFeeAmount.isNullOrEmpty()) {
            postRB.text = "地址不支持配送"
            buyBtn.isEnabled = false
            buyBtn.text = "地址不支持配送"
        } else {
            // Zero freight shows "包邮"; any other value is shown as a price.
            if (mPresenter.orderBean.expressFeeAmount?.toFloat() == 0f) {
                postRB.text = "包邮"
            } else {
                postRB.text = "￥" + FormatUtils.formatPrice(mPresenter.orderBean.expressFeeAmount)
            }
        }

    }


    @SuppressLint("SetTextI18n")
    override fun showCouponsForSelect(couponListForSelectModel: CouponListForSelectModel?) {
        // A null model throws here; an empty usable list shows the coupon row as unavailable and
        // changes no amounts.
        if (couponListForSelectModel!!.usableCouponVoucherList.size == 0) {
            updateCouponButton(0)
            return
        }
        couponRB.setPadding(0, 0, 0, 0)
        couponRB.isEnabled = true
        couponRB.isChecked = true
        // The first usable coupon is applied automatically. The payable amount becomes goodsAmount
        // minus its discount at two decimals, for example 100 minus 15 gives 85.
        val coupon: Coupon = couponListForSelectModel.usableCouponVoucherList[0]
        couponRB.text = "-¥" + FormatUtils.formatDecimal(coupon.discountAmount)
        mPresenter.orderBean.couponVoucherId = coupon.couponVoucherId
        mPresenter.orderBean.reductionTotalAmount = coupon.discountAmount
        mPresenter.orderBean.receivableAmount = BigDecimalUtils.sub(mPresenter.goodsAmount, coupon.discountAmount, 2)
        // Redraws the totals so they show the new receivable amount.
        clearAddress()
    }

    /**
     * A count of 0 gives a disabled "不可用" label with no padding. Any other count gives an enabled,
     * unchecked "N张可用" with 4dp padding on all sides.
     */
    fun updateCouponButton(count: Int) {
        with(couponRB) {
            setPadding(0, 0, 0, 0)
            isEnabled = count != 0
            isChecked = false
            text= if (count == 0) "不可用" else "${count}张可用"
            if (count!=0){
                setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4f),com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4f),com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4f),com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4f))
            }

        }

    }


    //提交订单 成功后需要支付的操作
    override fun showCouponError(payType: Int, payInfo: String?) {
        // Runs after the order is created, with payInfo holding the payment payload; 1 means
        // Alipay.
        if (payType == 1) {
            //支付宝支付
            val r = Runnable { runAliPay(this, payInfo) }
            val aliThread = Thread(r)
            aliThread.start()
        } else {
            // Without WeChat installed, it opens the order details web page for payModel's order
            // number and closes with result 9000.
            if (!ShareHelper.isWechatInstalled()){
                ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + mPresenter.payModel!!.orderNum)
                    .navigation()
                setResult(9000,null)
                finish()
                return
            }
            //微信支付
            val resultMap: Map<*, *>? =
                com.google.gson.Gson().fromJson(payInfo, Map::class.java)
            // sendReq hands the request to WeChat; the outcome arrives later as the BaseResp
            // handled by am.
            val api = WXAPIFactory.createWXAPI(this, null)
            val req = PayReq()
            req.appId = resultMap?.get("appid") as String?
            req.partnerId = resultMap?.get("partnerid") as String?
            req.prepayId = resultMap?.get("prepayid") as String?
            req.packageValue = resultMap?.get("package") as String?
            req.nonceStr = resultMap?.get("noncestr") as String?
            req.timeStamp = resultMap?.get("timestamp") as String?
            req.sign = resultMap?.get("sign") as String?
            api.sendReq(req)
        }
    }


    //接收回调操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun am(payRespEvent: BaseResp) {
        //根据 errCode 判断支付状态
        val code = payRespEvent.errCode
        // Only errCode 0 opens the success page. -3 and -2 show their own toasts, and every
        // non-zero code opens the order details web page for payModel's order number.
        if (code == 0) {
            ToastUtils.showShort("支付成功")
            ARouter.getInstance().build("/custom/order/success")
                .withString("orderNum", mPresenter.payModel!!.orderNum)
                .navigation()
        } else if (code == -3) {
            ToastUtils.showShort("支付失败")
            ARouter.getInstance().build("/shop/web")
                .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + mPresenter.payModel!!.orderNum)
                .navigation()
        } else if (code == -2) {
            ToastUtils.showShort("取消支付")
            ARouter.getInstance().build("/shop/web")
                .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + mPresenter.payModel!!.orderNum)
                .navigation()
        } else {
            ARouter.getInstance().build("/shop/web")
                .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + mPresenter.payModel!!.orderNum)
                .navigation()
        }
        // Every outcome closes this screen with result 9000, so the order cannot be paid twice
        // from here.
        setResult(9000,null)
        finish()
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun invoice(invoiceModel: InvoiceModel?) {
        // The invoice is stored and marked as needed before the label is built. Its !! reads throw
        // if a null model is posted.
        mPresenter.orderBean.invoiceInfo = invoiceModel //保存发票信息
        mPresenter.orderBean.setNeedInvoice(1)
        // Voucher 1 gives the ordinary VAT invoice, and any other value the special one. comeUp 1
        // appends "个人", otherwise "企业-" plus the title; trimIndent removes the leading line break
        // of the raw string. For voucher 2, comeUp 2 and title "X", the label is "增值税专用发票企业-X".
        val invoiceTitle =
            (if (mPresenter.orderBean.invoiceInfo!!.voucher == 1) "增值税普通发票" else "增值税专用发票") +
                    if (mPresenter.orderBean.invoiceInfo!!.comeUp == 1) "个人" else """
企业-${mPresenter.orderBean.invoiceInfo!!.invoiceTitle}""".trimIndent()
        ticktRB.text = invoiceTitle
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: BusEvent) {
        // Only the coupon-selection event is handled. The coupon arrives as JSON under
        // "selectedCoupon", and the usable count under "usableCount".
        if ("onCouponSelected" == busEvent.key) {
            val coupon = com.blankj.utilcode.util.GsonUtils.fromJson(busEvent.bundle.getString("selectedCoupon"), Coupon::class.java)
            val count = busEvent.bundle.getInt("usableCount")
            //选中优惠券
            if (coupon != null) {
                couponRB.setPadding(0, 0, 0, 0)
                couponRB.isEnabled = true
                couponRB.isChecked = true
                couponRB.text= "-¥" + FormatUtils.formatDecimal(coupon.discountAmount)
                mPresenter.orderBean.couponVoucherId = coupon.couponVoucherId
                mPresenter.orderBean.reductionTotalAmount = coupon.discountAmount
                mPresenter.orderBean.receivableAmount = BigDecimalUtils.sub(mPresenter.goodsAmount,coupon.discountAmount,2)
            } else {
                //不使用优惠券
               updateCouponButton(count)
                // With no coupon chosen, the voucher is cleared, the reduction becomes "0" and the
                // full goods amount is payable.
                mPresenter.orderBean.couponVoucherId = null
                mPresenter.orderBean.reductionTotalAmount = "0"
                mPresenter.orderBean.receivableAmount = mPresenter.goodsAmount
            }
            // Both branches change the receivable amount, so the totals are redrawn after either
            // one.
            clearAddress()
        }
    }

    //处理支付宝支付结果
    var payHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Made with the no-argument Handler constructor while the activity is built on the main
     * thread, so the Alipay result is handled on the main thread.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 1111 is the what value that runAliPay sets on its message.
                1111 -> {
                    val payResult = msg.obj as Map<String, String>
                    // Alipay's memo text, when present, is shown as a toast before the outcome is
                    // decided.
                    if (!TextUtils.isEmpty(payResult["memo"])) {
                        ToastUtils.showShort(payResult["memo"])
                    }
                    // Only resultStatus "9000" opens the success page; any other status opens the
                    // order details web page.
                    if ("9000" == payResult["resultStatus"]) {
                        //支付成功之后跳转到付款成功页面
                        ARouter.getInstance().build("/custom/order/success")
                            .withString("orderNum", mPresenter.payModel!!.orderNum)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/shop/web")
                            .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + mPresenter.payModel!!.orderNum)
                            .navigation()
                    }
                    // As with WeChat, every Alipay outcome finishes the screen with result 9000.
                    setResult(9000,null)
                    finish()
                }
            }

        }
    }

    //支付宝支付
    private fun runAliPay(activity: Activity, orderInfo: String?) {
        // Runs on the worker thread started in showCouponError. payV2 with true shows Alipay's
        // loading UI and returns the result map, which is posted to payHandler as message 1111.
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = 1111
        msg.obj = result
        payHandler.sendMessage(msg)
    }
}
