/*
 * Shows a list of BaseEleModel rows in an XPopup part-shadow popup and lets the user delete any
 * row except the first. Tapping a row's delete icon opens a confirm dialog. Confirming defers
 * removal with post, then notifies ItemRemovedListener with the item before dropping it from
 * MenuAdapter. MenuAdapter pins the first row as read-only, with a disabled checkbox, its craft
 * name shown, a two-line title and no delete icon, and it loads each row's image from a bitmap, a
 * local file or a URL.
 */
package com.zaldatia.lightchain.custom.widget

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.FormatUtils
import app.lifecycle.LayoutIds
import app.res.drawable.CustomLayoutIds
import app.res.drawable.ViewIdResources
import app.resources2.SkeletonIds
import app.text.format.PriceSpanBuilder.buildPriceWithSpan
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zaldatia.lightchain.custom.model.BaseEleModel
import com.zaldatia.xlibrary.utils.CheckClickUtils
import java.io.File

/**
 * 元素列表弹框，支持删除
 */
class CustomMenuView(context: Context, val data: List<BaseEleModel>, val listener: ItemRemovedListener) :
    PartShadowPopupView(context) {

    val adapter = MenuAdapter()

    override fun getImplLayoutId(): Int {
        return CustomLayoutIds.layout_custom_menu
    }

    override fun onCreate() {
        super.onCreate()
        // 初始化关闭按钮
        findViewById<ImageView>(ViewIdResources.closedIV).setOnClickListener { onCloseClick(it) }
        val rv = findViewById<RecyclerView>(ViewIdResources.dataRV)

        // 设置 RecyclerView
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        // 更新适配器数据
        adapter.setList(data)

        // 设置子视图点击监听
        adapter.addChildClickViewIds(ViewIdResources.delIV)
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(adapter, adapter, view, position)
        }
    }

    /**
     * 外部设置数据
     */
    fun setData(s: List<BaseEleModel>) {
        adapter.setList(s)
    }

    /**
     * 点击关闭按钮时的回调
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 子视图点击事件处理
     */
    private fun onItemChildClick(
        menuAdapter: MenuAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position == 0) return // 第一项不可删除
        // lateinit lets the confirm lambda refer to the popup it belongs to; the variable is
        // assigned before the dialog can be shown or clicked.
        lateinit var confirmPopupView: ConfirmPopupView
        confirmPopupView =
            XPopup.Builder(context).isDestroyOnDismiss(true).asConfirm("", "确认要删除吗？",
                "取消", "删除", { confirmDelete(confirmPopupView, menuAdapter, position) }, null, false, LayoutIds.layout_confirm)
        confirmPopupView.show()
    }

    /**
     * 确认是否删除选中项
     */
    private fun confirmDelete(
        confirmPopupView: ConfirmPopupView,
        menuAdapter: MenuAdapter,
        position: Int
    ) {
        // If CheckClickUtils reports the confirm tap as invalid, the row stays.
        if (CheckClickUtils.isInvalidClick(confirmPopupView.confirmTextView)) return
        post {
            removeItem(menuAdapter, position)
        }
    }

    /**
     * 移除指定项
     */
    private fun removeItem(menuAdapter: MenuAdapter, position: Int) {
        // The listener must get the item before removeAt, since afterwards data[position] would be
        // the next row or out of range.
        listener.onItemRemoved(menuAdapter.data[position]) // 回调
        menuAdapter.removeAt(position) // 从数据中移除
    }

    // 自定义适配器类，继承自 BaseQuickAdapter
    class MenuAdapter(layoutResId: Int = CustomLayoutIds.item_custom_menu) :
        BaseQuickAdapter<BaseEleModel, BaseViewHolder>(layoutResId) {
        /**
         * Rebinds that carry payloads leave the row untouched.
         */
        override fun convert(holder: BaseViewHolder, item: BaseEleModel, payloads: List<Any>) {

        }

        override fun convert(holder: BaseViewHolder, item: BaseEleModel) {
            val checkBox = holder.getView<CheckBox>(ViewIdResources.checkbox)
            // Rows are recycled, so the normal look is reset first and the first-row changes are
            // applied on top; otherwise a reused first-row view would keep its disabled, no-delete
            // look.
            checkBox.isEnabled = true
            holder.setGone(ViewIdResources.craftTV, false)
            holder.setVisible(ViewIdResources.delIV, true)
            val titleTV = holder.getView<TextView>(ViewIdResources.titleTV)
            titleTV.setLines(1)
            if (holder.absoluteAdapterPosition == 0) {
                holder.getView<CheckBox>(ViewIdResources.checkbox).isEnabled = false
                holder.setGone(ViewIdResources.craftTV, true)
                titleTV.setLines(2)
                holder.setVisible(ViewIdResources.delIV, false) // 第一项的删除图标隐藏
            }
            if (item.localBitmap != null) {
                holder.getView<ImageView>(ViewIdResources.imageView).setImageBitmap(item.localBitmap)
            } else {
                // The thumbnail wins over eleImg when both are set. A value not starting with
                // "http", such as "/sdcard/a.png", is loaded as a File, while one starting with
                // http stays a URL string.
                val imgUrl = item.eleThumbnail ?: item.eleImg
                Glide.with(context)
                    .load(if (imgUrl != null && imgUrl.indexOf("http") != 0) File(imgUrl) else imgUrl)
                    .placeholder(SkeletonIds.skeleton_defalut)
                    .into(holder.getView<ImageView>(ViewIdResources.imageView))
            }
            holder.setText(ViewIdResources.priceTV, buildPriceWithSpan(FormatUtils.formatDecimal(item.elePrice.toString())))
                .setText(ViewIdResources.titleTV, item.eleName).setText(ViewIdResources.craftTV, item.craftName) // 设置元素名称
        }
    }

    // 定义接口来处理项目删除回调
    interface ItemRemovedListener {
        fun onItemRemoved(item: BaseEleModel) // 当元素被移除时调用
    }
}
