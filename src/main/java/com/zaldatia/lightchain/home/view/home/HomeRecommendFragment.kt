/*
 * The fragment loads the home page through its presenter on init and on pull-to-refresh. It stacks
 * the fragments the presenter returns into dataLL, one FrameLayout container per fragment, with a
 * goods fragment added last. Every scroll change is sent over EventBus twice: as a top or not-top
 * string, and as a BusEvent carrying the screen Y and height. Incoming bus events can scroll it to
 * the top, shift it by an offset, or invalidate the list. Visible time is started in onResume and
 * reported under "3.12" on pause or when hidden.
 */
package com.zaldatia.lightchain.home.view.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.MessageEvent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginStateListener
import com.zaldatia.lightchain.home.R
import com.zaldatia.lightchain.home.model.GoodsNavModel
import com.zaldatia.lightchain.home.model.home.HomePageModel
import app.home.presenter.HomePagePresenter
import home.brand.view.HomePageView
import com.zaldatia.xlibrary.base.BaseFragment
import kotlinx.android.synthetic.main.home_recommend_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecommendFragment : BaseFragment<HomePagePresenter>(), HomePageView,
    LoginStateListener {
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Holds "HomePageTopTrue" only while scrollY is 0 and "HomePageTopFalse" otherwise; it starts
     * at the top value so a post before any scroll reports the top state.
     */
    var scrollTopState: String? = "HomePageTopTrue"
        private set

    override fun getLayoutId(): Int = R.layout.home_recommend_fragment

    @SuppressLint("NewApi")
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mPresenter.loadHomePage()
        smartRefreshLayout.setOnRefreshListener(this::handleRefresh)
        smartRefreshLayout.setEnableLoadMore(false)
        scrollView.setOnScrollChangeListener(this::handleScroll)
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        mPresenter.loadHomePage()
        // The refresh animation ends after a 3000 ms delay whether or not loadHomePage has
        // finished.
        refreshLayout.finishRefresh(3000)
    }

    private fun handleScroll(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // This runs on every scroll change, so both events are posted again even when the top
        // state has not changed.
        scrollTopState = if (scrollY == 0) {
            smartRefreshLayout.background = null
            "HomePageTopTrue"
        } else {
            smartRefreshLayout.setBackgroundResource(R.drawable.popup_bottom_win_bg)
            "HomePageTopFalse"
        }
        EventBus.getDefault().post(MessageEvent<String>().apply {
            data = scrollTopState
        })
        // 通知当前视图在屏幕上的纵向位置和高度

        val location = intArrayOf(0,0);
        // location[1] receives the top edge of the scroll view in screen coordinates, sent with
        // its measured height.
        v.getLocationOnScreen(location);
        EventBus.getDefault().post(BusEvent("HomeScrolling").apply {
            with("locationY", location[1])
            with("height", v.measuredHeight)
        })
    }

    fun scrollToTop(){
        smartRefreshLayout.background = null

        // This jumps without animation; if the position changed, handleScroll fires and posts the
        // top state.
        scrollView.scrollY = 0

    }
    fun finishRefresh(){
        smartRefreshLayout.finishRefresh()
    }

    @SuppressLint("NewApi")
    override fun initInjects() {
        super.initInjects()
        mPresenter = HomePagePresenter(this)
        isRegisterEventBus = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: BusEvent) {
        when (busEvent.key) {
            "HomePageGoTop" -> {
                scrollToTop()
            }
            "GoodsNav" -> {
                if (busEvent.bundle.getString("navData") != null && busEvent.bundle.getString("navData") != null) {
                    // The event's scrollY (0 when absent) is added to the current position, and
                    // only when navData is present.
                    scrollView.scrollY += busEvent.bundle.getInt("scrollY", 0)

                    val models = Gson().fromJson<ArrayList<GoodsNavModel>>(
                        busEvent.bundle.getString("navData"),
                        object : TypeToken<ArrayList<GoodsNavModel>>() {}.type
                    )

                }

            }

            "HomeDataMoreFinish" -> {
                dataLL.invalidate()
            }

            else -> {}
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun showTabs(listFragment: ArrayList<Fragment>) {
        try {
            listFragment.size
            smartRefreshLayout.resetNoMoreData()
            // The goods fragment gets type 1 and the refresh layout's current measured height; the
            // cast throws if navigation returns no Fragment, and the catch below handles it.
            val goods = ARouter.getInstance().build("/custom/goodsFragment").withInt("type",1).withInt("xheight",smartRefreshLayout.measuredHeight).navigation()
            // This appends to the caller's list, which becomes the presenter's list below.
            listFragment.add(goods as Fragment)
            // 清理旧的 Fragment 并移除它们的视图
            mPresenter.fragments?.let { oldFragments ->
                oldFragments.forEach { oldFragment ->
                    if (childFragmentManager.findFragmentById(oldFragment.id) != null) {
                        childFragmentManager.beginTransaction().remove(oldFragment).commit()
                    }

                }
                oldFragments.clear()
            } ?: run {
                dataLL.removeAllViews()
            }

            // 设置新的 Fragment 列表
            mPresenter.fragments = listFragment
            // This clears the containers in both branches, so none from an earlier call stay
            // behind.
            dataLL.removeAllViews()
            listFragment.forEachIndexed { index, _ ->
                val layout = FrameLayout(requireContext()).apply {
                    // The same "tag$index" string is used as the fragment tag; for example, three
                    // fragments plus goods give tag0 to tag3.
                    tag = "tag$index"
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )

                    // A generated id gives each container a distinct id, so each fragment is added
                    // to its own container.
                    val uniqueId = View.generateViewId()
                    setId(uniqueId)

                }
                dataLL.addView(layout)

                val layoutChild = dataLL.findViewById<View>(layout.id)

                if (layoutChild != null) {
                    // 确保没有重复添加
                    if (childFragmentManager.findFragmentById(layout.id) == null) {
                        childFragmentManager.beginTransaction()
                            .add(layout.id, listFragment[index], "tag$index")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit()
                    }
                }
            }

        }catch (e:Exception){
            // Any failure is only printed, so dataLL may stay partly filled.
            e.printStackTrace()
        }

    }

    override fun onLogout() {

    }


    override fun onPause() {
        super.onPause()
        // The duration comes from getTimeLong, measured from the initTime call in onResume.
        ReportManager.create("3.12").add("duration", getTimeLong().toString()).submit()
    }

    override fun onResume() {
        super.onResume()
        initTime()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // On becoming visible, the current top state is posted again so listeners match this
            // page.
            EventBus.getDefault().post(MessageEvent<String>().apply {
                data = scrollTopState
            })
        } else {
            ReportManager.create("3.12").add("duration", getTimeLong().toString()).submit()
        }
    }

    override fun showPageConfig(pageConfig: HomePageModel.PageConfig) {
        val searchKeyword = pageConfig.tips
        // Null or empty tips leave the search text as it is.
        if (searchKeyword.isNullOrEmpty()) {
            return
        }
        (this.parentFragment as HomeFragment).setSearchText(searchKeyword)
    }

    override fun onLogin() {

    }

    /**
     * 清理缓存的视图
     */
    private fun clearCachedViews() {
        viewCache.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    /**
     * Only the row whose absolute position equals selectedPosition (default 0, the first row)
     * shows its RadioButton checked; after changing selectedPosition, rows must be rebound to
     * redraw.
     */
    class NavAdapter(@LayoutRes layoutResId: Int = R.layout.home_goods_nav_item) : BaseQuickAdapter<GoodsNavModel, BaseViewHolder>(layoutResId) {
        var selectedPosition: Int = 0
        override fun convert(holder: BaseViewHolder, item: GoodsNavModel) {
            holder.setText(R.id.tvName, item.navName)
                .getView<RadioButton>(R.id.tvName).isChecked = (holder.absoluteAdapterPosition == selectedPosition)
        }
    }
}
