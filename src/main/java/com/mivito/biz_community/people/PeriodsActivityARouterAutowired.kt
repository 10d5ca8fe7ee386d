/*
 * Copies the "mPeriods" intent extra into a PeriodsActivity, keeping the field's current value
 * when the extra is absent.
 */
package com.mivito.biz_community.people

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PeriodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PeriodsActivity
        // The cast requires a PeriodsActivity, and the default requires mPeriods to be non-null.
        substitute.mPeriods =
            substitute.intent.getIntExtra("mPeriods", substitute.mPeriods!!)
    }
}
