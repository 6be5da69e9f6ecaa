package com.zaldatia.lightchain.custom.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.R
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView

/**
 * The edit panel's "微调" tab: aligns the selected element in its area ("onAlignmentChanged",
 * bits 1/2/4 left/centre/right and 8/16/32 top/centre/bottom) and nudges it a pixel at a time
 * ("onInching", a Gravity). The argument "option" and applyAlignment mark the alignment the
 * element has now.
 */
class CustomBottomEditAdjustFragment : BaseFragmentLC<BasePresenter<BaseView>>() {

    private val alignViews = linkedMapOf(
        1 to R.id.tvAlignLeft, 2 to R.id.tvAlignCenterHorizontal, 4 to R.id.tvAlignRight,
        8 to R.id.tvAlignTop, 16 to R.id.tvAlignCenterVertical, 32 to R.id.tvAlignBottom
    )

    override fun getLayoutId(): Int = R.layout.custom_bottom_edit_adjust_fragment

    @SuppressLint("RtlHardcoded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alignViews.forEach { (option, id) ->
            view.findViewById<TextView>(id).setOnClickListener {
                BusEvent.of("onAlignmentChanged").with("option", option).post()
            }
        }
        mapOf(
            R.id.ivInchLeft to Gravity.LEFT, R.id.ivInchRight to Gravity.RIGHT,
            R.id.ivInchTop to Gravity.TOP, R.id.ivInchBottom to Gravity.BOTTOM
        ).forEach { (id, direction) ->
            view.findViewById<View>(id).setOnClickListener {
                BusEvent.of("onInching").with("direction", direction).post()
            }
        }
        applyAlignment(arguments?.getInt("option") ?: 0)
    }

    /** Marks each alignment whose bit is set in align; the others are cleared. */
    fun applyAlignment(align: Int) {
        val root = view ?: return
        alignViews.forEach { (option, id) ->
            root.findViewById<TextView>(id).isSelected = align and option != 0
        }
    }
}
