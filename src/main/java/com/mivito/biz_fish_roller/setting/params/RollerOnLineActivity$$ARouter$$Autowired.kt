/*
 * Copies route extras into a RollerOnLineActivity: inject casts its argument and overwrites
 * mIsOnlineTip and mDeviceMac from the intent, keeping each field's current value when its extra
 * is missing.
 */
package com.mivito.biz_fish_roller.setting.params

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RollerOnLineActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RollerOnLineActivity
        substitute.mIsOnlineTip = substitute.getIntent().getBooleanExtra("mIsOnlineTip", substitute.mIsOnlineTip)
        // Checks the extras bundle first because without one there is nothing to read from; a
        // missing key also keeps the old value.
        substitute.mDeviceMac = if (null == substitute.intent.extras) substitute.mDeviceMac else substitute.intent.extras!!.getString("mDeviceMac", substitute.mDeviceMac)
    }
}
