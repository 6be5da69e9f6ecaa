/*
 * The presenter is asked for each page with the element id, block id, select type and size taken
 * from the fragment arguments. The adapter starts with the craftUno from the arguments and is
 * updated on each tap. Only when it reports a change is an event posted.
 */
package com.zaldatia.lightchain.custom.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.custom.model.Craft
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomCraftAdapter
import com.zaldatia.lightchain.custom.view.adapter.PageAdapter
import app.custom.presenter.CraftListPresenter

/**
 * The edit panel's "选工艺" tab: the crafts the selected element may be made with. Picking another
 * craft posts "onCraftChanged" (craftUno, craftName, craftLayerKey) to the bottom panel.
 */
class CustomBottomEditCraftFragment : PageFragment<CraftListPresenter, Craft>() {

    /**
     * Both getters read the arguments on every access and fall back to "" when the arguments or
     * the key are missing.
     */
    private val elementId: String get() = arguments?.getString("elementId") ?: ""
    private val czblockId: String get() = arguments?.getString("czblockId") ?: ""

    override fun createPresenter(): CraftListPresenter = CraftListPresenter(this)

    /**
     * The adapter is seeded with the element's current craftUno so that craft shows as chosen
     * before any tap.
     */
    override fun createAdapter(): PageAdapter<Craft> =
        CustomBottomCraftAdapter(arguments?.getString("craftUno") ?: "")

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun shouldLazyLoad(): Boolean = false

    /**
     * pageIndex and pageSize come from PageFragment. Any missing int argument is sent as 0, for
     * example a width of 0 when "width" was never put.
     */
    override fun loadData(pageIndex: Int, pageSize: Int, isRefresh: Boolean) {
        mPresenter.loadCraftList(
            elementId, czblockId,
            arguments?.getInt("craftSelectType") ?: 0,
            arguments?.getInt("width") ?: 0,
            arguments?.getInt("height") ?: 0,
            pageIndex, pageSize
        )
    }

    override fun onItemClick(item: Craft) {
        // Only a change of craft is reported.
        if ((pageAdapter as CustomBottomCraftAdapter).setCraftUno(item.craftUno ?: "")) {
            // The adapter was given "" for a null craftUno, but the event carries the item's raw
            // values, which may be null.
            BusEvent.of("onCraftChanged")
                .with("craftUno", item.craftUno)
                .with("craftName", item.craftName)
                .with("craftLayerKey", item.craftLayerKey)
                .post()
        }
    }
}
