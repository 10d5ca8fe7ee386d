/*
 * Copies the string extras mDeviceMac, mDeviceName and mDevicePack from the launching intent into
 * the matching fields of a FishRollerInitActivity. If the intent has no extras bundle, each field
 * keeps its current value. If a key is missing, Bundle.getString returns the field's current value
 * as its default. The target must be a FishRollerInitActivity, or the cast throws.
 */
package com.mivito.biz_fish_roller.init

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FishRollerInitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FishRollerInitActivity
        substitute.mDeviceMac =
            if (substitute.intent.extras == null) substitute.mDeviceMac else substitute.intent.extras!!.getString(
                "mDeviceMac", substitute.mDeviceMac
            )
        substitute.mDeviceName =
            if (substitute.intent.extras == null) substitute.mDeviceName else substitute.intent.extras!!.getString(
                "mDeviceName", substitute.mDeviceName
            )
        substitute.mDevicePack =
            if (substitute.intent.extras == null) substitute.mDevicePack else substitute.intent.extras!!.getString(
                "mDevicePack", substitute.mDevicePack
            )
    }
}
