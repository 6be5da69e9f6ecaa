/*
 * Shows the details of one material. onViewReady puts a skeleton placeholder into root, observes
 * the view model and requests the detail. Each detail that arrives replaces the placeholder with
 * either an empty view (status 0) or the inflated content layout, which the bind helpers then
 * fill: header image, title, favorite toggle, tags, designer block and router-created child
 * fragments. The collectStatus field is shared by the favorite click handler, bindCollectStatus
 * and the event-bus subscriber. This lets an outside change for the same material redraw this
 * screen's icon.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.CustomerMaterialModel
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.custom.data.MaterialRepository
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO
import com.zaldatia.lightchain.custom.vm.MaterialModelFactory
import com.zaldatia.lightchain.custom.vm.MaterialViewModel
import com.zaldatia.lightchain.ktx.business.BaseFragment
import com.zaldatia.xlibrary.utils.EmptyViewUtils

import com.zaldatia.lightchain.base.service.LoginObserver
import app.helper.ImageLoaderUtils
import com.app.main.custom.R

import app.ui.util.colorOf
import app.ui.util.dpToPx
import app.ui.util.dpToPxFloat
import app.ui.util.makeGone
import app.ui.util.makeVisible
import app.ui.util.setGradientBackground
import app.ui.util.toJson

import kotlinx.android.synthetic.main.fragment_custom_material_detail.*
import kotlinx.android.synthetic.main.layout_material_detail_content.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaterialDetailFragment: BaseFragment() {

    companion object{
        /**
         * The id is stored under "materialId" and read back in onViewReady with an empty-string
         * default, so a fragment created without this factory requests an empty id.
         */
        fun newInstance(materialId: String) = MaterialDetailFragment().apply {
            arguments = Bundle().apply {
                putString("materialId", materialId)
            }
        }
    }

    /**
     * Assigned in onViewReady; every bind helper and click handler uses it, so none of them may
     * run before that point.
     */
    private lateinit var viewModel: MaterialViewModel
    /**
     * Filled from the arguments in onViewReady; onEvent compares incoming element ids against it.
     */
    private lateinit var materialId: String
    /**
     * Mirrors the favorite icon: 1 is drawn as collected and any other value as not collected.
     */
    private var collectStatus = 0

    override fun getLayoutId(): Int = R.layout.fragment_custom_material_detail


    /**
     * Returning true makes the base class register this fragment with the event bus, which is how
     * onEvent receives BusEvent posts.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Delivered on the main thread, so the view can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.key) {
            "OnMaterialCollectStatusChanged" -> {
                val elementId = event.bundle.getString("elementId")
                // Events about other materials are ignored.
                if(materialId == elementId) {
                    val status = event.bundle.getInt("collectStatus")
                    // The icon is redrawn only when the value differs from what this screen
                    // already holds. For example, after this screen's own click has set
                    // collectStatus to 1, an incoming 1 changes nothing and the running animation
                    // is not replaced.
                    if (status != collectStatus) {
                        collectStatus = status
                        // Uses ?. because vStatus exists only once the content layout is inflated;
                        // while the skeleton or empty view is shown, the call is skipped.
                        vStatus?.setBackgroundResource(
                            if(collectStatus == 1) R.drawable.favorite0_00033 else R.drawable.favorite0_00000
                        )
                    }
                }
            }
        }
    }

    /**
     * The observer is registered before the request is sent. The skeleton is inflated first, so it
     * stays on screen until the first detail emission clears root.
     */
    override fun onViewReady() {
        viewModel =
            ViewModelProvider(this, MaterialModelFactory(MaterialRepository.instance))
                .get(MaterialViewModel::class.java)

        // Runs for each detail emission while the view is alive. Each run empties root first, so a
        // repeated emission replaces the content instead of stacking a second copy.
        viewModel.detail.observe(viewLifecycleOwner) {
            //删除占位view
            root.removeAllViews()

            // Status 0 puts an empty view with its message into flError and returns before any
            // content is inflated or bound.
            if (it.status == 0) {
                flError.removeAllViews()
                flError.addView(
                    EmptyViewUtils.getEmptyView(
                        flError.context, "该素材已下架",
                        R.mipmap.programe_edit_my_programe_empty
                    )
                )
                return@observe
            }

            // 添加素材详情view
            LayoutInflater.from(root.context)
                .inflate(R.layout.layout_material_detail_content, root)


            // isRv 1 shows the image edge to edge with centerCrop. Any other value adds 36 dp of
            // padding on every side and uses fitCenter, so the whole image fits inside the padded
            // area.
            if (it.isRv == 1) {
                ivHead.setPadding(0, 0, 0, 0)
                Glide.with(ivHead.context)
                    .load(it.eleImg)
                    .centerCrop()
                    .into(ivHead)
            } else {
                val padding = ivHead.dpToPx(36f)
                ivHead.setPadding(padding, padding, padding, padding)
                Glide.with(ivHead.context)
                    .load(it.eleImg)
                    .fitCenter()
                    .into(ivHead)
            }

            tvTitle.text = it.eleName
            bindCollectStatus(it.isCollect, it.elementId)
            bindTags(it.labelColl)
            bindDesigner(
                it.designerPhilosophy,
                it.customerId,
                it.customerHeadImg,
                it.customerNickName,
                it.customerImgTag,
                it.designerIdiograph,
            )
            bindSubFragments(it.imgColl, it.similarityEleColl, it.spuColl, it.eventColl)

            // Reached only for a material whose status is not 0.
            flToCustom.makeVisible()

            // The click parameter is ignored, so `it` still refers to the loaded detail. Its
            // fields are copied into the two objects handed to the router.
            tvToCustom.setOnClickListener { _ ->

                val materialModel = CustomerMaterialModel().apply {
                    this.elementId = it.elementId
                    this.eleImg = it.eleImg
                    this.elePrice = it.elePrice.toFloat()
                }
                val customEleDTO = IdeaCustomDTO.CustomEleDTO().apply {
                    this.elementId = it.elementId
                    this.eleName = it.eleName
                    this.eleImage = it.eleImg
                    this.eleImg = it.eleImg
                }
                ARouter.getInstance()
                    .build("/custom/spu/list")
                    .withSerializable("materialModel", materialModel)
                    .withSerializable("customEleDTO", customEleDTO)
                    .navigation()
                ReportManager.create("85.2").submit()
            }
        }
        //添加骨架屏
        root.removeAllViews()
        LayoutInflater.from(root.context)
            .inflate(R.layout.layout_material_detail_skeleton, root)
        // Read after the skeleton is inflated but before the request, so the request always uses
        // the argument value.
        materialId = requireArguments().getString("materialId", "")

        viewModel.getMaterialDetail(materialId)
    }

    /**
     * Draws the initial state from the server value and installs the toggle; this runs again on
     * every emission that reaches the content branch.
     */
    private fun bindCollectStatus(status: Int, elementId: String) {
        //绑定收藏状态
        collectStatus = status
        vStatus.setBackgroundResource(
            if(collectStatus == 1) R.drawable.favorite0_00033 else R.drawable.favorite0_00000
        )

        // The toggle itself runs only inside onLoggedIn, while the report below is submitted on
        // every click independently of that callback.
        vStatus.setOnClickListener { view ->
            LoginService.getInstance().observe(this, object: LoginObserver(){
                override fun onLoggedIn(justLoggedIn: Boolean) {
                    CollectMaterialData().apply {
                        this.elementId = elementId
                        // Flips the state: 1 becomes 0, and any other value becomes 1. The
                        // fragment field is updated before the request, so a later onEvent with
                        // the same value is treated as no change.
                        val newStatus = if(this@MaterialDetailFragment.collectStatus == 1) 0 else 1
                        this.collectStatus = newStatus
                        this@MaterialDetailFragment.collectStatus = newStatus
                        viewModel.collectMaterial(this)
                    }

                    // Picks the favorite or unfavorite animation to match the state just
                    // requested.
                    if(collectStatus == 1){
                        view.setBackgroundResource(R.drawable.animation_favorite)
                    }else{
                        view.setBackgroundResource(R.drawable.animation_unfavorite)
                    }
                    // Reads back the drawable that was just set and starts it only if it is an
                    // AnimationDrawable.
                    val background = view.background
                    if(background is AnimationDrawable){
                        background.start()
                    }
                }
            }).isLoggedIn()

            ReportManager.create("85.1").submit()
        }
    }

    /**
     * A null set adds nothing, and null or empty labels are skipped. Each remaining label becomes
     * a 10 sp TextView with 4 dp horizontal and 2 dp vertical padding on a two-colour gradient
     * with a 2 dp radius.
     */
    private fun bindTags(labels: Set<String>?) {
        //绑定标签
        labels?.filter { !it.isNullOrEmpty() }
            ?.forEach {

                TextView(flTagLayout.context).apply {
                    text = it
                    textSize = 10f
                    setPadding(
                        dpToPx(4f), dpToPx(2f), dpToPx(4f), dpToPx(2f)
                    )

                    setGradientBackground(
                        dpToPxFloat(2f),
                        intArrayOf(Color.parseColor("#D3F5F3"), Color.parseColor("#D9E9FF"))
                    )
                }.also { flTagLayout.addView(it) }
            }

    }

    /**
     * Each block is revealed only when its key value is non-empty. The designer block needs
     * customId, while tag and description are set only when present, so missing values keep
     * whatever the layout already shows.
     */
    private fun bindDesigner(
        philosophy: String?,
        customId: String?,
        customHead: String?,
        nickName: String?,
        imgTag: String?,
        idiograph: String?
    ) {
        //绑定设计思潮
        if (!philosophy.isNullOrEmpty()) {
            rlIdea.makeVisible()
            tvIdeaDesc.text = philosophy
        }

        //绑定创意店铺
        if (!customId.isNullOrEmpty()) {
            //有创意店铺信息显示出来
            rlDesigner.makeVisible()
            ImageLoaderUtils.loadHeadImage(ivDesignerAvatar.context, customHead, ivDesignerAvatar)
            tvDesignerName.text = nickName
            if (!imgTag.isNullOrEmpty()) {
                tvDesignerTag.text = imgTag
            }

            if (!idiograph.isNullOrEmpty()) {
                bindDesignerDesc(idiograph)
            }
        }
    }

    /**
     * Collapses long designer text to four lines with an expand arrow.
     */
    private fun bindDesignerDesc(desc: String) {
        if (desc.isEmpty()) {
            return
        }

        // Posted so it runs after layout, when tvDesignerDesc has its real width; measured
        // earlier, the width would be 0.
        tvDesignerDesc.post {
            // Lays the text out with the view's own paint and width, so lineCount matches what the
            // TextView would display.
            var staticLayout = StaticLayout(
                desc, tvDesignerDesc.paint,
                tvDesignerDesc.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true
            )
            //大于4行就显示展开箭头，文字显示省略号
            if (staticLayout.lineCount > 4) {
                // getLineStart(3) is the offset where the fourth line begins. The first three
                // lines are kept as is, and the remaining text is squeezed into one line ending in
                // an ellipsis, 12 dp narrower than the view. For example, six-line text collapses
                // to three full lines plus one ellipsized line.
                val indexOf = staticLayout.getLineStart(3)
                val cs = desc.subSequence(indexOf, desc.length)
                val clickableText = TextUtils.ellipsize(
                    cs,
                    tvDesignerDesc.paint,
                    tvDesignerDesc.width - tvDesignerDesc.dpToPxFloat(12f),
                    TextUtils.TruncateAt.END
                )
                val ellipsizeOutText = desc.subSequence(0, indexOf).toString() + clickableText
                tvDesignerDesc.text = ellipsizeOutText
                ivArrow.makeVisible()
                // Captured by the click lambda and starting collapsed; each click flips it and
                // swaps the full text with the collapsed text, along with the arrow icon.
                var isExpand = false
                ivArrow.setOnClickListener{
                    isExpand = !isExpand
                    if(isExpand){
                        ivArrow.setImageResource(R.drawable.arrow_up)
                        tvDesignerDesc.text = desc
                    }else{
                        ivArrow.setImageResource(R.drawable.arrow_down)
                        tvDesignerDesc.text = ellipsizeOutText
                    }
                }
            } else {
                tvDesignerDesc.text = desc

            }
        }
    }

    /**
     * All child fragments are added in one transaction committed at the end. Each receives its
     * list as JSON under "data" and source 2.
     */
    private fun bindSubFragments(
        imgs: List<Any>?,
        mate: List<Any>?,
        spu: List<Any>?,
        event: List<Any>?
    ) {
        childFragmentManager.beginTransaction().run {
            if (!imgs.isNullOrEmpty()) {
                flDisplay.makeVisible()
                val fragment: Fragment = ARouter.getInstance()
                    .build("/custom/creative/detail_display")
                    .withString("data", imgs.toJson())
                    .withInt("source", 2) //素材详情入口
                    .navigation() as Fragment
                add(R.id.flDisplay, fragment)

            }

            // hasMaterial and hasSpu decide the tab layout below. flRecommend is revealed if
            // either list is non-empty.
            val hasMaterial = if (!mate.isNullOrEmpty()) {
                flRecommend.makeVisible()
                val fragment: Fragment = (ARouter.getInstance()
                    .build("/custom/creative/CreativeMaterialFragment")
                    .withString("data", mate.toJson())
                    .withInt("source", 2) //素材详情入口
                    .navigation() as Fragment)
                add(R.id.flMaterial, fragment)

                true
            } else {
                false
            }

            val hasSpu = if (!spu.isNullOrEmpty()) {
                flRecommend.makeVisible()
                val fragment: Fragment = (ARouter.getInstance()
                    .build("/custom/creative/CreativeSpuFragment")
                    .withString("data", spu.toJson())
                    .withInt("source", 2) //素材详情入口
                    .navigation() as Fragment)
                add(R.id.flSpu, fragment)
                true
            } else {
                false
            }

            // With both lists, two tabs are shown with the material tab selected first (bold,
            // first colour). Each click swaps the styles and the visible frame, then submits its
            // own report code.
            if (hasMaterial && hasSpu) {
                tvMaterialTab.makeVisible()
                tvMaterialTab.setTextColor(tvMaterialTab.colorOf(R.color.text_first_color))
                tvMaterialTab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

                tvSpuTab.makeVisible()
                tvSpuTab.setTextColor(tvSpuTab.colorOf(R.color.text_common_color))
                tvSpuTab.setTypeface(Typeface.DEFAULT)
                flMaterial.makeVisible()
                flSpu.makeGone()

                tvMaterialTab.setOnClickListener {
                    tvMaterialTab.setTextColor(tvMaterialTab.colorOf(R.color.text_first_color))
                    tvMaterialTab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    tvSpuTab.setTextColor(tvSpuTab.colorOf(R.color.text_common_color))
                    tvSpuTab.setTypeface(Typeface.DEFAULT)
                    flMaterial.makeVisible()
                    flSpu.makeGone()
                    ReportManager.create("85.4").submit()
                }

                tvSpuTab.setOnClickListener {
                    tvMaterialTab.setTextColor(tvMaterialTab.colorOf(R.color.text_common_color))
                    tvMaterialTab.setTypeface(Typeface.DEFAULT)
                    tvSpuTab.setTextColor(tvSpuTab.colorOf(R.color.text_first_color))
                    tvSpuTab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    flMaterial.makeGone()
                    flSpu.makeVisible()
                    ReportManager.create("85.5").submit()
                }
            }
            //只有一个时 显示它，不显示tab
            else if (hasMaterial && !hasSpu) {
                tvMaterialTab.makeVisible()
                tvMaterialTab.setTextColor(tvMaterialTab.colorOf(R.color.text_first_color))
                tvMaterialTab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                vBarrier.makeGone()
                tvSpuTab.makeGone()
                flMaterial.makeVisible()
                flSpu.makeGone()
            } else if (!hasMaterial && hasSpu) {
                tvMaterialTab.makeGone()
                vBarrier.makeGone()
                tvSpuTab.makeVisible()
                tvSpuTab.setTextColor(tvSpuTab.colorOf(R.color.text_first_color))
                tvSpuTab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                flMaterial.makeGone()
                flSpu.makeVisible()
            }

            // The event list gets its own child fragment, with a fixed title string passed
            // alongside the data.
            if (!event.isNullOrEmpty()) {
                flActivity.makeVisible()
                val fragment: Fragment = ARouter.getInstance()
                    .build("/custom/creative/detail_activity")
                    .withString("title", "活动推荐")
                    .withString("data", event.toJson())
                    .withInt("source", 2) //素材详情入口
                    .navigation() as Fragment
                add(R.id.flActivity, fragment)
            }

            // commit() schedules the transaction, so the child fragments attach after this method
            // returns rather than immediately.
            commit()
        }
    }
}
