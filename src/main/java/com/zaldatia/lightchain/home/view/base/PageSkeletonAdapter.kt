/*
 * An adapter that binds nothing, built with layout id 0, for any item type.
 */
package com.zaldatia.lightchain.home.view.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PageSkeletonAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) = Unit
}
