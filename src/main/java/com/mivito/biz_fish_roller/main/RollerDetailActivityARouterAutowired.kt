/*
 * Fills routed extras into a RollerDetailActivity. inject casts the target and copies the
 * parcelable stored under rollerDeviceEntity into its field.
 */
package com.mivito.biz_fish_roller.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.biz_home.RollerDeviceTypeEntity

// ARouter resolves this injector by its class name.
class `RollerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Passing any object other than a RollerDetailActivity makes this cast throw
        // ClassCastException.
        val substitute = `object` as RollerDetailActivity
        // The field becomes null when the intent carries no extra under this key.
        substitute.mRollerDeviceEntity =
            substitute.getIntent().getParcelableExtra<RollerDeviceTypeEntity>("rollerDeviceEntity")
    }
}
