/*
 * Copies the "mUserId" intent extra into ProfileActivity.mUserId and keeps the field's current
 * value when the extra is absent. inject casts its target, so any other type throws
 * ClassCastException.
 */
package com.mivito.biz_community.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ProfileActivity
    substitute.mUserId = substitute.getIntent().getIntExtra("mUserId", substitute.mUserId)
  }
}
