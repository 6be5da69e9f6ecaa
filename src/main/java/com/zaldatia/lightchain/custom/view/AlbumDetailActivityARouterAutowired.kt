/*
 * ARouter injector that copies the albumId long extra from the intent into AlbumDetailActivity,
 * keeping the field's current value when the extra is absent.
 */
package com.zaldatia.lightchain.custom.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlbumDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlbumDetailActivity?

        substitute!!.albumId = substitute.intent.getLongExtra("albumId", substitute.albumId)
    }
}
