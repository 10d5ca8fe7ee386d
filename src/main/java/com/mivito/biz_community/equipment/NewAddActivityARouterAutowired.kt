/*
 * Copies the "mEquId" int extra of the launching intent into NewAddActivity.mEquId, keeping the
 * field's current value, 0 unless already set, when the extra is missing. The target must be a
 * NewAddActivity.
 */
package com.mivito.biz_community.equipment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )

        val target: NewAddActivity = `object` as NewAddActivity
        target.mEquId = target.getIntent().getIntExtra("mEquId", target.mEquId)
    }
}
