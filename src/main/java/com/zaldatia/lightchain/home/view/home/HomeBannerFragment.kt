package com.zaldatia.lightchain.home.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.zaldatia.lightchain.base.report.ReportManager
import home.link.LinkNavigator
import com.zaldatia.lightchain.home.R
import com.zaldatia.lightchain.home.model.home.ImgLink
import com.zaldatia.lightchain.home.model.home.PageContentBanner
import com.zaldatia.lightchain.home.widget.rv.XRectangleIndicator
import com.zaldatia.xlibrary.base.BaseFragment
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.SPUtils
import com.zaldatia.xlibrary.view.BaseView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.util.LinkedHashMap

/**
 * 广告banner fragment
 */
class HomeBannerFragment : BaseFragment<BasePresenter<BaseView>>() {

    override fun getLayoutId(): Int {
        return R.layout.home_banner_fragment
    }

    var pageContent = PageContentBanner()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The index argument must be present, since requireArguments() throws otherwise. It
        // selects the JSON that newInstance stored.
        val json = SPUtils.getInstance().getString("banner" + requireArguments().getInt("index"), null)
        pageContent = Gson().fromJson(json, PageContentBanner::class.java)
        val w = pageContent.width
        // The card height is only changed when both width and height are non-empty. Otherwise the
        // layout height stays as it is.
        if (!w.isNullOrEmpty()) {
            val h = pageContent.height
            if (!h.isNullOrEmpty()) {
                val cardView = findViewById<CardView>(R.id.cardView)
                val bw = 339f
                // 按图片宽高比计算卡片高度
                val bh =
                    (h.toFloat() / w.toFloat() * com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(bw)).toInt()
                cardView.layoutParams.height = bh
            }
        }
        val banner = findViewById<Banner<ImgLink, BannerImageAdapter<ImgLink>>>(R.id.banner)
        banner.setAdapter(object : BannerImageAdapter<ImgLink>(pageContent.imgLinkList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: ImgLink?,
                position: Int,
                size: Int
            ) {
                // Both holder and data are assumed non-null here.
                Glide.with(holder!!.itemView)
                    .load(data!!.url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8f))))
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
        banner.setIntercept(false)
        banner.setOnBannerListener { data, position ->
            data as ImgLink
            LinkNavigator.navigate(data.link, this)
            // The report is sent after navigating, using the same link.
            ReportManager.create("3.13").push("h5Path", data.link.h5Path)
                .push("menuItemIndex", data.link.menuItemIndex)
                .push("linkPath", data.link.linkPath)
                .submit()
        }
        val indicator = findViewById<XRectangleIndicator>(R.id.indicator)
        // Passing false leaves the indicator in its own place in the layout.
        banner.setIndicator(indicator, false)
        indicator.getIndicatorConfig()?.run {
            setRadius(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(10f))
            setNormalColor(Color.parseColor("#A0A7AD"))
            setSelectedColor(Color.parseColor("#FFFFFF"))
            setIndicatorSpace(0)
            // Normal and selected widths are equal and the spacing is 0, so the segments together
            // span c(200f). With 4 images, each is c(200f)/4. imgLinkList must be non-empty here.
            setNormalWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(200f) / pageContent.imgLinkList.size)
            setSelectedWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(200f) / pageContent.imgLinkList.size)
        }
    }

    /**
     * 存储View的容器
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * 清理view缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        fun newInstance(index: Int, json: String?): HomeBannerFragment {
            val fragment = HomeBannerFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            // The JSON is kept in SPUtils under "banner$index", not in the arguments, so init must
            // read it back with this same key.
            SPUtils.getInstance().put("banner$index", json)
            return fragment
        }
    }
}
