/*
 * Reads the "dynValue" int from the launching intent into a MyDynamicActivity's dynValue field
 * when inject is called with that activity.
 */
package com.mivito.biz_community.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyDynamicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyDynamicActivity
    // If the intent lacks "dynValue", the field's current value is passed back as the default, so
    // 1 stays in place.
    substitute.dynValue = substitute.getIntent().getIntExtra("dynValue", substitute.dynValue)
  }
}
