/*
 * Shows a horizontal list of material elements that either loads from the presenter (source 0) or
 * is parsed from a JSON string passed as a route argument, with a skeleton placeholder until the
 * list is filled. The collect toggle inside each item calls the presenter's collectElement. On
 * success, showIdeaElement posts a bus event instead of editing the item directly. onBusEvent,
 * which receives events because initInjects enables the event bus, then updates the matching
 * item's collect flag and count, so every fragment showing that element stays in step. Tapping an
 * item opens the detail route with all element ids and the tapped position.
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
import com.google.gson.Gson
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel
import com.zaldatia.lightchain.custom.utils.FavoriteAnimator
import com.zaldatia.lightchain.custom.view.adapter.CreativeMaterialAdapter
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.core.shared.custom.R
import app.custom.presenter.ElementCollectPresenter
import app.custom.mvp.list.ElementView
import app.ui.util.ThreadJsonKt.listFromJson
import app.ui.util.setVisible
import app.core.shared.skeleton.R as SkeletonR

/**
 * 素材
 */

@Route(path = "/custom/creative/CreativeMaterialFragment")
class CreativeMaterialFragment : BaseFragmentLC<ElementCollectPresenter>(),ElementView {
    @JvmField
    @Autowired
    var title: String? = "印花"//标题
    @JvmField
    @Autowired
    var source: Int = 0 //数据来源，0 时从接口加载，否则解析 data
    /**
     * Only read when source is not 0, and then inside runCatching, so a missing argument leaves
     * the list empty instead of crashing.
     */
    @Autowired
    lateinit var data: String//数据源

    /**
     * Nullable and called with ?., so the hide calls do nothing if the skeleton was never bound.
     */
    private var skeletonScreen: ViewSkeletonScreen? = null

    lateinit var adapter: CreativeMaterialAdapter

    override fun getLayoutId(): Int {
        return R.layout.creative_material_fragment
    }

    override fun initInjects() {
        super.initInjects()
        mPresenter = ElementCollectPresenter(this)
        // Needed for onBusEvent to receive the collect-status events posted by showIdeaElement.
        isRegisterEventBus = true//用于刷新收藏状态
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton stays visible until showElements hides it (source 0) or until the parse
        // branch below hides it.
        skeletonScreen = Skeleton
            .bind(requireView().findViewById<LinearLayout>(R.id.skeletonScreenLL))
            .load(SkeletonR.layout.skeleton_creative_idea_home_material_new)
            .color(0)
            .show()

        // An empty or null title hides the title view.
        requireView().findViewById<TextView>(R.id.tvTitle).setVisible(!TextUtils.isEmpty(title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = title
        // source picks both the item decoration and the item layout; both adapters route collect
        // clicks to the same presenter call.
        if (source == 0){
            requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                MyItemDecoration(context, 0, 0, 0, 0, 18, 0)
            )
            adapter = CreativeMaterialAdapter(source,this,R.layout.item_creative_idea_home_material_new){elementId,status ->
                mPresenter.collectElement(elementId,status)//收藏状态
            }
        }else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                MyItemDecoration(context, 12, 0, 0, 0, 18, 18)
            )
            adapter = CreativeMaterialAdapter(source,this,R.layout.item_creative_material){elementId,status ->
                mPresenter.collectElement(elementId,status)//收藏状态
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            openMaterialDetail(adapter, view, position)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = FavoriteAnimator(R.id.cbCollect)//收藏按钮

        if (source==0){
            mPresenter.loadNewElements()//加载最新素材数据
        }else{
            //解析传入的素材信息列表
            kotlin.runCatching {
                listFromJson(data, IdeasHomeElementModel::class.java)
            }.onSuccess {
                adapter.setNewInstance(it)
            }
            skeletonScreen?.hide()
        }
    }

    /**
     * 打开素材详情
     */
    fun openMaterialDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the fragment's own adapter rather than the adapter parameter.
        val data: MutableList<IdeasHomeElementModel> = this.adapter.data

        // Ids are kept in adapter order, so the position matches the tapped index: items a, b, c
        // with the second tapped give ["a","b","c"] and position 1.
        val list = mutableListOf<String>()
        for (model in data) {
            list.add(model.elementId)
        }

        ARouter.getInstance().build("/custom/material/detail")
            .withStringArrayList("data", ArrayList<String>(list))
            .withInt("position", position)
            .navigation()
    }

    override fun showElements(list: MutableList<IdeasHomeElementModel>?) {
        // The list is serialised and parsed back through the same listFromJson path used for route
        // data, so both sources fill the adapter the same way; a failure only skips
        // setNewInstance.
        val data = Gson().toJson(list)
        kotlin.runCatching {
            listFromJson(data, IdeasHomeElementModel::class.java)
        }.onSuccess {
            adapter.setNewInstance(it)
        }
        skeletonScreen?.hide()
    }

    //收藏、取消收藏成功
    override fun showIdeaElement(elementId: String, status: Int) {
        // Broadcasts the change so this and other listening fragments update through onBusEvent.
        BusEvent.of("OnMaterialCollectStatusChanged")
            .with("elementId",elementId)
            .with("collectStatus",status)
            .post()
    }

    override fun onBusEvent(s: String?, bundle: Bundle?) {
        super.onBusEvent(s, bundle)

        // Scans for the first item with the same elementId and stops there. Items whose status
        // already matches are left alone, so a repeated event does not count twice.
        if (s == "OnMaterialCollectStatusChanged"){
            for (i in adapter.data.indices) {
                val model = adapter.data[i]
                if (bundle?.getString("elementId").equals(model.elementId)) {
                    bundle?.let {
                        val status = it.getInt("collectStatus")
                        // Example: isCollect 0, count 5, event status 1 gives isCollect 1 and
                        // count 6; any status other than 1 decrements.
                        if (model.isCollect != status) {
                            model.setCollect(status)
                            if (status == 1) {
                                model.totalCollectCount++
                            } else {
                                model.totalCollectCount--
                            }
                            // Passes a payload so the adapter can do a partial rebind of the item.
                            adapter.notifyItemChanged(i, 2)
                        }
                    }
                    break
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
