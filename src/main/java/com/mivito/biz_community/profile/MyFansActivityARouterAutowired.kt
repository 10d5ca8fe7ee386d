/*
 * Copies the "fansValue" int extra from the launching intent into MyFansActivity.fansValue. If the
 * extra is absent, the field keeps its current value.
 */
package com.mivito.biz_community.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `MyFansActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any object other than a MyFansActivity makes this cast throw ClassCastException.
        val substitute = `object` as MyFansActivity
        substitute.fansValue = substitute.intent.getIntExtra("fansValue", substitute.fansValue)
    }
}
