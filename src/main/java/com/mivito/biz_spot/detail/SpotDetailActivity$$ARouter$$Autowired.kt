/*
 * Fills SpotDetailActivity's route argument on inject: the target is cast to that activity, and
 * the "mySpotsEntity" parcelable from its launch intent is copied into mMySpotsEntity.
 */
package com.mivito.biz_spot.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpotDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpotDetailActivity
        // Stays null when the intent carries no such extra.
        substitute.mMySpotsEntity = substitute.intent.getParcelableExtra("mySpotsEntity")
    }
}
