/*
 * Shows the three layer lists from LayerModelHolder and lets the user reorder each one by
 * dragging. Each index from 0 to 2 pairs a TextView, a RecyclerView, a CustomBottomLayerAdapter
 * and an ItemTouchHelper across four parallel lists. initView must run before updateLayerViews
 * because it fills those lateinit lists, and onViewCreated calls them in that order. Dragging
 * starts only through the adapter's start-drag callback, not by long press. Each move swaps the
 * same rows in the adapter data and in layerModel.list, and on release the ids of every section
 * are posted as JSON in an onLayerChanged event.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldatia.lightchain.custom.R
import app.sticker.editor.LayerModelHolder
import app.ui.util.setVisible
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.model.LayerIntModel
import com.zaldatia.lightchain.custom.model.LayerModel
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomLayerAdapter
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.Logg
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.view.BaseView
import com.blankj.utilcode.util.GsonUtils
import java.util.Collections

/**
 * 底部Layer操作页面
 */
class CustomBottomEditLayerFragment : BaseFragmentLC<BasePresenter<BaseView>>(){

    /**
     * The setter is private, so only this class reassigns it, which it does in updateLayerViews by
     * re-reading LayerModelHolder. The drag handlers change its lists in place.
     */
    var layerModel: LayerModel = LayerModelHolder.layerModel
        private set

    /**
     * Set in initView and indexed 0 to 2, in step with rvList, adapterList, itemTouchHelperList
     * and layerModel.list.
     */
    lateinit var tvList: List<TextView>

    lateinit var rvList: List<RecyclerView>

    lateinit var adapterList: List<CustomBottomLayerAdapter>

    lateinit var itemTouchHelperList: List<ItemTouchHelper>

    /**
     * index chooses both the adapter and the layerModel section that the moves of this helper
     * apply to.
     */
    fun createItemTouchHelper(index: Int): ItemTouchHelper {
        return ItemTouchHelper(object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Drag is vertical only, and the swipe flags are 0, so no swipe ever reaches
                // onSwiped.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // Long-press drag is off, so a drag begins only when an adapter calls the listener
            // from createStartDragListener.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // 此方法是用来交换数据源的
                val fromPosition: Int = viewHolder.bindingAdapterPosition
                val toPosition: Int = target.bindingAdapterPosition
                // Adjacent swaps keep the order of the rows in between. Moving from 1 to 3 swaps
                // (1,2) and then (2,3), so A B C D becomes A C D B. Both lists get the same swaps,
                // which keeps them aligned.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(adapterList[index].data, i, i + 1)
                        Collections.swap(layerModel.list[index], i, i + 1)
                    }
                } else {
                    // Moving upward from 3 to 1 swaps (3,2) and then (2,1), so A B C D becomes A D
                    // B C.
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(adapterList[index].data, i, i - 1)
                        Collections.swap(layerModel.list[index], i, i - 1)
                    }
                }
                // 更新交换后的数据
                adapterList[index].notifyItemMoved(fromPosition, toPosition)
                // Returning true tells ItemTouchHelper that the move was applied, so the dragged
                // holder is tracked at its new position.
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                Logg.d("onSelectedChanged", "actionState=$actionState")
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) { //开始拖拽
                    val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    //震动50毫秒
                    vibrator.vibrate(50)
                } else { //松开则触发更新数据交换
                    // On release, a LayerIntModel is built that holds only ids, section by
                    // section, in the current order. This needs target.list to already have an
                    // entry for every section index of layerModel.list.
                    val target = LayerIntModel()
                    layerModel.list.forEachIndexed { sectionIndex, list ->
                        list.forEach {
                            target.list[sectionIndex].add(it.id)
                        }
                    }
                    // The event is posted once per drag end rather than once per move, so
                    // listeners get only the final order.
                    BusEvent.of("onLayerChanged").with("layerModel", GsonUtils.toJson(target)).post()
                }

            }
        })
    }


    /**
     * The returned callback reads itemTouchHelperList only when it is called, so initView can
     * build the adapters before that list is set. Any exception from startDrag is only logged.
     */
    fun createStartDragListener(index: Int) = { holder: RecyclerView.ViewHolder ->
        try {
            itemTouchHelperList[index].startDrag(holder)
        } catch (e: Exception) {
            Logg.e(e)
        }
    }

    /**
     * Turns edit mode off on all three adapters and redraws each one fully.
     */
    fun refreshAdapters() {
        adapterList.forEach {
            it.setEditMode(false)
            it.notifyDataSetChanged()
        }
    }

    fun refreshLayerState() {
        updateLayerViews()
    }

    /**
     * Re-reads the shared model, then for each section it hides the section if empty, turns edit
     * mode on and loads the list. Drag is detached for a single item, attached for two or more,
     * and left unchanged for zero. The total across sections picks the event: 1 item posts
     * hideLayer and 2 post showLayer. Any exception ends the loop and is dropped, and then no
     * event is posted.
     */
    fun updateLayerViews() {
        layerModel = LayerModelHolder.layerModel
        var layerListSize = 0
        try {
            for (i in 0 until 3) {
                tvList[i].setVisible(layerModel.list[i].isNotEmpty())
                rvList[i].setVisible(layerModel.list[i].isNotEmpty())
                adapterList[i].setEditMode(true)
                adapterList[i].setList(layerModel.list[i])

                when (layerModel.list[i].size) {
                    0 -> {
                    }
                    1 -> itemTouchHelperList[i].attachToRecyclerView(null)
                    else -> itemTouchHelperList[i].attachToRecyclerView(rvList[i])
                }
                layerListSize += layerModel.list[i].size
            }
            if (layerListSize > 1) {
                BusEvent.of("showLayer").post()
            } else {
                BusEvent.of("hideLayer").post()
            }
        } catch (e: Exception) {

        }


    }


    override fun getLayoutId() = R.layout.custom_bottom_edit_layer_fragment

    override fun initInjects() {
        super.initInjects()
        isRegisterEventBus = true
    }

    fun initView() {
        tvList = listOf(requireView().findViewById(R.id.tvPrint), requireView().findViewById(R.id.tvEmbroidery), requireView().findViewById(R.id.tvMaterial))
        rvList = listOf(requireView().findViewById(R.id.rvPrint), requireView().findViewById(R.id.rvEmbroidery), requireView().findViewById(R.id.rvMaterial))
        // Adapter i gets the drag callback for index i, which ties its drag handles to
        // itemTouchHelperList[i].
        adapterList = listOf(CustomBottomLayerAdapter(createStartDragListener(0)), CustomBottomLayerAdapter(createStartDragListener(1)), CustomBottomLayerAdapter(createStartDragListener(2)))
        itemTouchHelperList = listOf(createItemTouchHelper(0), createItemTouchHelper(1), createItemTouchHelper(2))
        for (i in 0 until 3) {
            rvList[i].addItemDecoration(MyItemDecoration(context, 0, 10))
            rvList[i].adapter = adapterList[i]
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, because refreshLayerState reads all four lists it sets.
        initView()

        refreshLayerState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
