/*
 * ARouter injector that sets AllGoodActivity.navId from the navId string extra.
 */
package com.zaldatia.lightchain.custom.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AllGoodActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AllGoodActivity?

        substitute!!.navId = if (substitute.intent.extras == null)
            // With no extras bundle, or no navId key in it, the current value stays, which is null
            // unless something set it earlier.
            substitute.navId
        else
            substitute.intent.extras!!.getString("navId", substitute.navId)
    }
}
