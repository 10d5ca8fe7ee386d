/*
 * Lets the user view and change their profile: nickname, gender, years of fishing, preferred
 * catches, avatar, city and summary. On create it asks the view model for the current profile and
 * the address tree. Observers then fill the views and the view model's gender and fishAge from the
 * profile, and turn the address data into province and city lists for a two-level picker. Dialogs,
 * the picker and the catch-preference screen change only views and local fields; the avatar is the
 * exception and is uploaded at once. Back gathers every value into one ProfileEditReq, and the
 * screen finishes only when that edit succeeds.
 */
package com.mivito.biz_user.edit

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import coil.load
import coil.transform.CircleCropTransformation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.mivito.biz_user.R
import com.mivito.biz_user.databinding.ActivityProfileEditBinding
import com.mivito.biz_user.model.ProfileEditReq
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.InputBottomDialog
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.core.InputDialogInterface
import com.mivito.common.ui.dialog.model.AddressModel
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.TextLengthFilter
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.onError
import com.mivito.lib_network.onFailure
import com.mivito.lib_network.onSuccess
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.USER_EDIT_PROFILE)
@AndroidEntryPoint
class ProfileEditActivity : Hilt_ProfileEditActivity() {
    /**
     * The first read of mBinding inflates the layout and makes it the content view, so every later
     * access reuses the same views.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileEditBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    private val mViewModel:ProfileEditViewModel by viewModels()
    /**
     * Set only when the user picks a city in the address picker; the loaded profile never fills
     * it, so it stays null until then and is sent as null.
     */
    private var mPostCode:String? = null
    /**
     * The local path of the chosen image, shown in the avatar view once the upload reports
     * success.
     */
    private var mLocalAvatarUrl:String? = null
    private var mSummary:String? = null
    private val mGenderItems = mutableListOf<String>()
    private val mFishAgeItems = mutableListOf<String>()
    private val mProvinceItems = mutableListOf<AddressModel>()
    /**
     * Parallel to mProvinceItems: mCityItems[i] holds the cities of the province at index i, which
     * is the shape the two-level picker reads.
     */
    private val mCityItems = mutableListOf<MutableList<AddressModel>>()
    private val mAreaItems = mutableListOf<MutableList<MutableList<AddressModel>>>()
    private var mFishLikeList = arrayListOf<String>()
    private lateinit var mInputBottomDialog: InputBottomDialog
    private lateinit var mGenderBottomDialog: WheelPickerDialog
    private lateinit var mFishAgeBottomDialog: WheelPickerDialog

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. Only the PROFILE_FISH_LIKE_RESULT code replaces the list; any
     * other result leaves the current preferences untouched.
     */
    private val startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == ResultCode.PROFILE_FISH_LIKE_RESULT) {
            val result = it.data?.getStringArrayListExtra("key_fish_like_list")
            mFishLikeList.clear()
            mFishLikeList.addAll(result!!)
        }
    }

    /**
     * The order matters. RouteUtils.inject runs first, then requests start, dialogs are built,
     * observers attach and click handlers are set. Results posted before observers attach reach
     * them only if the observable replays its latest value, as LiveData does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initData()
        initDialog()
        initObserver()
        initEvent()
    }

    private fun initData() {
        mViewModel.queryUserData()
        mViewModel.addressArray()
    }

    private fun initDialog() {
        // 输入框dialog
        mInputBottomDialog = InputBottomDialog.newInstance()
        // 性别dilaog
        mGenderBottomDialog = WheelPickerDialog.newInstance()
        // The list order matches the sex codes in updateUI, so a picked position (0, 1 or 2) can
        // be stored as the gender directly.
        mGenderItems.add("保密")
        mGenderItems.add("男")
        mGenderItems.add("女")
        mGenderBottomDialog.setContentList(mGenderItems)
        // 钓龄dialog
        mFishAgeBottomDialog = WheelPickerDialog.newInstance()
        // This gives 21 entries, "0" to "20". The position equals the years value, so
        // fishAge = position stores the number of years directly.
        for (i in 0..20) {
            mFishAgeItems.add(i.toString())
        }
        mFishAgeBottomDialog.setContentList(mFishAgeItems)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Each row only opens a dialog, picker or screen. Nothing is sent until back is pressed.
     */
    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        mBinding.rlAvatarItem.singleClick { showTakePhotoDialog() }
        mBinding.rlNickNameItem.singleClick { showInputDialog() }
        mBinding.rlGenderItem.singleClick { showGenderDialog() }
        mBinding.rlFishAgeItem.singleClick { showFishAgeDialog() }
        mBinding.rlFishLikeItem.singleClick {
            startActivityLaunch.launch(ProfileFishLikeActivity.buildIntent(this))
        }
        mBinding.rlPositionItem.singleClick { showAddressPicker() }
        mBinding.etSummary.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count through a format string; for example, typing
                // "hello" passes 5.
                mBinding.tvTextCount.text = StringUtils.getString(R.string.profileEdit_summary_format, s?.length)
            }
        })
    }

    /**
     * This override does not call super, so back does not close the screen by itself. Only the
     * success branch of mEditProfileObserver calls finish(); on failure or error a toast appears
     * and the user stays here.
     */
    override fun onBackPressed() {
        setResult(ResultCode.PROFILE_EDIT_RESULT)
        submit()
    }

    private fun initObserver() {
        mViewModel.mProfileObserver.observe(this) {
            it.onSuccess {
                // Success fills the views and seeds the view model's gender and fishAge, so
                // submitting without edits sends the loaded values back.
                updateUI(this)
            } .onFailure { code, msg ->
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            } .onError { throwable ->
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }
        mViewModel.mEditProfileObserver.observe(this) {
            it.onSuccess {
                showToast("修改成功")
                finish()
            }.onFailure { code, msg ->
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }.onError { throwable ->
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }

        // Shows the local file, not a server URL, and only after the upload succeeds. If the
        // upload fails, the old avatar stays.
        mViewModel.mUploadAvatarObserver.observe(this) {
            it.onSuccess {
                mLocalAvatarUrl?.let { localUrl->
                    mBinding.ivAvatar.load(localUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_avatar_default)
                        placeholder(R.mipmap.ic_avatar_default)
                    }
                }
            }.onFailure { code, msg ->
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }.onError { throwable ->
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }

        mViewModel.mAddressArrayObserver.observe(this) {
            it.onSuccess {
                // Each province record becomes one AddressModel keyed by its postCode string. Its
                // childAddressList becomes the city list at the same index.
                for (i in indices) {
                    val cityItems = ArrayList<AddressModel>()
                    for (j in 0 until this[i].childAddressList!!.size) {
                        val cityModel = this[i].childAddressList!![j].run {
                            AddressModel(this.postCode.toString(), this.city)
                        }
                        cityItems.add(cityModel)
                    }

                    mCityItems.add(cityItems)
                    val provinceModel = this[i].run {
                        AddressModel(this.postCode.toString(), this.province)
                    }
                    mProvinceItems.add(provinceModel)
                }
            }
        }
    }

    /**
     * For each returned media item, the path is recorded and an upload starts. With several items,
     * mLocalAvatarUrl ends up holding the last one.
     */
    override fun takeSuccess(result: ArrayList<LocalMedia>?) {
        super.takeSuccess(result)
        if (result != null) {
            for (file in result) {
                mLocalAvatarUrl = file.availablePath
                mViewModel.uploadAvatar(file.availablePath!!)
            }
        }
    }

    private fun showInputDialog() {
        // The dialog opens prefilled with the current nickname and uses TextLengthFilter to cap
        // the input. A confirmed value changes only tvNickName, which submit reads later.
        mInputBottomDialog.setTitle(StringUtils.getString(R.string.profileEdit_dialog_nickName_title))
            .setMessage(mBinding.tvNickName.text.toString())
            .setInputFilter(arrayOf<InputFilter>(TextLengthFilter()))
            .setOnConfirmClickListener(object : InputDialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog, content: String) {
                    // Empty input keeps the old nickname and shows a toast; the dialog closes in
                    // both cases.
                    if (!TextUtils.isEmpty(content)) {
                        mBinding.tvNickName.text = content
                    } else showToast("输入不能为空")
                    dialog.dismiss()
                }
            }).show(supportFragmentManager)
    }

    private fun showGenderDialog() {
        mGenderBottomDialog.setTitle("性别")
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    mBinding.tvGender.text = mGenderItems[position]
                    mViewModel.gender = position
                    dialog.dismiss()
                }
            }).show(supportFragmentManager)
    }

    private fun showFishAgeDialog() {
        mFishAgeBottomDialog.setTitle("钓龄(年)")
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    // The position doubles as the year count. For example, position 5 shows "5年"
                    // and stores fishAge = 5.
                    mBinding.tvFishAge.text = mFishAgeItems[position] + "年"
                    mViewModel.fishAge = position
                    dialog.dismiss()
                }
            }).show(supportFragmentManager)
    }

    private fun showAddressPicker() {
        if (mProvinceItems.isEmpty()) return
        // options1 indexes the province and options2 the city within it. options3 is ignored
        // because only two levels are passed to setPicker.
        val options = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val item = mProvinceItems[options1].pickerViewText
            mBinding.tvProvince.text = item

            // A province without cities clears the city text and leaves mPostCode as it was.
            // Otherwise the chosen city's code becomes the postcode that submit sends.
            if (mCityItems[options1].isEmpty()) mBinding.tvCity.text = ""
            else {
                val addressModel = mCityItems[options1][options2]
                mBinding.tvCity.text = addressModel.name
                mPostCode = addressModel.code
            }
        }.setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK).setContentTextSize(20).build<AddressModel>()

        // Both lists are filled by mAddressArrayObserver. Until that data arrives, the picker
        // does not open. The observer appends rather than clears, so a second
        // delivery would duplicate provinces.
        options.setPicker(mProvinceItems, mCityItems)
        options.show()
    }

    /**
     * Copies the loaded profile into the views and into view-model fields. The province and city
     * texts are display only; mPostCode is not taken from the profile.
     */
    private fun updateUI(data: UserProfile) {
        data.run {
            mBinding.tvNickName.text = this.userName
            mBinding.tvFishAge.text = "${this.fishingAge}年"
            mViewModel.fishAge = this.fishingAge
            mBinding.ivAvatar.load(this.avatarUrl) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_avatar_default)
                placeholder(R.mipmap.ic_avatar_default)
            }
            mViewModel.gender = this.sex
            // A sex outside 0..2 leaves the gender text unchanged, although the gender above still
            // stores the raw value.
            if (this.sex == 0) mBinding.tvGender.text = "保密"
            else if (this.sex == 1) mBinding.tvGender.text = "男"
            else if (this.sex == 2) mBinding.tvGender.text = "女"
            mSummary = this.memo
            mBinding.etSummary.setText(mSummary)
            mBinding.tvTextCount.text = StringUtils.getString(R.string.profileEdit_summary_format, mBinding.etSummary.text?.length)
            // A null catchPreference keeps whatever preferences are already in the list.
            if (this.catchPreference != null) {
                mFishLikeList.clear()
                mFishLikeList.addAll(this.catchPreference!!)
            }
            mBinding.tvProvince.text = this.province
            mBinding.tvCity.text = this.city
        }
    }

    private fun submit() {
        // Preferences are sent as one comma-joined string, for example ["a","b"] becomes "a,b" and
        // an empty list becomes "". Nickname and summary are read from the views, and gender and
        // fishAge from the view model.
        val catchPreferences = mFishLikeList.joinToString(",")
        val nickName = mBinding.tvNickName.text.toString()
        val sex = mViewModel.gender
        val fishAge = mViewModel.fishAge
        val summary = mBinding.etSummary.text.toString()
        val profileEditReq = ProfileEditReq(memo = summary, catchPreference = catchPreferences, fishingAge = fishAge, userName = nickName, postcode = mPostCode, sex = sex)
        mViewModel.editUserProfile(profileEditReq)
    }
}
