/*
 * Shows a two-tab screen for editing parameters of one device, whose MAC arrives in the launch
 * intent and is put into a view model scoped to the activity. onCreate stores the MAC, then builds
 * the pager and tab strip, then wires the back button, and the layout is inflated on first use of
 * mBinding. A static pager reference lets other code switch to the second page while an instance
 * is alive. onDestroy clears that reference only if it still belongs to this instance.
 */
package com.mivito.biz_fish_roller.setting.params

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mivito.biz_fish_roller.databinding.ActivityRollerParamModifyBinding
import com.mivito.biz_fish_roller.setting.params.fragment.BackOnLineFragment
import com.mivito.biz_fish_roller.setting.params.fragment.RodWireModifyFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RollerParamModifyActivity : Hilt_RollerParamModifyActivity() {
    companion object{
        const val KEY_DEVICE_MAC = "key_device_mac"
        /**
         * Index of BackOnLineFragment, the second entry added in initViewPager.
         */
        private const val BIND_LINE_PAGE = 1

        /**
         * The MAC travels as a string extra under KEY_DEVICE_MAC and is read back in initData.
         */
        fun start(context: Context, deviceMac:String) {
            val intent = Intent(context, RollerParamModifyActivity::class.java)
            intent.putExtra(KEY_DEVICE_MAC, deviceMac)
            context.startActivity(intent)
        }

        /**
         * Static; cleared in onDestroy of the activity that set it;
         * null before the first onCreate.
         */
        private var mViewPager :ViewPager2? = null


        /**
         * Does nothing while no activity has set the pager, and otherwise switches the live pager
         * to the second page.
         */
        fun showRollerBindLineFragment() {
            mViewPager?.currentItem = BIND_LINE_PAGE

        }
    }

    // Inflates the layout, sets it as content view and binds the lifecycle for data binding layouts
    private val mBinding:ActivityRollerParamModifyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityRollerParamModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The upcast lets the is-check compile, and lifecycleOwner is set only when the generated
        // binding is a data binding.
        val viewBinding: ViewBinding = binding
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }
    /**
     * Scoped to this activity, so the stored MAC lives as long as the activity's view model store.
     */
    private val mParamViewModel:RollerModifyParamShareViewModel by viewModels()
    private var mediator:TabLayoutMediator? = null
    private val fragments:MutableList<Fragment> = mutableListOf()
    //tab标题
    private val tabs = arrayOf("竿线参数", "渔轮上线")
    //选中颜色
    private val activeColor = Color.parseColor("#002361")
    //未选中颜色
    private val normalColor = Color.parseColor("#999999")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        // Its first read of mBinding inflates the layout and calls setContentView.
        initViewPager()
        initEvent()
    }

    private fun initData() {
        // Null when the activity was started without the extra; it is stored unchanged.
        val deviceMac: String? = intent.getStringExtra(KEY_DEVICE_MAC)
        mParamViewModel.mCurrentDeviceMac = deviceMac
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }


    private fun initViewPager() {

        mViewPager = mBinding.viewPager
        fragments.add(RodWireModifyFragment())
        fragments.add(BackOnLineFragment())
        // -1 is ViewPager2's default limit, which leaves offscreen page creation to its
        // RecyclerView.
        mViewPager?.offscreenPageLimit = -1
        mViewPager?.adapter = ParamModifyFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)

        // TabLayoutMediator 是 ViewPager2 和 TabLayout 的中介器。
        // 使用 TabLayoutMediator 将 TabLayout 和 ViewPager2 关联后，需调用 TabLayoutMediator.attach 来进行绑定
        mediator = TabLayoutMediator(mBinding.tabLayout,
                                mViewPager!!,
                                false,
                                false) {
                                    // Runs once per page, and position indexes tabs, so tabs and
                                    // fragments must keep the same length (2). The two false
                                    // arguments turn off auto-refresh on adapter changes and
                                    // smooth scrolling on tab clicks.
                                    tab, position ->
            val textView = TextView(this@RollerParamModifyActivity)
            // The first matching state wins: a selected tab gets activeColor, and the empty set
            // matches every other state, giving normalColor.
            val colorStates = arrayOf(
                intArrayOf(
                    android.R.attr.state_selected
                ),
                intArrayOf()
            )
            val colors = intArrayOf(
                activeColor, normalColor
            )
            val colorList = ColorStateList(colorStates, colors)
            textView.text = tabs[position]
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.textSize = 16f
            textView.setTextColor(colorList)
            tab.customView = textView
        }
        mediator?.attach()

    }



    override fun initImmersionBar() {
        super.initImmersionBar()

        // titleBar pads the title bar below the status bar, and statusBarDarkFont makes the status
        // bar icons dark.
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    override fun onDestroy() {
        // Unlinks the tabs from the pager callbacks before the views go away.
        mediator?.detach()
        // The identity check keeps the reference when a newer instance has already replaced the
        // static pager.
        if (mViewPager === mBinding.viewPager) {
            mViewPager = null
        }
        super.onDestroy()
    }
}
