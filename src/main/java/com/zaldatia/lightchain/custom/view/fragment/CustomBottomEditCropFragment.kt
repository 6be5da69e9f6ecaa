package com.zaldatia.lightchain.custom.view.fragment

import android.os.Bundle
import android.view.View
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.R
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView

/**
 * The edit panel's "裁剪抠图" tab: opens the editor's crop panel (CustomCropFragment) for the
 * selected image by "showCropDlg" with the crop type.
 */
class CustomBottomEditCropFragment : BaseFragmentLC<BasePresenter<BaseView>>() {

    override fun getLayoutId(): Int = R.layout.custom_bottom_edit_crop_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapOf(
            R.id.tvCropShape to "shape_crop", R.id.tvCropIntellect to "smart_crop", R.id.tvCropFree to "free_crop"
        ).forEach { (id, type) ->
            view.findViewById<View>(id).setOnClickListener {
                BusEvent.of("showCropDlg").with("type", type).post()
            }
        }
    }
}
