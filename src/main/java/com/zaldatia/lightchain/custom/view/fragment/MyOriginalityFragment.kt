/*
 * Shows the user's Originality items as a non-lazy paged list, loaded through
 * OriginalityPresenter, on the shared page_fragment layout. A tap opens the edit route only when
 * clothesSpuStatus is "1", and otherwise shows a toast. A long press chains two popups: the first
 * popup's confirm button opens a delete confirmation, and that confirmation asks the presenter to
 * delete by ogId and list position. selectPosition removes a single row from the adapter.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.impl.ConfirmPopupView
import com.zaldatia.lightchain.base.R as BaseR
import app.helper.EmptyViewUtils2
import com.zaldatia.lightchain.custom.R
import com.zaldatia.lightchain.custom.model.Originality
import app.custom.presenter.OriginalityPresenter
import app.custom.mvp.list.SelectableListView
import com.zaldatia.lightchain.custom.view.adapter.MyOriginalityAdapter
import com.zaldatia.lightchain.custom.view.adapter.PageAdapter
import com.zaldatia.xlibrary.utils.CheckClickUtils
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.utils.ToastUtils

import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.page_fragment.*

class MyOriginalityFragment : PageFragment<OriginalityPresenter, Originality>(),
    SelectableListView<Originality> {
    // pos must still be a valid index into pageAdapter.data, or removeAt throws. Only that row is
    // removed and animated, unless the list becomes empty, when the whole list is refreshed.
    override fun selectPosition(pos: Int) {
        pageAdapter.data.removeAt(pos)
        if (pageAdapter.data.isEmpty()) {
            pageAdapter.notifyDataSetChanged()
        } else {
            pageAdapter.notifyItemRemoved(pos)
        }
    }

    override fun createPresenter(): OriginalityPresenter {
        return OriginalityPresenter(this)
    }

    override fun createAdapter(): PageAdapter<Originality> {
        return MyOriginalityAdapter()
    }

    override fun onItemClick(item: Originality) {
        super.onItemClick(item)

        if ("1"==item.clothesSpuStatus){//1 上架
            ARouter.getInstance().build("/custom/programme/edit").withString("ogId",item.ogId).navigation()
        }else{

            ToastUtils.showShort("该款式已下架")
        }
    }

    override fun onItemLongClickPosition(item: Originality, position: Int) {
        super.onItemLongClickPosition(item, position)


        // Declared before it is assigned because the confirm lambda reads this popup's own
        // confirmTextView for click debouncing. The lambda only runs after the assignment below
        // has completed.
        var confirmPopupView: ConfirmPopupView? = null
        // Built here but not shown yet. It only appears when the confirm button of the layout_del
        // popup below is pressed.
        confirmPopupView = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm("", "确认要删除吗？",
                "取消", "删除", { if (CheckClickUtils.isInvalidClick(confirmPopupView!!.confirmTextView)){

                }else{

                    // Runs only when CheckClickUtils does not flag the confirm tap as invalid, so
                    // a rapid repeat tap sends no second delete.
                    mPresenter.deleteOriginality2(item.ogId,position)
                }

            }, null, false, BaseR.layout.layout_confirm)


        // This popup is the only one shown immediately. Its confirm button just opens the
        // confirmation popup built above.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm("", "",
                " ", "删除", {  confirmPopupView!!.show()}, null, false, BaseR.layout.layout_del).show()



    }


    override fun createEmptyView(): View {
        return EmptyViewUtils2.getEmptyViewCenter(context, "暂无创意方案", R.mipmap.empty_view)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return MyItemDecoration(context, 0, 20, 20, 20, 18, 18)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    // Only the page number and size reach the presenter. isRefresh is not passed on.
    override fun loadData(pageIndex: Int, pageSize: Int, isRefresh: Boolean) {
        mPresenter.loadMyOriginalityList(pageIndex, pageSize)
    }

    override fun initView() {
        super.initView()

        // Clears whatever padding page_fragment gives the recycler view.
        page_recyclerView.setPadding(0, 0, 0, 0)
    }

    // With false, onViewCreated calls initPage2 directly, so the first page loads even before the
    // fragment is visible.
    override fun shouldLazyLoad(): Boolean {
        return false
    }

}
