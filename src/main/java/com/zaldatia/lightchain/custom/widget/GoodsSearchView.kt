/*
 * Presents a drop-down filter panel for goods where the user edits a price range and toggles
 * category and size chips, all written straight into the query model handed in by the caller. On
 * creation the panel snapshots that model, wires text watchers and chip adapters that change it,
 * and keeps the confirm button enabled only while some filter is set. Confirm puts the two prices
 * in order, sets the sort type and passes the model to the callback; reset only reports that
 * filters were cleared. Any other way of closing rolls the model back to the snapshot in
 * beforeDismiss, unless confirm or reset cleared the snapshot first.
 */
package com.zaldatia.lightchain.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.FormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zaldatia.lightchain.custom.R
import com.zaldatia.lightchain.custom.model.GoodsNavModel
import com.zaldatia.lightchain.custom.model.GoodsQueryModel

/**
 * The model is edited in place, so the caller's own reference sees every change while the panel is
 * open.
 */
@SuppressLint("ViewConstructor")
class GoodsSearchView(
    context: Context,
    var goodsQueryModel: GoodsQueryModel?,
    var navList: List<GoodsNavModel>,
    var sizeList: List<String>,
    var callback: SearchCallback,
) : PartShadowPopupView(context) {

    /**
     * Snapshot taken on open; non-null means closing should undo the edits, null means keep them.
     */
    var backupQueryModel: GoodsQueryModel? = null
    /**
     * Both adapters are inner classes, so their convert reads the selection from goodsQueryModel
     * each time a chip is bound.
     */
    var categoryAdapter = ContentAdapter()
    var sizeAdapter = SizeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sku_filter
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.btnClosed).setOnClickListener(this::onCloseClick)

        // A Gson round trip builds a separate copy, so later edits to goodsQueryModel's lists do
        // not reach the snapshot. When no model is passed in, no snapshot exists and nothing is
        // rolled back on close.
        if (goodsQueryModel != null) {
            backupQueryModel = Gson().fromJson(Gson().toJson(goodsQueryModel), GoodsQueryModel::class.java)
        } else {
            goodsQueryModel = GoodsQueryModel(null)
        }

        // Each keystroke writes the raw text into the model; because these watchers are attached
        // before fillData runs, its setText calls also pass through here.
        findViewById<EditText>(R.id.etMinPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                goodsQueryModel!!.priceLow = s.toString()
                updateConfirmEnabled()
            }
        })

        findViewById<EditText>(R.id.etMaxPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                goodsQueryModel!!.priceHigh = s.toString()
                updateConfirmEnabled()
            }
        })

        categoryAdapter.setOnItemClickListener(this::onCategoryItemClick)
        sizeAdapter.setOnItemClickListener(this::onSizeItemClick)

        findViewById<RecyclerView>(R.id.rvCategoryData).adapter = categoryAdapter
        findViewById<RecyclerView>(R.id.rvSizeData).adapter = sizeAdapter

        // Runs after the adapters are attached and after the watchers, so restored prices and
        // chips both show and the price text reaches the model.
        fillData()

        bindListeners()

        updateConfirmEnabled()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Toggles the tapped category's id in navIds; the full refresh then lets convert redraw every
     * chip's selected state. If navIds is null the tap changes nothing.
     */
    private fun onCategoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val navId = categoryAdapter.data[position].navId
        if (goodsQueryModel?.navIds?.contains(navId) == true) {
            goodsQueryModel?.navIds?.remove(navId)
        } else {
            goodsQueryModel?.navIds?.add(navId)
        }
        adapter.notifyDataSetChanged()
        updateConfirmEnabled()
    }

    private fun onSizeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val size = sizeAdapter.data[position]
        if (goodsQueryModel?.size?.contains(size) == true) {
            goodsQueryModel?.size?.remove(size)
        } else {
            goodsQueryModel?.size?.add(size)
        }
        adapter.notifyDataSetChanged()
        updateConfirmEnabled()
    }

    /**
     * Shows at most six chips per list; for example 9 categories show the first 6 with the expand
     * link visible, while 4 categories show all 4 and hide the link, so the expand handlers are
     * reachable only with more than six.
     */
    private fun fillData() {
        goodsQueryModel?.priceLow?.let { findViewById<EditText>(R.id.etMinPrice).setText(it) }
        goodsQueryModel?.priceHigh?.let { findViewById<EditText>(R.id.etMaxPrice).setText(it) }
        if (navList.size > 6) {
            categoryAdapter.setList(navList.subList(0, 6))
        } else {
            categoryAdapter.setList(navList)
            findViewById<TextView>(R.id.tvCategoryExtra).visibility = GONE
        }
        if (sizeList.size > 6) {
            sizeAdapter.setList(sizeList.subList(0, 6))
        } else {
            sizeAdapter.setList(sizeList)
            findViewById<TextView>(R.id.tvSizeExtra).visibility = GONE
        }
    }

    /**
     * Enabled when any of the four filters has content; with both price fields empty and no chip
     * chosen it is disabled.
     */
    private fun updateConfirmEnabled() {
        findViewById<View>(R.id.btnConfirm).isEnabled =
            !goodsQueryModel?.priceLow.isNullOrEmpty() || !goodsQueryModel?.priceHigh.isNullOrEmpty() || !goodsQueryModel?.navIds.isNullOrEmpty() || !goodsQueryModel?.size.isNullOrEmpty()
    }


    override fun onDismiss() {
        super.onDismiss()
    }

    private fun bindListeners() {
        findViewById<TextView>(R.id.tvCategoryExtra).setOnClickListener(this::onCategoryExtraClick)

        findViewById<TextView>(R.id.tvSizeExtra).setOnClickListener(this::onSizeExtraClick)

        // 重置按钮
        findViewById<View>(R.id.btnReset).setOnClickListener(this::onResetClick)

        // 确定按钮
        findViewById<View>(R.id.btnConfirm).setOnClickListener(this::onConfirmClick)
    }

    // 展开/收起全部分类
    private fun onCategoryExtraClick(view: View) {
        // A shown count below the full count means collapsed: with 9 categories, 6 < 9 expands to
        // all 9, and the next tap, 9 == 9, collapses back to the first 6.
        if (categoryAdapter.data.size < navList.size) {
            categoryAdapter.setList(navList)
            val textView = view as TextView
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_up_2, 0)
            textView.text = "收起更多分类"
        } else {
            categoryAdapter.setList(navList.subList(0, 6))
            val textView = view as TextView
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_down_2, 0)
            textView.text = "查看更多分类"
        }
    }

    // 展开/收起全部尺码
    private fun onSizeExtraClick(view: View) {
        if (sizeAdapter.data.size < sizeList.size) {
            sizeAdapter.setList(sizeList)
            val textView = view as TextView
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_up_2, 0)
            textView.text = "收起更多尺码"
        } else {
            sizeAdapter.setList(sizeList.subList(0, 6))
            val textView = view as TextView
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_down_2, 0)
            textView.text = "查看更多尺码"
        }
    }

    /**
     * Clearing the snapshot before dismiss stops beforeDismiss from restoring it, so the model
     * stays as the user left it when onReset is called.
     */
    private fun onResetClick(view: View) {
        backupQueryModel = null
        dismiss()
        callback.onReset()
    }

    private fun onConfirmClick(view: View) {
        // 最低价和最高价都填写时，按大小重新排列
        val low = goodsQueryModel?.priceLow?.toDoubleOrNull()
        val high = goodsQueryModel?.priceHigh?.toDoubleOrNull()
        // For example low "50" and high "20" parse to 50.0 and 20.0, so priceLow becomes
        // formatPrice("20.0") and priceHigh formatPrice("50.0"); if either field fails to parse,
        // both stay as typed.
        if (low != null && high != null) {
            val min = Math.min(low, high)
            val max = Math.max(low, high)
            goodsQueryModel?.priceLow = FormatUtils.formatPrice(min.toString())
            goodsQueryModel?.priceHigh = FormatUtils.formatPrice(max.toString())
        }
        // The sort type is set to 2 on every confirm, replacing whatever value the caller had.
        goodsQueryModel?.sortType = 2
        // As with reset, the snapshot is dropped before dismiss so the confirmed edits survive
        // beforeDismiss.
        backupQueryModel = null
        dismiss()
        callback.onConfirm(goodsQueryModel!!)
    }

    /**
     * Runs on every close path; only the four filter fields are copied back, while other fields
     * such as sortType keep their current values.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        // 未确认时恢复打开前的筛选条件
        if (backupQueryModel != null) {
            goodsQueryModel?.navIds = backupQueryModel?.navIds!!
            goodsQueryModel?.priceHigh = backupQueryModel?.priceHigh
            goodsQueryModel?.priceLow = backupQueryModel?.priceLow
            goodsQueryModel?.size = backupQueryModel?.size!!
        }
    }

    /**
     * Both adapters share one item layout; selection comes from the model and is not stored in the
     * adapter, so any model change needs a notify before it shows.
     */
    inner class ContentAdapter : BaseQuickAdapter<GoodsNavModel, BaseViewHolder>(R.layout.item_custom_search) {
        override fun convert(holder: BaseViewHolder, item: GoodsNavModel) {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = item.navName
            tvContent.isSelected = goodsQueryModel?.navIds?.contains(item.navId) == true
        }
    }

    inner class SizeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom_search) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = item
            tvContent.isSelected = goodsQueryModel?.size?.contains(item) == true
        }
    }

    /**
     * onReset carries no model; onConfirm receives the edited model itself, the same object the
     * panel changed.
     */
    interface SearchCallback {
        fun onReset()
        fun onConfirm(queryModel: GoodsQueryModel)
    }
}
