/*
 * Drives the order screen through a chain of requests. loadOrder fetches the idea, works out
 * unitPrice and goodsAmount into orderBean, then loads the default address. calculateAmounts
 * fetches freight for orderBean.deliveryInfo, and createPayOrder submits orderBean and then
 * requests payment for the returned order number. Every request goes through initDisposable with a
 * BaseObserver bound to the view. orderBean is the shared state, so the caller must fill
 * deliveryInfo and the coupon fields before calculateAmounts and createPayOrder read them.
 */
package app.core.shared.custom.presenter

import app.custom.mvp.list.AddressCouponView
import com.google.gson.Gson
import com.zaldatia.lightchain.base.model.AddressModel
import com.zaldatia.lightchain.custom.model.CouponListForSelectModel
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO
import com.zaldatia.lightchain.custom.model.IdeaCustomOrderBean
import com.zaldatia.lightchain.custom.model.PayModel
import com.zaldatia.lightchain.custom.model.api.CustomerService
import com.zaldatia.lightchain.custom.model.api.CustomizedOrderService
import com.zaldatia.lightchain.custom.model.api.CustomizedService
import com.zaldatia.lightchain.custom.model.api.GoodsService
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService
import com.zaldatia.xlibrary.net.BaseObserver
import com.zaldatia.xlibrary.net.HttpServiceManager
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.BigDecimalUtils

/**
 * 定制下单：加载创意与默认地址、优惠券、运费，提交订单并取得支付参数。
 */
class CustomOrderPresenter(view: AddressCouponView) : BasePresenter<AddressCouponView>(view) {

    /** 提交的订单 */
    val orderBean = IdeaCustomOrderBean()

    /** 订单中的一件商品 */
    val orderItem = IdeaCustomOrderBean.GoodsItem()

    /** 下单的创意（款式、价格） */
    var productInfo = IdeaCustomDTO()

    /** 单价：优惠价为 0 或没有时取总价 */
    var unitPrice = "0"

    /** 商品金额 = 单价 × 数量 */
    var goodsAmount = "0"

    /** 下单成功后的支付信息 */
    var payModel: PayModel? = null

    /**
     * Quantity stored by loadOrder and reused in the freight request; it stays "1" if loadOrder
     * never ran.
     */
    private var count = "1"

    /** 加载创意详情，再加载默认地址 */
    fun loadOrder(ogId: String, skuId: String, quantity: String) {
        count = quantity
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService::class.java).getIdeaDetail(ogId),
            object : BaseObserver<IdeaCustomDTO?>(baseView) {
                override fun onSuccess(o: IdeaCustomDTO?) {
                    // A null body is shown as a failed request.
                    if (o == null) {
                        baseView.showPrimaryHttpErrorView()
                        return
                    }
                    productInfo = o
                    // The server's skuId is kept, and the caller's skuId fills it in only when it
                    // is missing.
                    if (o.ogSpu.skuId == null) {
                        o.ogSpu.skuId = skuId
                    }
                    val discounted = o.discountedPrice
                    // The discount counts only if it parses as a non-zero number: "0", "0.00",
                    // "abc" or null all fall back to totalPrice.
                    unitPrice = if (discounted != null && discounted.toFloatOrNull() ?: 0f != 0f) discounted else o.totalPrice
                    // The result also becomes receivableAmount, so that amount leaves out freight;
                    // createPayOrder adds freight only when the server sends no needPayAmount.
                    goodsAmount = BigDecimalUtils.mul(unitPrice, quantity, 2)
                    orderBean.receivableAmount = goodsAmount
                    // firstOrNull gives a null thumbnail for an empty image list instead of
                    // throwing.
                    orderBean.thumbnailImg = o.ogSpu.spuThumbnails.firstOrNull()
                    baseView.showNoCoupons()
                    loadDefaultAddress()
                }

                override fun onError(msg: String) {
                    baseView.showPrimaryHttpErrorView()
                }
            })
    }

    private fun loadDefaultAddress() {
        initDisposable(HttpServiceManager.getInstance().create(CustomerService::class.java).customerDefaultAddress(),
            object : BaseObserver<AddressModel?>(baseView) {
                override fun onSuccess(o: AddressModel?) {
                    // Both paths pass a non-null model, and an empty AddressModel stands for no
                    // address.
                    baseView.showAddress(o ?: AddressModel())
                }

                override fun onError(msg: String) {
                    baseView.showAddress(AddressModel())
                }
            })
    }

    /** 本单可用的优惠券，第一张可用的自动选中 */
    fun loadSkuData(spuId: String?, amount: String?, quantity: String?) {
        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService::class.java)
            .getCouponListForSelect("1", spuId, amount, quantity),
            object : BaseObserver<CouponListForSelectModel?>(baseView) {
                override fun onSuccess(o: CouponListForSelectModel?) {
                    // Both paths pass a non-null model, so a failed request looks like an empty
                    // coupon list.
                    baseView.showCouponsForSelect(o ?: CouponListForSelectModel())
                }

                override fun onError(msg: String) {
                    baseView.showCouponsForSelect(CouponListForSelectModel())
                }
            })
    }

    /** 地址变化后重算运费，再刷新合计 */
    fun calculateAmounts() {
        val address = orderBean.deliveryInfo
        // Without an address no freight request is made, and expressFeeAmount keeps its last
        // value.
        if (address == null) {
            baseView.clearAddress()
            return
        }
        initDisposable(HttpServiceManager.getInstance().create(GoodsService::class.java)
            .freight(productInfo.ogSpu.spuId, address.provinceCode, address.cityCode, address.districtCode, count),
            object : BaseObserver<String?>(baseView) {
                override fun onSuccess(o: String?) {
                    // Freight is stored as the server's raw string; the error path sets it to
                    // null. Both paths then refresh the view.
                    orderBean.expressFeeAmount = o
                    baseView.clearAddress()
                }

                override fun onError(msg: String) {
                    orderBean.expressFeeAmount = null
                    baseView.clearAddress()
                }
            })
    }

    /** 提交订单，成功后按支付方式（1 支付宝，2 微信）取支付参数 */
    fun createPayOrder(payType: Int) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedOrderService::class.java).ogSubOrder(orderBean),
            object : BaseObserver<Map<String, String>?>(baseView) {
                override fun onSuccess(o: Map<String, String>?) {
                    // Without an order number the view shows an error, and neither payModel nor
                    // the pay request is touched.
                    val orderNum = o?.get("orderNum")
                    if (orderNum == null) {
                        baseView.showErrorMsg("下单失败")
                        return
                    }
                    // If needPayAmount is absent, receivable "59.70" plus freight "8.00" goes
                    // through BigDecimalUtils.add with 2 as its last argument.
                    val payAmount = o["needPayAmount"]
                        ?: BigDecimalUtils.add(orderBean.receivableAmount, orderBean.expressFeeAmount, 2)
                    val model = PayModel(orderBean.couponVoucherId, orderNum, payAmount, payType, orderBean.reductionTotalAmount)
                    // Kept so the screen can read the payment details after this call.
                    payModel = model
                    pay(model)
                }

                override fun onError(msg: String) {
                }
            })
    }

    private fun pay(model: PayModel) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedOrderService::class.java).pay(model),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: Any?) {
                    // A String body goes to the view as is, and any other body as Gson's JSON
                    // text, along with the pay type given to createPayOrder.
                    baseView.showCouponError(model.payType, if (o is String) o else Gson().toJson(o))
                }

                override fun onError(msg: String) {
                }
            })
    }
}
