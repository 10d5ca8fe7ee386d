/*
 * Copies three string extras from the launching intent into a SettingActivity's matching fields,
 * keeping each field's current value when an extra is absent.
 */
package com.mivito.biz_user.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: SettingActivity = target as SettingActivity
        // When the activity has no extras bundle at all, the elvis falls back to the field itself,
        // so the field is left unchanged rather than nulled.
        substitute.mPhoneNumber = substitute.intent.extras?.getString("mPhoneNumber", substitute.mPhoneNumber)?:substitute.mPhoneNumber
        substitute.mAvatarUrl = substitute.intent.extras?.getString("mAvatarUrl", substitute.mAvatarUrl)?:substitute.mAvatarUrl
        substitute.mNickName = substitute.intent.extras?.getString("mNickName", substitute.mNickName)?:substitute.mNickName
    }
}
