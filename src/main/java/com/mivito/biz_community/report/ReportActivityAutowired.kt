/*
 * Injects route arguments into a target that must be a ReportActivity, since inject casts it and
 * any other type throws ClassCastException.
 */
package com.mivito.biz_community.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "mDynamicId" intent extra into ReportActivity
class `ReportActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportActivity
        // Passing the current value as the default keeps it, 0 unless set earlier, when the extra
        // is missing.
        substitute.mDynamicId = substitute.intent.getIntExtra("mDynamicId", substitute.mDynamicId)
    }
}
