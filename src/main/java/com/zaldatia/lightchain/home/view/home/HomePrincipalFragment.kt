/*
 * Shows one home-page block: a principal's header (avatar, name, tags, follow icon) above a
 * horizontally paged carousel of goods, two goods per page. newInstance keeps the block's JSON in
 * SPUtils under key() plus the index, and init reads it back into pageContent and asks the
 * presenter for the owner's details. showCustomer fills the header and asks the presenter to load
 * goods for pageContent.products. showGoods then builds the carousel and its indicator from the
 * list it is given. Follow state lives in customer and changes on the follow click, on login
 * callbacks and on "userAttention" bus events, while onLogin and onLogout reload the details and
 * so rerun the chain.
 */
package com.zaldatia.lightchain.home.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import app.helper.UserInfoCache
import com.zaldatia.lightchain.base.service.LoginStateListener
import com.zaldatia.lightchain.base.service.LoginObserver
import app.message.link.WebUrls
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.base.view.adapter.TagAdaper
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import com.zaldatia.lightchain.home.model.CustomerModel
import com.zaldatia.lightchain.home.model.GoodsModel
import com.zaldatia.lightchain.home.model.home.PageContentPrincipal
import app.home.presenter.CustomerPresenter
import home.brand.view.CustomerGoodsView
import home.link.LinkNavigator
import home.link.PriceSpanBuilder
import com.zaldatia.lightchain.home.widget.rv.RVPageChangeListenerHelper
import com.zaldatia.xlibrary.base.BaseFragment
import com.zaldatia.xlibrary.utils.SPUtils
import com.youth.banner.config.IndicatorConfig
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.home_principal_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePrincipalFragment: BaseFragment<CustomerPresenter>(), CustomerGoodsView, LoginStateListener {
    /**
     * Holds only a default until init replaces it with the block parsed from SPUtils; the adapter
     * and all click handlers read it.
     */
    var pageContent: PageContentPrincipal = PageContentPrincipal()
    /**
     * Last details passed to showCustomer; isAttention 0 means not followed, and any other value
     * draws the followed icon.
     */
    var customer: CustomerModel = CustomerModel()

    companion object {
        private const val RECOMMEND_PRODUCTS = "recommendProducts"

        // Prefix of the SPUtils key; newInstance and init both append the index, so index 3 gives
        // "recommendProducts3".
        fun key(): String {
            return RECOMMEND_PRODUCTS
        }

        // Only the index goes into the arguments, while the model JSON goes to SPUtils; two
        // instances created with the same index share one stored model, and the later call wins.
        fun newInstance(index: Int, model: String?): HomePrincipalFragment {
            val args = Bundle()
            val fragment = HomePrincipalFragment()
            args.putInt("index", index)
            fragment.arguments = args
            SPUtils.getInstance().put(key() + index, model)
            return fragment
        }
    }

    /**
     * Besides filling the header, this also starts the goods load and rebinds the follow click, so
     * each reload in onLogin or onLogout replaces the listener.
     */
    override fun showCustomer(customer: CustomerModel) {
        this.customer = customer
        if (customer.isAttention == 0) {
        }
        // With no customer id, or when the profile is the logged-in user's own, the followed icon
        // is always shown and the follow state is not drawn.
        if (this.customer.customerId != null && this.customer.customerId != UserInfoCache.getUserId()) {
            attentionIV.setImageResource(
                if (customer.isAttention == 0) DrawableIds.home_search_customer_attention_0 else DrawableIds.home_search_customer_attention_show
            )
        } else {
            attentionIV.setImageResource(DrawableIds.home_search_customer_attention_show)
        }
        com.bumptech.glide.Glide.with(this).load(customer.headImg).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            )
        ).into(headImg)
        nameTV.text = this.customer.nickName
        // The adapter shows owner.customerName under every product, so the nickname must be copied
        // here for the carousel to show it.
        pageContent.owner?.customerName = this.customer.nickName
        tagRV?.run {
            layoutManager = createTagLayoutManager()
            val adapter: BaseQuickAdapter<String, BaseViewHolder> =
                TagAdaper(LayoutIds.item_tag)
            this.adapter = adapter
            // The tag list gets a new layout manager and adapter on each call rather than reusing
            // the old ones.
            adapter.setList(customer.showTagList)
        }
        (mPresenter as CustomerPresenter).loadGoodsForLinks(pageContent.products)
        // Set again after the goods load has been requested.
        pageContent.owner?.customerName = this.customer.nickName
        // Three cases: the user's own profile, or an already-followed principal, reports type "2"
        // and opens the owner's web home; any other case is treated as a follow attempt.
        attentionIV.setOnClickListener { view: View ->
            if (this.customer.customerId != null && this.customer.customerId == UserInfoCache.getUserId()) {
//      发送报告
                ReportManager.create("x1.1")
                    .add("interestPrincipalId", customer.customerId)
                    .add("type", "2")
                    .submit()
//                 进入用户自己主页
                ARouter.getInstance().build("/shop/web")
                    .withString("path", String.format(WebUrls.OWNER_HOME_URL, pageContent.owner?.customerId))
                    .navigation()
            } else if (this.customer.isAttention == 1) {
                // Same report and navigation as the own-profile branch, because a followed
                // principal's icon does not unfollow.
                ReportManager.create("x1.1")
                    .add("interestPrincipalId", customer.customerId)
                    .add("type", "2")
                    .submit()
                ARouter.getInstance().build("/shop/web")
                    .withString("path", String.format(WebUrls.OWNER_HOME_URL, pageContent.owner?.customerId))
                    .navigation()
            } else {
                // The state and icon switch to followed before the login check; onNotLoggedIn puts
                // isAttention back to 0 and redraws the icon.
                this.customer.isAttention = 1
                // Type "1" is submitted here on click and again in onLoggedIn, so a logged-in
                // user's follow sends two type-1 reports.
                ReportManager.create("x1.1")
                    .add("interestPrincipalId", customer.customerId)
                    .add("type", "1")
                    .submit()
                attentionIV.setImageResource(
                    if (customer.isAttention == 0) DrawableIds.home_search_customer_attention_0 else DrawableIds.home_search_customer_attention_show
                )
//                关注
                LoginService.getInstance().observe(this, object : LoginObserver() {
                    // Uses the fragment's customer id at callback time, so a showCustomer call
                    // that lands in between changes which customer is followed.
                    override fun onLoggedIn(justLoggedIn: Boolean) {
                        ReportManager.create("x1.1")
                            .add("interestPrincipalId", customer.customerId)
                            .add("type", "1")
                            .submit()
                        // The follow request goes out only from onLoggedIn, not at the time of the
                        // click.
                        mPresenter.followCustomer(this@HomePrincipalFragment.customer.customerId)
                    }

                    override fun onNotLoggedIn() {
                        this@HomePrincipalFragment.customer.isAttention = 0
                        attentionIV.setImageResource(
                            if (this@HomePrincipalFragment.customer.isAttention == 0) DrawableIds.home_search_customer_attention_0 else DrawableIds.home_search_customer_attention_show
                        )
                    }
                }).isLoggedIn()
            }
        }
    }

    /**
     * Flexbox wrap 1 is WRAP, direction 0 is ROW and justify 0 is FLEX_START, so tags flow left to
     * right, wrap onto new lines and pack to the start.
     */
    fun createTagLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexWrap(1)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        return layoutManager
    }

    /**
     * Reloads the owner's details so the follow icon reflects the logged-out state; nothing is
     * requested when the owner or the owner's id is null.
     */
    override fun onLogout() {
        pageContent.owner?.customerId?.run {
            mPresenter.loadCustomerDetail(this)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.home_principal_fragment

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // requireArguments throws if the fragment was not made by newInstance; the key must match
        // the one newInstance wrote.
        val string: String? = SPUtils.getInstance().getString(key() + requireArguments().getInt("index"), null)
        pageContent = Gson().fromJson(string, PageContentPrincipal::class.java)
        // Only hides the title; the text is still set on the next line.
        if (pageContent.isTitle == 0) {
            titleTV.visibility = View.GONE
        }
        titleTV.text = pageContent.title
        // The more button stays visible only when isMoreLink is not 0 and a link exists.
        if (pageContent.isMoreLink == 0 || pageContent.moreLink == null) {
            moreBtn.visibility = View.GONE
        }
        moreBtn.setOnClickListener { view: View ->
            if (pageContent.moreLink != null && !pageContent.moreLink?.menuItemIndex.isNullOrEmpty()) {
                LinkNavigator.navigate(pageContent.moreLink!!, this)
            } else {
                ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", WebUrls.OWNER_INDEX_URL)
                    .navigation()
                if (pageContent.owner?.customerId.isNullOrEmpty()) {
                    ReportManager.create("3.19")
                        .add("principalId", "")
                        .submit()
                } else {
                    ReportManager.create("3.19")
                        .add("principalId", pageContent.owner?.customerId!!)
                        .submit()
                }
            }
        }
        // The avatar does nothing when the owner id is null or empty.
        headImg.setOnClickListener {
            if (!pageContent.owner?.customerId.isNullOrEmpty()) {
                ReportManager.create("3.18")
                    .add("principalId", pageContent.owner?.customerId)
                    .submit()
                ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", String.format(WebUrls.OWNER_HOME_URL, pageContent.owner?.customerId))
                    .navigation()
            }
        }
        // Customer details are loaded here, and again in onLogout and onLogin, so the follow state
        // and tags are refreshed each time.
        pageContent.owner?.customerId?.run {
            mPresenter.loadCustomerDetail(this)
        }
        //        这是设置美观指示器的参数
        val config = indicator.indicatorConfig
        // Radius and colors are fixed here, and space 0 makes the segments touch; segment widths
        // depend on the page count and are set in showGoods.
        config?.setRadius(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(10.0f))
        config?.setNormalColor(Color.parseColor("#E3E4E5"))
        config?.setSelectedColor(Color.parseColor("#171818"))
        config?.setIndicatorSpace(0)

        // Paired with removeListener in onDestroy; login changes then arrive through onLogin and
        // onLogout.
        LoginService.getInstance().addListener(this)
    }

    override fun initInjects() {
        super.initInjects()
        mPresenter = CustomerPresenter(this)
        isRegisterEventBus = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in init so login changes no longer reach this destroyed
        // fragment.
        LoginService.getInstance().removeListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: BusEvent) {
        if (busEvent.key == "userAttention") {
            // Gson turns the untyped JSON object into a map whose numbers are Doubles, which is
            // why attentionStatus is cast to Double and then truncated, so 1.0 becomes 1.
            val data = Gson().fromJson(busEvent.bundle.getString("data"), MutableMap::class.java) as MutableMap<String, Any>
            // Only events for this block's owner apply, and they update the shared customer that
            // the follow click reads.
            if (data["toCustomerId"] == pageContent.owner?.customerId) {
                customer.isAttention = (data["attentionStatus"] as Double).toInt()
                // Same icon rule as showCustomer, so the user's own profile keeps the followed
                // icon whatever status arrives.
                if (customer.customerId != null && customer.customerId != UserInfoCache.getUserId()) {
                    attentionIV.setImageResource(
                        if (customer.isAttention == 0) DrawableIds.home_search_customer_attention_0 else DrawableIds.home_search_customer_attention_show
                    )
                } else {
                    attentionIV.setImageResource(DrawableIds.home_search_customer_attention_show)
                }
            }
        }
    }

    override fun onLogin() {
        pageContent.owner?.customerId?.run {
            mPresenter.loadCustomerDetail(this)
        }
    }

    /**
     * An empty list hides the carousel and indicator but still runs the setup; with zero pages the
     * width and scroll steps below are skipped.
     */
    override fun showGoods(data: List<GoodsModel>) {
        if (data.isEmpty()) {
            dataRV.visibility = View.GONE
            indicator.visibility = View.GONE
        }
        val adapter = Adapter()
        // A reload (onLogin/onLogout) drops the previous snap helper and page listener first.
        dataRV.onFlingListener = null
        dataRV.clearOnScrollListeners()
        // SnapHelper.attachToRecyclerView throws if another fling listener is already set, which
        // is why onFlingListener is cleared above; PagerSnapHelper then stops each fling on one
        // page.
        val snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(dataRV)
        }
        // The position i is a page index, so item1 maps to data[i*2] and item2 to data[i*2+1]; on
        // page 2 these are goods 4 and 5.
        adapter.addChildClickViewIds(ViewIds.item1, ViewIds.item2)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
//            关联商品
            if (view.id == ViewIds.item1) {
                ReportManager.create("x3.1")
                    .add("goodsSpuNum", adapter.data[i * 2].goodsSpuNum)
                    .submit()
                ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, adapter.data[i * 2].goodsSpuNum))
                    .navigation()
            } else if (view.id == ViewIds.item2) {
                ReportManager.create("x3.1")
                    .add("goodsSpuNum", adapter.data[i * 2 + 1].goodsSpuNum)
                    .submit()
                ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, adapter.data[i * 2 + 1].goodsSpuNum))
                    .navigation()
            }
        }
        dataRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dataRV.adapter = adapter
        // The helper works out the current page from the snap helper and forwards it to the
        // indicator, which keeps the two in step.
        dataRV.addOnScrollListener(RVPageChangeListenerHelper(snapHelper, object : RVPageChangeListenerHelper.PageChangeCallback {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {

            }

            override fun onStateChanged(recyclerView: RecyclerView?, newState: Int) {

            }

            override fun onPageSelected(newPage: Int) {
                indicator.onPageSelected(newPage)
            }
        }))
        adapter.setList(data)
        //            设置cood参数
        val indicatorConfig: IndicatorConfig? = indicator.indicatorConfig
        if (adapter.itemCount != 0) {
            // The 200dp bar is split evenly over the pages, so 4 pages give each segment a quarter
            // of 200dp in pixels, using integer division.
            indicatorConfig?.setNormalWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(200.0f) / adapter.itemCount)
            indicatorConfig?.setSelectedWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(200.0f) / adapter.itemCount)
        }
        if (adapter.itemCount != 0) {
            dataRV.run {
                // Each new list goes back to page 0, and the indicator is reset to the new page
                // count with page 0 selected.
                smoothScrollToPosition(0)
            }
            indicator.onPageChanged(adapter.itemCount, 0)
        }
    }

    /**
     * Each row is one carousel page holding two goods in item1 and item2, so rows and goods are
     * counted differently.
     */
    inner class Adapter constructor(
        layoutResId: Int = LayoutIds.home_principal_group_item
    ) :
        BaseQuickAdapter<GoodsModel, BaseViewHolder>(layoutResId) {

        override fun convert(baseViewHolder: BaseViewHolder, item: GoodsModel) {
            // The item parameter is not used; the goods are looked up by page position times two,
            // because getItemCount reports pages and not goods.
            val goods = data[baseViewHolder.absoluteAdapterPosition * 2]
            com.bumptech.glide.Glide.with(context).load(goods.goodsVerticalThumbnail).centerCrop().into(baseViewHolder.getView<LinearLayout>(ViewIds.item1).findViewById(ViewIds.imageView))
            baseViewHolder.getView<LinearLayout>(ViewIds.item1).findViewById<TextView>(ViewIds.nameTV).text = goods.goodsName
            baseViewHolder.getView<LinearLayout>(ViewIds.item1).findViewById<TextView>(ViewIds.customerTV).text = pageContent.owner?.customerName
            baseViewHolder.getView<LinearLayout>(ViewIds.item1).findViewById<TextView>(ViewIds.priceTV).text = PriceSpanBuilder.buildLargePriceSpan(goods.goodsPrice, goods.goodsSkuHighPrice)
            baseViewHolder.getView<LinearLayout>(ViewIds.item2).visibility = View.VISIBLE
            // With an odd count the last page has one product, e.g. 5 goods on page 2 gives index
            // 5, which is not below 5, so item2 is INVISIBLE and keeps its space.
            if (baseViewHolder.absoluteAdapterPosition * 2 + 1 < data.size) {
                val secondGoods = data[baseViewHolder.absoluteAdapterPosition * 2 + 1]
                com.bumptech.glide.Glide.with(context).load(secondGoods.goodsVerticalThumbnail).centerCrop().into(baseViewHolder.getView<LinearLayout>(ViewIds.item2).findViewById(ViewIds.imageView))
                baseViewHolder.getView<LinearLayout>(ViewIds.item2).findViewById<TextView>(ViewIds.nameTV).text = secondGoods.goodsName
                baseViewHolder.getView<LinearLayout>(ViewIds.item2).findViewById<TextView>(ViewIds.customerTV).text = pageContent.owner?.customerName
                baseViewHolder.getView<LinearLayout>(ViewIds.item2).findViewById<TextView>(ViewIds.priceTV).text =
                    PriceSpanBuilder.buildLargePriceSpan(
                        secondGoods.goodsPrice,
                        secondGoods.goodsSkuHighPrice
                    )
                baseViewHolder.getView<LinearLayout>(ViewIds.item2).visibility = View.VISIBLE
            } else {
                baseViewHolder.getView<LinearLayout>(ViewIds.item2).visibility = View.INVISIBLE
            }
        }

        /**
         * Rounds half the list size up: 5 goods give 3 pages, 4 give 2 and 0 give 0.
         */
        override fun getItemCount(): Int {
            return if (data.size % 2 != 0) {
                data.size / 2 + 1
            } else {
                data.size / 2
            }
        }
    }
}
