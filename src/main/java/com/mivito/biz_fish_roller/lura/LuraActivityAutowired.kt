/*
 * Copies launch arguments from a LuraActivity's intent into its fields when ARouter calls inject.
 * Keys match the field names.
 */
package com.mivito.biz_fish_roller.lura

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mivito.common.biz_home.FishSpotsEntity

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
 class `LuraActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
         // Throws ClassCastException if the target is not a LuraActivity.
         val substitute = target as LuraActivity
 //初始化赋值
        substitute.mDeviceMac = substitute.intent.extras?.getString("mDeviceMac",substitute.mDeviceMac)?:substitute.mDeviceMac
        // A missing key leaves the current value as the default.
        substitute.mLastSyncTime = substitute.intent.getLongExtra("mLastSyncTime", substitute.mLastSyncTime)
        // No default here: a missing extra sets the field to null.
        substitute.mFishSpotsEntity = substitute.intent.getParcelableExtra<FishSpotsEntity>("mFishSpotsEntity")
  }
}
