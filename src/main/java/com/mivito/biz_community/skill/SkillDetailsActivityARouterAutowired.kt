/*
 * Injects a SkillDetailsActivity's fields from the intent that started it; inject takes any object
 * and casts it, so a target of another type throws ClassCastException.
 */
package com.mivito.biz_community.skill

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reads the "mVisits", "mSkillTitle" and "mCreateTime" extras into the target; a missing extra
 * keeps the field's current value.
 */
class `SkillDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SkillDetailsActivity
    // The current value is the default for getIntExtra, so mVisits must already be non-null or !!
    // throws.
    substitute.mVisits = substitute.intent.getIntExtra("mVisits", substitute.mVisits!!)
    // extras is null for an intent without extras, and the elvis then keeps the field unchanged.
    substitute.mSkillTitle = substitute.intent.extras?.getString("mSkillTitle", substitute.mSkillTitle) ?: substitute.mSkillTitle
    substitute.mCreateTime = substitute.intent.extras?.getString("mCreateTime", substitute.mCreateTime) ?: substitute.mCreateTime
  }
}
