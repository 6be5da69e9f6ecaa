/*
 * Two text views each post one fixed orientation value. This fragment keeps no flip state, so
 * tapping the same button twice posts two identical events.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.R
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView

/**
 * The edit panel's "翻转" tab: mirrors the selected element left-right (orientation 1) or
 * top-bottom (16) through "onFlip".
 */
class CustomBottomEditFlipFragment : BaseFragmentLC<BasePresenter<BaseView>>() {

    override fun getLayoutId(): Int = R.layout.custom_bottom_edit_flip_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1 here and 16 below are the values the "onFlip" receiver reads from "orientation".
        view.findViewById<TextView>(R.id.tvFlipHorizontal).setOnClickListener { flip(1) }
        view.findViewById<TextView>(R.id.tvFlipVertical).setOnClickListener { flip(16) }
    }

    /**
     * Keeping the event key and extra name in one place ensures both buttons post the same event
     * shape.
     */
    private fun flip(orientation: Int) {
        BusEvent.of("onFlip").with("orientation", orientation).post()
    }
}
