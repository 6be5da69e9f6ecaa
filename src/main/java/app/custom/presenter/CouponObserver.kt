/*
 * Observer for the coupon request made during submission; both success and error are ignored, so
 * nothing is shown.
 */
package app.custom.presenter

import com.zaldatia.xlibrary.net.BaseObserver
import app.custom.mvp.list.IdeaSpuView

class CouponObserver : BaseObserver<Any> {
    constructor(view: IdeaSpuView) : super(view)

    override fun onSuccess(need: Any?) {

    }

    override fun onError(e: String) {

    }
}
