package com.zaldatia.lightchain.custom.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The editor's six string extras, each read with the field's current value as the default, so a
 * missing extra keeps it (spuId stays "", the others null). A null target throws at !!.
 */
class `CustomActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomActivity?
        val extras = substitute!!.intent.extras ?: return

        substitute.elementId = extras.getString("elementId", substitute.elementId)
        substitute.ogId = extras.getString("ogId", substitute.ogId)
        substitute.elements = extras.getString("elements", substitute.elements)
        substitute.suitClothesProgramme = extras.getString("suitClothesProgramme", substitute.suitClothesProgramme)
        substitute.clothesUno = extras.getString("clothesUno", substitute.clothesUno)
        substitute.spuId = extras.getString("spuId", substitute.spuId)
    }
}
