/*
 * Copies the four String extras from a DetailsActivity's intent into its @Autowired fields. Each
 * field keeps its current value when the intent has no extras or lacks that key.
 */
package com.mivito.biz_community.sample

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetailsActivity$$ARouter$$Autowired`:ISyringe {
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not a DetailsActivity, including null, makes this cast throw.
        val substitute = target as com.mivito.biz_community.sample.DetailsActivity
        substitute.let {
            it.mName = if (it.intent.extras == null) {
                it.mName
            } else {
                // The extras are non-null in this branch, and the field's existing value serves as
                // the fallback when the key is absent.
                it.intent.extras!!.getString("mName", it.mName)
            }



            it.mImgUrl = if (it.intent.extras == null) {
                it.mImgUrl
            } else {
                it.intent.extras!!.getString("mImgUrl", it.mImgUrl)
            }



            it.mDetails = if (it.intent.extras == null) {
                it.mDetails
            } else {
                it.intent.extras!!.getString("mDetails", it.mDetails)
            }



            it.mHrefUrl = if (it.intent.extras == null) {
                it.mHrefUrl
            } else {
                it.intent.extras!!.getString("mHrefUrl", it.mHrefUrl)
            }

        }
    }
    private var serializationService: SerializationService? = null
}
