/*
 * Copies the launch intent's "mEquId" int extra into the activity's mEquId field. When the extra
 * is missing, the field's current value, 0 by default, is kept.
 */
package com.mivito.biz_community.equipment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" name suffix
class `EquipmentDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as EquipmentDetailsActivity
        // The target must be an EquipmentDetailsActivity; any other object makes this cast throw.
        substitute.mEquId = substitute.intent.getIntExtra("mEquId", substitute.mEquId)
    }
}
