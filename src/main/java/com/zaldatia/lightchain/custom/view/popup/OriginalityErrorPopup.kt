/*
 * Shows a centred popup explaining why a custom idea cannot be used, picking one of two cases in
 * onCreate. If the chosen style's spuStatus is not 1, it lists that one style with its picture and
 * name, and both buttons dismiss the popup and run the callback. If instead disabledOgEles has
 * entries, it lists those elements with their type label, hides cancel and its divider, and
 * confirm only dismisses. When neither case applies, no text, list or click listener is set. Both
 * adapters are lazy, so only the one a case uses is built.
 */
package com.zaldatia.lightchain.custom.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.zaldatia.lightchain.custom.R
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO
import com.zaldatia.lightchain.custom.model.PlayWayCode
import com.zaldatia.xlibrary.utils.MyItemDecoration

import com.bumptech.glide.Glide

import app.ui.util.setVisible

class OriginalityErrorPopup(context: Context, val ideaCustomDTO: IdeaCustomDTO, val callback: () -> Unit) : CenterPopupView(context) {
    /**
     * These views are bound in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvTitle: TextView
    lateinit var rv: RecyclerView
    lateinit var tvCancel: TextView
    lateinit var vLine: View
    lateinit var tvConfirm: TextView


    val spuAdapter: BaseQuickAdapter<IdeaCustomDTO.OgSpuDTO, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<IdeaCustomDTO.OgSpuDTO, BaseViewHolder>(R.layout.originality_error_spu_item) {
            override fun convert(holder: BaseViewHolder, item: IdeaCustomDTO.OgSpuDTO) {
                val view = holder.getView<ImageView>(R.id.ivPic)
                // Takes the first thumbnail if there is one; an empty spuThumbnails list
                // shows the default picture instead.
                Glide.with(context).load(item.spuThumbnails.firstOrNull()).placeholder(R.drawable.default_pic_large).error(R.drawable.default_pic_large).into(view)
                holder.setText(R.id.tvName, item.spuName)
            }
        }
    }

    val elementAdapter: BaseQuickAdapter<IdeaCustomDTO.CustomEleDTO, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<IdeaCustomDTO.CustomEleDTO, BaseViewHolder>(R.layout.originality_error_ele_item) {
            override fun convert(holder: BaseViewHolder, item: IdeaCustomDTO.CustomEleDTO) {
                val view = holder.getView<ImageView>(R.id.ivPic)
                Glide.with(context).load(item.eleThumbnail).placeholder(R.drawable.default_pic_large).error(R.drawable.default_pic_large).into(view)
                holder.setText(R.id.tvName, item.eleName)
                // The type label is looked up from ogTypeCode through PlayWayCode rather than
                // stored on the element.
                holder.setText(R.id.tvType, PlayWayCode.getNameByCode(item.ogTypeCode))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.originality_error_popup
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        rv = findViewById(R.id.rv)
        tvCancel = findViewById(R.id.tvCancel)
        vLine = findViewById(R.id.vLine)
        tvConfirm = findViewById(R.id.tvConfirm)

        // 说明是商品下架了
        if (1 != ideaCustomDTO.ogSpu.spuStatus) {
            tvTitle.text = "定制款式已下架，请重新选择。"
            rv.adapter = spuAdapter
            spuAdapter.setNewInstance(mutableListOf(ideaCustomDTO.ogSpu))
            tvCancel.setOnClickListener {
                dismiss()
                callback.invoke()
            }
            tvConfirm.setOnClickListener {
                // Navigation to the style list starts before the popup is dismissed and the
                // callback runs.
                ARouter.getInstance().build("/custom/spu/list").navigation()
                dismiss()
                callback.invoke()
            }
        } else if (!ideaCustomDTO.disabledOgEles.isNullOrEmpty()) {
            tvTitle.text = "该素材暂不可用，非常抱歉。"
            rv.adapter = elementAdapter
            rv.addItemDecoration(MyItemDecoration(context, 0, 8))
            // The !! cannot fail here because the branch condition already ruled out null;
            // toMutableList hands the adapter a new list, not the DTO's own.
            elementAdapter.setNewInstance(ideaCustomDTO.disabledOgEles!!.toMutableList())
            tvCancel.setVisible(false)
            vLine.setVisible(false)
            // No callback here, so the caller is only notified in the off-shelf case.
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

}
