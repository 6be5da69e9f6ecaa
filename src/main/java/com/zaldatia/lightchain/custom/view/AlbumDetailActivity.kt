/*
 * Shows one creative album. init settles the album id, reports the visit, lays out the title bar,
 * shows the skeleton and asks the presenter to load the album. The presenter answers through
 * showAlbumDetail, which swaps the skeleton for the real views, fills the cover and texts, and
 * adds one fragment per non-empty collection into llBody. showSkeleton is the shared switch
 * between placeholder and content, and it is turned on before loading so the placeholders cover
 * the wait.
 */
package com.zaldatia.lightchain.custom.view

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.view.BaseActivityLC
import com.zaldatia.lightchain.custom.R
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumDetailModel
import app.custom.presenter.IdeasAlbumDetailPresenter
import app.custom.mvp.list.IdeasAlbumDetailView
import app.ui.util.ViewKt.setVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import kotlin.math.abs

@Route(path = "/custom/creative/AlbumDetailActivity")
class AlbumDetailActivity : BaseActivityLC<IdeasAlbumDetailPresenter>(), IdeasAlbumDetailView {

    /**
     * Kept when neither the albumId intent extra nor a deep-link albumId supplies a value.
     */
    @Autowired
    @JvmField
    var albumId: Long = 1640934391130036L

    /**
     * Placeholder and content views are toggled in opposite directions, so only one of the two
     * sets is visible at a time.
     */
    fun showSkeleton(show: Boolean) {
        setVisible(findViewById<FrameLayout>(R.id.flCollapseSkeleton), show)
        setVisible(findViewById<ImageView>(R.id.ivBodySkeletion), show)

        setVisible(findViewById<LinearLayout>(R.id.llCollapse), !show)
        setVisible(findViewById<LinearLayout>(R.id.llBody), !show)
        // Hiding the skeleton means content is arriving; resetting the scroll and expanding the
        // app bar makes the album appear from its cover rather than from wherever the placeholder
        // was left.
        if (!show) {
            // 停止滚动并回到顶部
            findViewById<NestedScrollView>(R.id.nestedScrollView).fling(0)
            findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 0)
            findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album_detail
    }

    override fun initInjects() {
        mPresenter = IdeasAlbumDetailPresenter(this)
    }

    override fun init(savedInstanceState: Bundle?) {

        // A deep-link value replaces the injected albumId. An empty or non-numeric value is
        // ignored and the injected albumId is kept.
        intent.data?.getQueryParameter("albumId")?.toLongOrNull()?.let {
            albumId = it
        }

        // Submitted after the deep-link override, so the report carries the id that is actually
        // loaded.
        ReportManager.create("84.0")
            .add("albumId", albumId.toString())
            .submit()

        // Top padding equal to the status bar height keeps the title bar and back button content
        // clear of the status bar.
        findViewById<FrameLayout>(R.id.flTitle).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<FrameLayout>(R.id.flBack).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Title bar opacity follows how far the app bar has collapsed and reaches 1 once it has
        // collapsed by totalScrollRange minus the title bar height; e.g. totalScrollRange 600 and
        // title height 200 give a divisor of 400, so offset -200 yields 0.5 and -400 yields 1.
        findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = (abs(verticalOffset)
                        .toFloat()) / (appBarLayout.totalScrollRange - findViewById<FrameLayout>(
                    R.id.flTitle
                ).height)
                findViewById<FrameLayout>(R.id.flTitle).alpha = alpha
            })


        showSkeleton(true)
        mPresenter.loadIdeasAlbumDetail(albumId)
    }

    override fun showAlbumDetail(model: IdeasAlbumDetailModel) {
        showSkeleton(false)
        // Glide first tries the OSS-processed URL sized to the screen width, falls back to the
        // unprocessed cover URL on error, and shows the default picture while loading.
        model.albumCover.let {
            // The cover URL gets an Aliyun OSS resize, quality 90 and interlace query appended.
            // The width comes from ScreenUtils.getScreenWidth().
            val url = String.format(
                "%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",
                it,
                ScreenUtils.getScreenWidth()
            )
            Glide.with(this)
                .load(url)
                .error(Glide.with(this@AlbumDetailActivity).load(it))
                .placeholder(R.drawable.default_pic_large)
                .into(findViewById<ImageView>(R.id.ivPic))
        }
        // The name fills both the title bar text and the body heading.
        findViewById<TextView>(R.id.tvTitle).text = model.albumName
        findViewById<TextView>(R.id.tvName).text = model.albumName
        findViewById<TextView>(R.id.tvTime).text = model.createTime
        findViewById<TextView>(R.id.tvInfo).text = model.albumRemark

        // All section fragments go through one transaction in a fixed order: styles, prints,
        // on-body effects, related events. Each collection must be non-null here, and an empty one
        // adds no section. Fragments are added rather than replaced, so each call appends its
        // sections after whatever llBody already holds.
        supportFragmentManager.run {
            val fragmentTransaction = beginTransaction()
            model.spuColl!!.let {
                if (it.isNotEmpty()) {
                    // Each fragment gets its collection as a Gson JSON string plus source 1; only
                    // the style section also gets showMore false.
                    val fragment = ARouter.getInstance().build("/custom/creative/CreativeSpuFragment")
                        .withString("title", "款式")
                        .withBoolean("showMore", false)
                        .withString("data", GsonUtils.toJson(it))
                        .withInt("source", 1)
                        .navigation() as Fragment
                    fragmentTransaction.add(R.id.llBody, fragment)
                }
            }
            model.elementColl!!.let {
                if (it.isNotEmpty()) {
                    val fragment = ARouter.getInstance().build("/custom/creative/CreativeMaterialFragment")
                        .withString("title", "印花")
                        .withString("data", GsonUtils.toJson(it))
                        .withInt("source", 1)
                        .navigation() as Fragment
                    fragmentTransaction.add(R.id.llBody, fragment)
                }
            }
            model.imgColl!!.let {
                if (it.isNotEmpty()) {
                    val fragment = ARouter.getInstance().build("/custom/creative/detail_display")
                        .withString("title", "上身效果")
                        .withString("data", GsonUtils.toJson(it))
                        .withInt("source", 1)
                        .navigation() as Fragment
                    fragmentTransaction.add(R.id.llBody, fragment)
                }
            }
            model.eventColl!!.let {
                if (it.isNotEmpty()) {
                    val fragment = ARouter.getInstance().build("/custom/creative/detail_activity")
                        .withString("title", "关联活动")
                        .withString("data", GsonUtils.toJson(it))
                        .withInt("source", 1)
                        .navigation() as Fragment
                    fragmentTransaction.add(R.id.llBody, fragment)
                }
            }
            // commit schedules the transaction, so the fragments attach shortly after this method
            // returns rather than immediately.
            fragmentTransaction.commit()
        }
    }
}
