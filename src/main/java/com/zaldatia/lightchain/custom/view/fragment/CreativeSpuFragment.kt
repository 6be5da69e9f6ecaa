/*
 * Shows a horizontal list of styles built entirely from a JSON string passed as a route argument;
 * no presenter loading takes place. The title and the "more" row are shown or hidden from the
 * injected title and showMore. The "more" row's click goes to onMoreClick. Tapping an item opens
 * the style details route with that item's spuId.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumSpuModel
import com.zaldatia.lightchain.custom.view.adapter.CreativeSpuAdapter
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.view.BaseView
import app.core.shared.custom.R
import app.ui.util.ThreadJsonKt.listFromJson
import app.ui.util.setVisible

/**
 * 款式
 */
@Route(path = "/custom/creative/CreativeSpuFragment")
class CreativeSpuFragment : BaseFragmentLC<BasePresenter<BaseView>>() {

    @JvmField
    @Autowired
    var title: String? = "款式"//标题
    @JvmField
    @Autowired
    var showMore: Boolean = false//是否显示更多按钮
    /**
     * Passed straight to the adapter; here it does not choose between loading paths.
     */
    @JvmField
    @Autowired
    var source: Int = 0 //数据来源
    /**
     * Read inside runCatching, so a missing or malformed argument leaves the list empty instead of
     * crashing.
     */
    @Autowired
    lateinit var data: String//数据源

    override fun getLayoutId(): Int {
        return R.layout.creative_spu_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvTitle).setVisible(!TextUtils.isEmpty(title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = title

        requireView().findViewById<LinearLayout>(R.id.llMore).setVisible(showMore)
        requireView().findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            onMoreClick(it)
        }

        // The adapter is local, so later access goes through the click callback's adapter
        // parameter.
        val adapter = CreativeSpuAdapter(source)
        adapter.setOnItemClickListener { adapter, view, position ->
            openSpuDetail(adapter, view, position)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            MyItemDecoration(context, 12, 0, 0, 0, 18, 18)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        //解析传入的款式信息列表
        kotlin.runCatching {
            listFromJson(data, IdeasAlbumSpuModel::class.java)
        }.onSuccess {
            adapter.setNewInstance(it)
        }
    }


    fun openSpuDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes the clicked adapter's data by position: position 2 opens the third model's
        // spuId.
        val data: MutableList<IdeasAlbumSpuModel> = adapter.data as MutableList<IdeasAlbumSpuModel>
        val model = data[position]
        ARouter.getInstance().build("/custom/spu/details")
            .withString("spuId", model.spuId)
            .navigation()
    }

    fun onMoreClick(view: View) {

    }
}
