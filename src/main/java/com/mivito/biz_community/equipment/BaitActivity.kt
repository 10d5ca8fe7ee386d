/*
 * A screen for creating or editing a fishing bait record. The user picks soft or hard bait from a
 * popup, fills in the name, weight, hook and water-layer fields, can take a photo, and then saves.
 * When an id is passed in, the screen starts in edit mode and fills the form from
 * EquipmentViewModel's detail result. Saving without a photo calls userInsert at once; with a
 * photo it first uploads through ReleaseDynViewModel, and the upload observer then inserts using
 * the returned URL. mBaitMold is shared by the popup, edit setup and both save paths, and decides
 * which weight field is sent and whether a hook is required.
 */
package com.mivito.biz_community.equipment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityNewBaitBinding
import com.mivito.biz_community.model.UserInsert
import com.mivito.biz_community.pop.BaitPopWindow
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_BAIT)
@AndroidEntryPoint
class BaitActivity : Hilt_BaitActivity() {

    /**
     * Holds the insert and detail requests, whose results the observers in initObserver handle.
     */
    private val mViewModel: EquipmentViewModel by viewModels()

    /**
     * Used only for the photo upload that runs before saving when a photo was taken.
     */
    private val releaseDynViewModel: ReleaseDynViewModel by viewModels()

    /**
     * Inflating also sets the content view, so whichever code reads mBinding first attaches the
     * layout; NONE skips locking and relies on access from one thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBaitBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            if (this is ViewDataBinding)
                lifecycleOwner = this@BaitActivity
        }
    }

    /**
     * Water-layer options, filled once in initView; wheel positions from showWaterDialog index
     * into this list.
     */
    private val mWater = mutableListOf<String>()

    /**
     * A nonzero value means edit mode: initView loads that record and the same id is sent back on
     * save, while 0 creates a new record.
     */
    @Autowired
    @JvmField
    var mFishingBaitId = 0

    /**
     * Read only in edit mode, to preset mBaitMold and the visible section.
     */
    @Autowired
    @JvmField
    var mMold = 0   //type = 0 软饵 ;1 硬饵

    /**
     * Sent on save; 1 picks the hard-bait weight field, any other value picks the soft-bait weight
     * field, and only 0 makes the hook required.
     */
    private var mBaitMold = 0  // 饵的种类 软饵 0 硬饵 1

    private lateinit var mWaterDialog: WheelPickerDialog

    /**
     * Local path of the last photo taken; a nonempty value switches saving to the upload-first
     * path.
     */
    private var mPhotoUrl =""

    private lateinit var  popupWindow :BaitPopWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initView, which reads mFishingBaitId and mMold.
        RouteUtils.inject(this)
        initView()
        initObserver()
        // initData creates popupWindow, so it must run before initEvent registers the listener on
        // it; in the reverse order the lateinit access would throw.
        initData()
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    @SuppressLint("NonConstantResourceId")
    private fun initEvent() {
        mBinding.newBaitChoice.singleClick {
            //选择饵料
            popupWindow.run {
                // Drops the popup with offsets of 50 pixels on x and y from the bait-choice view.
                showAsDropDown(findViewById(R.id.new_bait_choice), 50, 50, 0)
            }
        }
        //饵料类型选择回调
        popupWindow.setOnItemClickListener(object : BaitPopWindow.OnItemClickListener{
            override fun setOnItemClick(v: View?) {
                mBinding.run {
                    newBaitWateriness.visibility = View.VISIBLE
                    newBaitName.visibility = View.VISIBLE
                    baitEditName.visibility = View.VISIBLE
                    newBaitTwe.visibility = View.VISIBLE
                    // Any click reveals the name, weight and water fields; only the two known ids
                    // set the title, section and mBaitMold and close the popup, and other ids
                    // leave it open.
                    if (v!!.id == R.id.home_popup_sleep) {
                        //硬饵
                        newBaitTitle.text = "硬饵"
                        newBaitSoft.visibility = View.GONE
                        newBaitHard.visibility = View.VISIBLE
                        popupWindow.dismiss()
                        mBaitMold = 1
                    }else {
                        if (v.id == R.id.home_popup_tock) {
                            //软饵
                            newBaitTitle.text = "软饵"
                            newBaitSoft.visibility = View.VISIBLE
                            newBaitHard.visibility = View.GONE
                            popupWindow.dismiss()
                            mBaitMold = 0
                        }
                    }
                }
            }
        })
        // 拍照
        mBinding.newBaitPhoto.singleClick {
            showTakePhotoDialog()
        }
        //水层
        mBinding.newBaitWater.singleClick {
            // The list is set again before every show, so the dialog always gets the current
            // options.
            mWaterDialog.setContentList(mWater)
            showWaterDialog()
        }
        //  提交
        mBinding.titleBar.setRightTextViewListener {
            // The name is checked first on both paths; on the photo path the hook check runs only
            // after the upload succeeds, in the upload observer.
            if (mBinding.baitEditName.text.toString().isEmpty()) {
                showToast("鱼饵名称未填写")
                return@setRightTextViewListener
            }
            //上传头像
            if (mPhotoUrl.isNotEmpty()) {
                // Saving continues in mUploadAvatarObserver, which inserts with the uploaded URL.
                releaseDynViewModel.uploadAvatar(mPhotoUrl)
                return@setRightTextViewListener
            }
            // Without a photo, the image URL is sent empty after the same hook check used on the
            // photo path.
            if (mBaitMold == 0 && mBinding.baitEditHook.text.toString().isEmpty()) {
                showToast("未选择搭配鱼钩")
                return@setRightTextViewListener
            }
            mViewModel.userInsert(
                UserInsert(
                    mFishingBaitId,
                    mBaitMold,
                    mBinding.baitEditName.text.toString(),
                    // the weight field of the section shown: hard bait or soft bait
                    (if (mBaitMold == 1) mBinding.baitEditHard else mBinding.baitEditWeight).text.toString(),
                    mBinding.baitEditHook.text.toString(),
                    mBinding.baitHookWeight.text.toString(),
                    mBinding.baitEditWateriness.text.toString(),
                    mBinding.baitEditType.text.toString(),
                    ""
                )
            )
        }

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

    /**
     * Each returned item overwrites mPhotoUrl and reloads the preview, so with several items the
     * last one wins; a null result changes nothing.
     */
    override fun takeSuccess(result: ArrayList<LocalMedia>?) {
        super.takeSuccess(result)
        result?.forEach {
            mPhotoUrl = it.availablePath
            mBinding.newBaitPhoto.load(mPhotoUrl) {
                placeholder(R.mipmap.ic_photo_wrong)
                error(R.mipmap.ic_photo_wrong)
            }

        }

    }


    private fun initObserver() {
        mViewModel.mUserInsertObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    // A false value or a failed result leaves the screen open and shows no
                    // message.
                    if (result.value) {
                        showToast("保存成功")
                        finish()
                    }
                }
                else -> {}
            }
        }
        //修改饵料信息
        mViewModel.mUserDetailObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val userDetail = result.value
                    mBinding.baitEditName.setText(userDetail.fishingBaitName)
                    // Both weight fields get the same value so that whichever section is visible
                    // shows it.
                    mBinding.baitEditWeight.setText(userDetail.baitWeight.toString())
                    mBinding.baitEditHard.setText(userDetail.baitWeight.toString())
                    mBinding.baitEditHook.setText(userDetail.fishHookName)
                    mBinding.baitHookWeight.setText(userDetail.fishHookWeight.toString())
                    mBinding.baitEditWateriness.setText(userDetail.waterLayer)
                    mBinding.baitEditType.setText(userDetail.hookType)
                    mBinding.newBaitPhoto.load(userDetail.imgUrl) {
                        placeholder(R.mipmap.ic_photo_wrong)
                        error(R.mipmap.ic_photo_wrong)
                    }
                }
                else -> {}
            }
        }
        //上传头像
        releaseDynViewModel.mUploadAvatarObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    var upload = result.value
                    // The name is rechecked, and the hook is checked here for the first time on
                    // the photo path, since the user can edit the fields while the upload runs.
                    if (mBinding.baitEditName.text.toString().isEmpty()){
                        showToast("必填项未填")
                        return@observe
                    }
                    if ( mBaitMold==0&&mBinding.baitEditHook.text.toString().isEmpty()){
                        showToast("未选择搭配鱼钩")
                        return@observe
                    }
                    // Builds the same record as the no-photo path, except that the image field
                    // carries the uploaded URL.
                    mViewModel.userInsert(
                        UserInsert(
                            mFishingBaitId,
                            mBaitMold,
                            mBinding.baitEditName.text.toString(),
                            (if (mBaitMold == 1) mBinding.baitEditHard else mBinding.baitEditWeight).text.toString(),
                            mBinding.baitEditHook.text.toString(),
                            mBinding.baitHookWeight.text.toString(),
                            mBinding.baitEditWateriness.text.toString(),
                            mBinding.baitEditType.text.toString(),
                            upload.url
                        )
                    )
                }
                else -> {}
            }
        }

    }

    private fun initData() {
        popupWindow = BaitPopWindow(this);
    }

    private fun initView() {
        mBinding.apply {
            // Prefixes each required label with a colored asterisk.
            newBaitType.text = Html.fromHtml("<font color='#FB5620'>*</font> 鱼饵类型")
            newBaitName.text = Html.fromHtml("<font color='#FB5620'>*</font> 鱼饵名称")
            newBaitHook.text = Html.fromHtml("<font color='#FB5620'>*</font> 搭配鱼钩")
        }
        mWater.apply {
            add("浮水")
            add("悬停")
            add("沉水")
        }

        // Created once and reused by every water-layer click.
        mWaterDialog = WheelPickerDialog.newInstance()

        // For example, mFishingBaitId 12 with mMold 1 shows the hard section, sets mBaitMold to 1
        // and requests record 12, whose result fills the form through mUserDetailObserver.
        if (mFishingBaitId!=0){
            mBinding.run {
                newBaitWateriness.visibility = View.VISIBLE
                newBaitName.visibility = View.VISIBLE
                baitEditName.visibility = View.VISIBLE
                newBaitTwe.visibility = View.VISIBLE
                // Edit mode shows the section for mMold and keeps that type unless the user picks
                // another.
                mBaitMold = mMold
                if (mMold ==0){
                    newBaitTitle.text = "软饵"
                    newBaitSoft.visibility = View.VISIBLE
                    newBaitHard.visibility = View.GONE
                }else{
                    newBaitTitle.text = "硬饵"
                    newBaitSoft.visibility = View.GONE
                    newBaitHard.visibility = View.VISIBLE
                }
            }
            mViewModel.userDetail(mFishingBaitId)
        }
    }

    private fun showWaterDialog() {
        mWaterDialog
            .setTitle("水性")
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    // position indexes mWater, so position 2 fills in the third option; the check
                    // listener is replaced on each show.
                    mBinding.baitEditWateriness.text = mWater[position]
                    dialog.dismiss()
                }
            })
            .show(supportFragmentManager)
    }

}
