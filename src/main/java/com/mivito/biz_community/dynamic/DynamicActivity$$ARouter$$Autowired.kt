/*
 * Fills a DynamicActivity's dynamicQuery from the intent's "dynamicQuery" int extra; when the
 * extra is missing, the field keeps its current value.
 */
package com.mivito.biz_community.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DynamicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DynamicActivity
    // The !! throws if dynamicQuery is null when injection runs.
    substitute.dynamicQuery = substitute.getIntent().getIntExtra("dynamicQuery", substitute.dynamicQuery!!)
  }
}
