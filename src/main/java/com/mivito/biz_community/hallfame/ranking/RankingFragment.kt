/*
 * Shows a fish-catch ranking screen: the top three entries fill three podium slots and the
 * remaining entries go to a RecyclerView list. At startup it requests the species list, the
 * year/month/week picker options, the province/city tree and a first ranking, and each result
 * arrives through an observer in initObserver that fills the matching fields. The pickers then
 * read those fields and write the shared filter state (mFishSpeciesId, mPostcode, mRankingType,
 * mDate). Each picker re-sends the whole filter through hallViewModel.dynamicFishTop, so changing
 * one filter keeps the others.
 */
package com.mivito.biz_community.hallfame.ranking

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.FragmentRankingBinding
import com.mivito.biz_community.hallfame.HallViewModel
import com.mivito.biz_community.hallfame.adapter.RankingListAdapter
import com.mivito.biz_community.model.DynamicFishTop
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel
import com.mivito.biz_community.sample.SampleViewModel
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.model.AddressModel
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, and the three view models come from viewModels(), so each is scoped
 * to this fragment rather than shared with the activity.
 */
@AndroidEntryPoint
class RankingFragment :
    Hilt_RankingFragment(R.layout.fragment_ranking) {

    private val mBinding: FragmentRankingBinding by FragmentBindingProperty(FragmentRankingBinding::class.java)
    private val mViewModel: SampleViewModel by viewModels()
    private val hallViewModel: HallViewModel by viewModels()
    private val releaseDynViewModel: ReleaseDynViewModel by viewModels()
    /**
     * Province entries for the two-level area picker; index i here pairs with the city list at
     * index i of mCityItems.
     */
    private val mProvinceItems = arrayListOf<AddressModel>()
    private val mCityItems = arrayListOf<MutableList<AddressModel>>()
    /**
     * Year entries shared by the year, month and week pickers; index i of mYear pairs with index i
     * of mMonthList and mWeekList.
     */
    private val mYear = arrayListOf<AddressModel>()
    private val mMonthList = mutableListOf<List<AddressModel>>()
    private val mWeekList = mutableListOf<List<AddressModel>>()
    private lateinit var rankingListAdapter: RankingListAdapter
    /**
     * Stays 0 until an area is picked; the initial request also sends 0.
     */
    private var mPostcode: Int = 0 //城市编码
    /**
     * The pickers set this to 0 for week, 1 for month and 2 for year; it starts at 2 to match the
     * initial request in initData.
     */
    private var mRankingType: Int = 2 //排行榜类型
    /**
     * Empty until a period is picked, which matches the empty date sent by the initial request.
     */
    private var mDate: String = "" //排行榜日期

    /**
     * Species names shown in the species dialog; position i matches the id at position i of
     * mFishSpeciesIdList.
     */
    private val mSpeciesItems = arrayListOf<String>()
    private val mFishSpeciesIdList = arrayListOf<Int>()
    /**
     * Holds only the ranking entries from the fourth one onward; the first three go to the podium
     * views.
     */
    private val mFishList = ArrayList<DynamicFishTop>()
    private lateinit var mSpeciesDialog: WheelPickerDialog
    /**
     * Species id sent with every ranking request; 1 is used until a species is picked.
     */
    private var mFishSpeciesId: Int = 1

    companion object {
        fun newInstance() = RankingFragment()
    }

    /**
     * initDialog runs first because the species observer calls mSpeciesDialog.setContentList, and
     * the lateinit field would throw if it were unset. initAdapter runs before initObserver
     * because the ranking observer calls rankingListAdapter.setList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initData()
        initAdapter()
        initObserver()
        initEvent()
    }

    private fun initAdapter() {
        rankingListAdapter = RankingListAdapter()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        mBinding.rankingRecycler.layoutManager = linearLayoutManager
        mBinding.rankingRecycler.adapter = rankingListAdapter
    }

    private fun initObserver() {
        mViewModel.mAtlasParamListObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val atlasParamList = it.value
                    // Names and ids are appended in parallel, so a position in mSpeciesItems maps
                    // to the same position in mFishSpeciesIdList. Both are cleared first, so a
                    // repeated success replaces them.
                    mSpeciesItems.clear()
                    mFishSpeciesIdList.clear()
                    for (element in atlasParamList) {
                        mSpeciesItems.add(element.fishSpecies)
                        mFishSpeciesIdList.add(element.id)
                    }
                    mSpeciesDialog.setContentList(mSpeciesItems)
                }
                else -> {

                }
            }
        }

        // Splits a ranking result by index: entry 0 goes to the first podium slot, entry 1 to the
        // second, entry 2 to the third, and entries 3 and later go to the adapter list.
        hallViewModel.mDynamicFishTopObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val dynamicFishTopList = it.value
                    mFishList.clear()
                    // The first slot is written only when the list has at least one entry; an
                    // empty city is shown as the unknown label.
                    if (dynamicFishTopList.isNotEmpty()) {
                        mBinding.tvSingleTail.load(dynamicFishTopList[0].avatarUrl) {
                            transformations(CircleCropTransformation())
                            error(R.mipmap.ic_logo_white_round)
                            placeholder(R.mipmap.ic_logo_white_round)
                        }
                        mBinding.tvSingleTailUnit.text = dynamicFishTopList[0].userName
                        mBinding.tvSingleTailDesc.text = "${dynamicFishTopList[0].fishLength}cm"
                        val city = dynamicFishTopList[0].city
                        mBinding.rankingOneAdd.text = if (city.isEmpty()) "未知" else city
                    }
                    // With fewer than two entries, this else branch resets the second podium slot.
                    if (dynamicFishTopList.size >= 2) {
                        mBinding.tvBestToss.load(dynamicFishTopList[1].avatarUrl) {
                            transformations(CircleCropTransformation())
                            error(R.mipmap.ic_logo_white_round)
                            placeholder(R.mipmap.ic_logo_white_round)
                        }
                        mBinding.tvBestTossUnit.text = dynamicFishTopList[1].userName
                        mBinding.tvBestTossDesc.text = "${dynamicFishTopList[1].fishLength}cm"
                        val city = dynamicFishTopList[1].city
                        mBinding.rankingTweAdd.text = if (city.isEmpty()) "未知" else city

                    } else {
                        mBinding.tvBestToss.setImageResource(R.mipmap.ic_logo_white_round)
                        mBinding.tvBestTossUnit.text = "虚位以待"
                        mBinding.tvBestTossDesc.text = "-"
                        mBinding.rankingTweAdd.text = "未知"
                    }
                    // With three or more entries, the third slot is filled here; otherwise it is
                    // reset.
                    if (dynamicFishTopList.size >= 3) {
                        mBinding.tvRange.load(dynamicFishTopList[2].avatarUrl) {
                            transformations(CircleCropTransformation())
                            error(R.mipmap.ic_logo_white_round)
                            placeholder(R.mipmap.ic_logo_white_round)
                        }
                        mBinding.tvRangeUnit.text = dynamicFishTopList[2].userName
                        mBinding.tvRangeCm.text = "${dynamicFishTopList[2].fishLength}cm"
                        val city = dynamicFishTopList[2].city
                        mBinding.peopleDonation.text = if (city.isEmpty()) "未知" else city
                    } else {
                        mBinding.tvRange.setImageResource(R.mipmap.ic_logo_white_round)
                        mBinding.tvRangeUnit.text = "虚位以待"
                        mBinding.tvRangeCm.text = "-"
                        mBinding.peopleDonation.text = "未知"
                    }
                    // Example: with 5 entries, this loop copies indexes 3 and 4, so the list shows
                    // two rows; with 3 or fewer entries mFishList stays empty from the clear
                    // above.
                    if (dynamicFishTopList.size >= 4) {
                        mFishList.clear()
                        for (i in 3 until dynamicFishTopList.size) {
                            val dynamicFishTops = dynamicFishTopList[i]
                            // Each row is rebuilt as a new DynamicFishTop so that only the city
                            // can be changed, replacing an empty city with the unknown label.
                            mFishList.add(
                                DynamicFishTop(
                                    dynamicFishTops.uid,
                                    dynamicFishTops.userName,
                                    dynamicFishTops.avatarUrl,
                                    dynamicFishTops.fishLength,
                                    dynamicFishTops.province,
                                    dynamicFishTops.city.ifEmpty { "未知" },
                                    dynamicFishTops.rank
                                )
                            )
                        }

                    }
                    rankingListAdapter.setList(mFishList)
                }
                is ResultWrapper.DataEmpty -> {
                    mBinding.tvSingleTail.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvSingleTailUnit.text = "虚位以待"
                    mBinding.tvSingleTailDesc.text = "-"
                    mBinding.rankingOneAdd.text = "未知"

                    mBinding.tvBestToss.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvBestTossUnit.text = "虚位以待"
                    mBinding.tvBestTossDesc.text = "-"
                    mBinding.rankingTweAdd.text = "未知"

                    mBinding.tvRange.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvRangeUnit.text = "虚位以待"
                    mBinding.tvRangeCm.text = "-"
                    mBinding.peopleDonation.text = "未知"
                    mFishList.clear()
                    rankingListAdapter.setList(mFishList)
                }
                else -> {}
            }
        }

        mViewModel.mDateWeekObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val dateWeek = it.value
                    // Each of the three strings is a comma-separated list; for example, a monthStr
                    // of "01,02" gives two month options.
                    val week = dateWeek.weekStr.split(",")
                    val month = dateWeek.monthStr.split(",")
                    val year = dateWeek.yearStr.split(",")
                    // mYear, mMonthList and mWeekList are cleared first, so a repeated success
                    // replaces the picker entries.
                    mYear.clear()
                    mMonthList.clear()
                    mWeekList.clear()
                    // Every year gets its own copy of the same month options, and the loop below
                    // does the same for week options. This keeps mMonthList and mWeekList the same
                    // size as mYear, which the two-level pickers need.
                    for (i in year.indices) {
                        val monthOptions = mutableListOf<AddressModel>()
                        for (k in month.indices) {
                            monthOptions.add(AddressModel("", month[k]))
                        }
                        mMonthList.add(monthOptions)
                        mYear.add(AddressModel("", year[i]))
                    }
                    for (j in year.indices) {
                        val weekOptions = mutableListOf<AddressModel>()
                        for (k in week.indices) {
                            weekOptions.add(AddressModel("", week[k]))
                        }
                        mWeekList.add(weekOptions)
                    }
                }
                else -> {

                }
            }
        }

        // Observed with viewLifecycleOwner. The observer refills mProvinceItems and mCityItems
        // on every success.
        releaseDynViewModel.mAddressArrayObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val addressArray = it.value
                    mProvinceItems.clear()
                    mCityItems.clear()
                    for (i in addressArray.indices) {
                        val options = mutableListOf<AddressModel>()
                        // The !! requires every province to carry a non-null childAddressList, and
                        // the callback throws otherwise. Each city keeps its postCode as a string
                        // so that the picker callback can read it back.
                        for (j in addressArray[i].childAddressList!!.indices) {
                            val addressRegion = addressArray[i].childAddressList!![j]
                            options.add(
                                AddressModel(
                                    addressRegion.postCode.toString(), addressRegion.city
                                )
                            )
                        }
                        mCityItems.add(options)
                        mProvinceItems.add(
                            AddressModel(
                                addressArray[i].postCode.toString(), addressArray[i].province
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The first ranking request uses the same values that the fields start with: species 1,
     * postcode 0, type 2 (year) and an empty date.
     */
    private fun initData() {
        //获取钓获列表
        mViewModel.atlasParamList()
        mViewModel.dateWeek("2023")
        //钓获排行列表
        hallViewModel.dynamicFishTop(mFishSpeciesId, 0, 2, "")

        releaseDynViewModel.addressArray()
    }

    private fun initEvent() {
        // Each trigger opens one picker. Every picker callback changes one part of the filter and
        // then re-queries with the rest unchanged.
        mBinding.rankingAdd.singleClick {
            showAddressPicker()
        }
        mBinding.rankingFish.singleClick {
            showSpeciesDialog()
        }
        //周
        mBinding.rankingWeek.singleClick {
            showWeekDialog()
        }
        //月
        mBinding.rankingMonth.singleClick {
            showMonthPicker()
        }
        //年
        mBinding.rankingYear.singleClick {
            showYearDialog()

        }
    }

    private fun initDialog() {
        mSpeciesDialog = WheelPickerDialog.newInstance()
    }

    /**
     * 显示选择区域
     */
    private fun showAddressPicker() {
        // options1 is the province position and option2 the city position within that province.
        // getOrNull makes the callback return without changes if either list was not yet loaded or
        // is out of range.
        val pvOptions = OptionsPickerBuilder(activity) { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            val provinceContent = mProvinceItems.getOrNull(options1) ?: return@OptionsPickerBuilder
            val cityContent = mCityItems.getOrNull(options1)?.getOrNull(option2) ?: return@OptionsPickerBuilder
            // toInt throws if the stored code is not a number; the code comes from
            // postCode.toString() in the address observer.
            mPostcode = cityContent.code.toInt()
            // The label shows only the province name, but the request is filtered by the chosen
            // city's postcode.
            mBinding.rankingAdd.text = provinceContent.name
            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)

        }.setTitleText("选择区域").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build<AddressModel>()
        // The lists are passed while the picker is being built. If the address data has not
        // arrived yet, the picker shows empty columns.
        pvOptions.setPicker(
            mProvinceItems, mCityItems
        )
        pvOptions.show()
    }

    /**
     * 显示月份选择dialog
     */
    private fun showMonthPicker() {
        val pvOptions = OptionsPickerBuilder(activity) { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            val year = mYear[options1]
            // options1 picks the year and option2 the month within that year's copy of the month
            // options. For example, year "2023" and month "05" give an mDate of "2023.05".
            val month = mMonthList[options1][option2]
            // Colours the active period label blue and the other two grey, so the highlighted
            // label matches mRankingType.
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingMonth.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mRankingType = 1
            mDate = "${year.name}.${month.name}"
            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
        }.setTitleText("选择月").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build<AddressModel>()
        pvOptions.setPicker(
            mYear, mMonthList
        )
        pvOptions.show()
    }

    /**
     * 显示钓获类型
     */
    private fun showSpeciesDialog() {
        mSpeciesDialog.setContentList(mSpeciesItems)
        // The dialog is shown only while fragmentManager is non-null, that is, while the fragment
        // is attached.
        fragmentManager?.let {
            mSpeciesDialog.setTitle("渔获类型")
                .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                    override fun onCheck(dialog: BaseDialog, position: Int) {
                        // The position indexes both parallel lists, so the shown name and the id
                        // sent in the request stay matched.
                        val speciesName = mSpeciesItems[position]
                        mFishSpeciesId = mFishSpeciesIdList[position]
                        mBinding.rankingFish.text = speciesName
                        hallViewModel.dynamicFishTop(
                            mFishSpeciesId, mPostcode, mRankingType, mDate
                        )
                        dialog.dismiss()
                    }
                }).show(it)
        }
    }

    /**
     * 显示周选择dialog
     */
    private fun showWeekDialog() {
        val pvOptions = OptionsPickerBuilder(activity) { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            val week = mWeekList[options1][option2]
            val year = mYear[options1]
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
            mBinding.rankingMonth.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            // insert(6, …) puts "<year>." at offset 6 of the week label and throws if the label is
            // shorter than 6 characters. For example, year "2023" and label "abcdefgh" give a
            // weekDate of "abcdef2023.gh" and an mDate of "2023.abcdef2023.gh".
            val weekDate = StringBuffer(week.name).insert(6, "${year.name}.")
            mRankingType = 0
            mDate = "${year.name}.${weekDate}"
            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
        }.setTitleText("选择周").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build<AddressModel>()
        pvOptions.setPicker(
            mYear, mWeekList
        )
        pvOptions.show()
    }

    /**
     * 显示年选择dialog
     */
    private fun showYearDialog() {
        val pvOptions = OptionsPickerBuilder(activity) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val yearContent = mYear[options1].pickerViewText
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingMonth.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
            mRankingType = 2
            mDate = yearContent
            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)

        }.setTitleText("选择年").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build<AddressModel>()

        // A single-level picker over the years only, so the callback ignores the second position.
        pvOptions.setPicker(
            mYear
        )
        pvOptions.show()

    }
}
