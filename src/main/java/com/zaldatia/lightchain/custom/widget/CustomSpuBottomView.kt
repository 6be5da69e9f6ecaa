/*
 * A bottom popup that embeds a detail fragment. onCreate wires the close icon, gets a Fragment
 * from the ARouter route and puts it into R.id.fragment under the tag "spu_detail_impl". onDismiss
 * finds that same tag and removes the fragment. The context must be a FragmentActivity, because
 * both paths cast it to one.
 */
package com.zaldatia.lightchain.custom.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.zaldatia.lightchain.custom.R

class CustomSpuBottomView(context: Context, var spuId: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_spu_bottom
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closedIV).setOnClickListener { onCloseClick(it) }
        // The route gets spuId and isBottom=true as extras, and its result is cast to Fragment, so
        // the route must resolve to a Fragment.
        val spuDetailImpl =
            ARouter.getInstance().build("/custom/spu/details_impl").withString("spuId", spuId)
                .withBoolean("isBottom", true).navigation() as Fragment
        val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment, spuDetailImpl, "spu_detail_impl")
        transaction.commit()
    }

    override fun onDismiss() {
        super.onDismiss()
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        fragmentManager.findFragmentByTag("spu_detail_impl")?.let {
            // commitAllowingStateLoss lets the removal go through even when the dismiss comes
            // after the activity has saved its state.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
