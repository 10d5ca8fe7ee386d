/*
 * Builds the router-generated injector for SpotAddActivity. It copies the parcelable
 * "mFishSpotsEntity" intent extra into the activity's public field, and leaves it null when the
 * extra is absent.
 */
package com.mivito.biz_spot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.biz_home.FishSpotsEntity

class `SpotAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a SpotAddActivity.
        val substitute = target as SpotAddActivity
        substitute.mFishSpotsEntity = substitute.intent.getParcelableExtra<FishSpotsEntity>("mFishSpotsEntity")
    }
}
