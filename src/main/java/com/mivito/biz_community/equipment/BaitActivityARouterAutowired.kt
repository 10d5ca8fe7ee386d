/*
 * Copies the mFishingBaitId and mMold int extras from the activity's intent into its fields.
 */
package com.mivito.biz_community.equipment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaitActivity
    // A missing extra keeps the field's current value, which is 0 unless it was set earlier.
    substitute.mFishingBaitId = substitute.intent.getIntExtra("mFishingBaitId", substitute.mFishingBaitId)
    substitute.mMold = substitute.intent.getIntExtra("mMold", substitute.mMold)
  }
}
