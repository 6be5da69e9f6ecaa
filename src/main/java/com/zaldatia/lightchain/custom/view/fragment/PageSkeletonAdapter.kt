/*
 * An adapter with layout id 0 whose convert binds nothing, so every row carries no data.
 */
package com.zaldatia.lightchain.custom.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用于骨架屏
 */
class PageSkeletonAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) {

    }
}
