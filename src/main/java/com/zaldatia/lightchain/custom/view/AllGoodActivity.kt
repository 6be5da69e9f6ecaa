/*
 * Hosts the full goods list for an optional nav category. init reports the visit, puts a search
 * icon on the toolbar that opens search with source 2 and reports the tap, and fills content_fl
 * with the goodsFragment built for type 2 and the injected navId. Leaving with back reports
 * another event.
 */
package com.zaldatia.lightchain.custom.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.custom.R
import com.zaldatia.xlibrary.base.BaseActivity
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView

@Route(path = "/custom/goods/all")
class AllGoodActivity : BaseActivity<BasePresenter<BaseView>>() {

    @Autowired
    @JvmField
    var navId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_all_good
    }

    override fun initInjects() {

    }

    override fun init(savedInstanceState: Bundle?) {
        ReportManager.create("92.0").submit()
        mToolbar.setRightImage(R.drawable.all_goods_search_icon)
        mToolbar.setOnToolbarRightClickListener { _, _ ->
            ARouter.getInstance().build("/home/search")
                .withInt("source", 2)
                .navigation()
            ReportManager.create("x4.2").submit()
        }
        // replace leaves content_fl holding only this fragment; a null navId is passed on as it
        // is.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_fl, ARouter.getInstance()
                .build("/custom/goodsFragment")
                .withInt("type", 2)
                .withString("navId", navId)
                .navigation() as Fragment
            )
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Submitted after the default back handling has run.
        ReportManager.create("92.1").submit()
    }
}
