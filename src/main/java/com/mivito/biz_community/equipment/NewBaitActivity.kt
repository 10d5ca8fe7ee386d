/*
 * Holds the view binding for the new-bait layout, and onCreate adds nothing beyond the base class
 * setup.
 */
package com.mivito.biz_community.equipment

import android.os.Bundle
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.databinding.ActivityNewBaitBinding
import com.mivito.common.ui.activity.BaseActivity

/**
 * 新增鱼饵界面
 *
 */
class NewBaitActivity : BaseActivity() {
    private val mBinding: ActivityNewBaitBinding by binding()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
