/*
 * ARouter calls this injector for ReleaseDynActivity. inject copies the launching intent's
 * "intValue" extra into the activity's field, or keeps the field's current value when the extra is
 * absent.
 */
package com.mivito.biz_community.releasedyn

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `ReleaseDynActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ReleaseDynActivity
        activity.intValue = activity.intent.getIntExtra("intValue", activity.intValue)
    }
}
