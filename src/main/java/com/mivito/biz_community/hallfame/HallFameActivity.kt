/*
 * Shows three switchable hall-of-fame views: a ranking of catches by fish length, a ranking of
 * users by count, and a per-species record list. onCreate wires the views and clicks, starts the
 * first loads, builds the adapters and then observes the ViewModels. Each observer fills the three
 * header slots from the first three results and gives the rest to a RecyclerView adapter. The
 * pickers write the filter fields (species, postcode, ranking type, date) and then re-request the
 * ranking with all four, so each query combines the latest choice of every filter. The
 * year/month/week and province/city picker lists are filled only by observers, so the pickers show
 * nothing until those responses arrive.
 */
package com.mivito.biz_community.hallfame

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityHallBinding
import com.mivito.biz_community.hallfame.adapter.HallAdapter
import com.mivito.biz_community.hallfame.adapter.RankingListAdapter
import com.mivito.biz_community.model.CatchTalentTopList
import com.mivito.biz_community.model.DynamicFishTop
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel
import com.mivito.biz_community.sample.SampleViewModel
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.model.AddressModel
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * The route annotation registers this activity under RoutePath.COMMUNITY_HALL, so the router can
 * open it by path.
 */
@Route(path = RoutePath.COMMUNITY_HALL)
@AndroidEntryPoint
class HallFameActivity: Hilt_HallFameActivity() {

    private val mBinding by binding<ActivityHallBinding>(true)

    /**
     * Serves the length ranking (dynamicFishTop), the count ranking (catchTalentTop) and the
     * per-species records (wallCurrent).
     */
    private val hallViewModel by viewModels<HallViewModel>()

    /**
     * Supplies the species list and the date options for the pickers.
     */
    private val mViewModel by viewModels<SampleViewModel>()

    /**
     * Used here only for addressArray, the province/city tree behind the area picker.
     */
    private val releaseDynViewModel by viewModels<ReleaseDynViewModel>()

    private lateinit var hallAdapter: HallAdapter

    private lateinit var rankingListAdapter: RankingListAdapter

    /**
     * Not attached at creation; the count-ranking tab swaps it into rankingRecycler, replacing
     * rankingListAdapter.
     */
    private lateinit var catchTalentTopAdapter: CatchTalentTopAdapter

    /**
     * Created in initView and filled by the species observer; showSpeciesDialog reuses this one
     * instance on every open.
     */
    private lateinit var mSpeciesDialog: WheelPickerDialog

    /**
     * Parallel to mFishSpeciesIdList: the same loop appends both, so index i holds the name whose
     * id is mFishSpeciesIdList[i].
     */
    private val mSpeciesItems = ArrayList<String>()

    private val mFishSpeciesIdList = ArrayList<Int>()

    /**
     * The week and month pickers use the selected year position (options1) as the index into
     * mWeekList and mMonthList.
     */
    private val mYearList = ArrayList<AddressModel>()

    /**
     * Each dateWeek response appends one inner list of months, built from that response's
     * monthStr.
     */
    private val mMonthList = ArrayList<List<AddressModel>>()

    /**
     * Each dateWeek response appends one inner list of week labels, built from that response's
     * weekStr.
     */
    private val mWeekList = ArrayList<List<AddressModel>>()

    /**
     * mCityItems[i] holds the cities of mProvinceItems[i]; province codes come from postCode and
     * city codes from parentCode.
     */
    private val mProvinceItems = ArrayList<AddressModel>()

    private val mCityItems = ArrayList<List<AddressModel>>()

    /**
     * Length-ranking rows from the fourth result onward, since the first three fill the header
     * slots.
     */
    private val mFishList = ArrayList<DynamicFishTop>()

    /**
     * Count-ranking rows from the fourth result onward, built the same way as mFishList.
     */
    private val mCatchTalentTopList = ArrayList<CatchTalentTopList>()

    /**
     * Starts at 1; every length-ranking query and species-filtered record query sends it, and the
     * species dialog updates it.
     */
    private var mFishSpeciesId = 1

    /**
     * Chooses what a species pick does: 1 reloads the record list (wallCurrent), 0 reloads the
     * length ranking.
     */
    private var mFishTopFlag = 0

    /**
     * Chooses what a month pick does: 1 reloads the length ranking, 0 reloads the count ranking by
     * year and month.
     */
    private var mAnExpertFlag = 0

    /**
     * Period code sent to dynamicFishTop: the year, month and week pickers set 0, 1 and 2. The
     * initial 2 matches the request in initData.
     */
    private var mRankingType = 2

    /**
     * Empty until a period is picked. It then becomes "year.01.01", "year.month.01" or a
     * year-qualified week range.
     */
    private var mDate = ""

    /**
     * Starts at 0 and is later replaced by the selected city's code from the area picker.
     */
    private var mPostcode = 0

    private var threeYear = 0

    private var oneYear = 0

    private var tweYear = 0

    /** 初始化 **/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: initView creates mSpeciesDialog, which the species observer uses,
        // and initAdapter must run before initObserver because the observers call setList on the
        // adapters.
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initData()
        initAdapter()
        initObserver()
    }

    /**
     * Starts every load. It requests species, date options for two years, the first length ranking
     * (species 1, postcode 0, type 2, empty date) and the address tree. A third dateWeek request
     * is chained from the address observer.
     */
    private fun initData() {
        mViewModel.atlasParamList()
        mViewModel.dateWeek("2021")
        hallViewModel.dynamicFishTop(mFishSpeciesId, 0, 2, "")
        mViewModel.dateWeek("2022")
        releaseDynViewModel.addressArray()
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be attached
     * to only one RecyclerView.
     */
    private fun initAdapter() {
        hallAdapter = HallAdapter()
        var manager = LinearLayoutManager(this)
        mBinding.fishRecycler.layoutManager = manager
        mBinding.fishRecycler.adapter = hallAdapter

        rankingListAdapter = RankingListAdapter()
        catchTalentTopAdapter = CatchTalentTopAdapter()
        manager = LinearLayoutManager(this)
        mBinding.rankingRecycler.layoutManager = manager
        mBinding.rankingRecycler.adapter = rankingListAdapter
    }

    private fun initObserver() {
        // Only Success is handled: the record list replaces the adapter's contents. Other states
        // leave the list as it was.
        hallViewModel.mWallCurrentObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val result = it.value
                hallAdapter.setList(result)

            }
        }
        // Nothing is cleared first, so each Success appends to both parallel lists. The dialog is
        // then handed the whole accumulated name list.
        mViewModel.mAtlasParamListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val listData = it.value
                for (i in listData.indices) {
                    mSpeciesItems.add(listData[i].fishSpecies)
                    mFishSpeciesIdList.add(listData[i].id)
                }
                mSpeciesDialog.setContentList(mSpeciesItems)
            }
        }

        // 达人
        hallViewModel.mCatchTalentTopObserver.observe(this) {
            // Count ranking: the first three users fill the header slots with "N次" counts, and
            // results from index 3 onward go to catchTalentTopAdapter. It hides hallCatchOne,
            // hallCatchTwe and tvRangeDesc, which only the length ranking shows. For example, 5
            // results fill three slots and two list rows.
            if (it is ResultWrapper.Success) {
                val result = it.value
                mCatchTalentTopList.clear()
                mBinding.hallCatchOne.visibility = View.GONE
                mBinding.hallCatchTwe.visibility = View.GONE
                mBinding.tvRangeDesc.visibility = View.GONE
                if (result.isNotEmpty()) {

                    mBinding.tvSingleTail.load(result[0].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvSingleTailUnit.text = result[0].userName
                    mBinding.tvSingleTailDesc.text = "${result[0].number}次"

                }

                // With fewer than two results, slot two shows the default round logo, the
                // placeholder name and "0次". The same applies to slot three below.
                if (result.size >= 2) {
                    mBinding.tvBestToss.load(result[1].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvBestTossUnit.text = result[1].userName
                    mBinding.tvBestTossDesc.text = "${result[1].number}次"
                } else {
                    mBinding.tvBestToss.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvBestTossUnit.text = "虚位以待"
                    mBinding.tvBestTossDesc.text = "0次"
                }

                if (result.size >= 3) {
                    mBinding.tvRange.load(result[2].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvRangeUnit.text = result[2].userName
                    mBinding.tvRangeCm.text = "${result[2].number}次"
                } else {
                    mBinding.tvRange.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvRangeUnit.text = "虚位以待"
                    mBinding.tvRangeCm.text = "0次"
                }

                // Rows are copied field by field into new CatchTalentTopList objects, starting at
                // index 3. For example, 6 results give rows 3, 4 and 5.
                if (result.size >= 4) {
                    mFishList.clear()
                    for (i in 3 until result.size) {
                        val fishDateData =
                            CatchTalentTopList(
                                result[i].uid,
                                result[i].userName,
                                result[i].avatarUrl,
                                result[i].rank,
                                result[i].number
                            )
                        mCatchTalentTopList.add(fishDateData)
                    }
                }
                // Runs for every Success. With three or fewer results it pushes the list emptied
                // at the top of this block, which clears stale rows.
                catchTalentTopAdapter.setList(mCatchTalentTopList)
            }
            // An empty response resets all three slots to the logo, the placeholder name and "0次",
            // and empties the list.
            if (it is ResultWrapper.DataEmpty) {
                mBinding.hallCatchOne.visibility = View.GONE
                mBinding.hallCatchTwe.visibility = View.GONE
                mBinding.tvRangeDesc.visibility = View.GONE

                mBinding.tvSingleTail.setImageResource(R.mipmap.ic_logo_white_round)
                mBinding.tvSingleTailUnit.text = "虚位以待"
                mBinding.tvSingleTailDesc.text = "0次"

                mBinding.tvBestToss.setImageResource(R.mipmap.ic_logo_white_round)
                mBinding.tvBestTossUnit.text = "虚位以待"
                mBinding.tvBestTossDesc.text = "0次"

                mBinding.tvRange.setImageResource(R.mipmap.ic_logo_white_round)
                mBinding.tvRangeUnit.text = "虚位以待"
                mBinding.tvRangeCm.text = "0次"

                mCatchTalentTopList.clear()
                catchTalentTopAdapter.setList(mCatchTalentTopList)
            }
        }

        // 年、月、周选项
        mViewModel.mDateWeekObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val result = it.value
                // A blank string still splits into one empty element, so an empty weekStr or
                // monthStr adds one blank entry.
                val weekStr = result.weekStr.split(",")
                val monthStr = result.monthStr.split(",")
                // The split of yearStr is discarded. Year labels come only from substring matches
                // on the week strings below.
                result.yearStr.split(",")
                val oneMonth = ArrayList<AddressModel>()
                val oneMonth2 = ArrayList<AddressModel>()
                for (i in monthStr.indices) {
                    oneMonth.add(AddressModel("", monthStr[i]))
                }

                // Every week string becomes a picker entry. A year label is added to mYearList
                // only when a string contains one of the three tested substrings, and at most one
                // label is added per string.
                for (s in weekStr) {
                    if (s.indexOf("2022") != -1){
                        mYearList.add(AddressModel("", "2021"))
                    }else if (s.indexOf("2023") != -1){
                        mYearList.add(AddressModel("", "2022"))
                    }else if (s.indexOf("03.19") != -1){
                        mYearList.add(AddressModel("", "2023"))
                    }

                    oneMonth2.add(AddressModel("", s))
                }

                // One month list and one week list per response, so the picker's second-level
                // lists grow by one entry for each dateWeek call.
                mMonthList.add(oneMonth)
                mWeekList.add(oneMonth2)

            }
        }

        // 排行榜
        hallViewModel.mDynamicFishTopObserver.observe(this) {
            // Length ranking: the header slots show the catch length in cm and the province, and
            // an empty province shows "未知". It also re-shows the three views that the count
            // ranking hides.
            if (it is ResultWrapper.Success) {
                val result = it.value
                mFishList.clear()
                mBinding.hallCatchOne.visibility = View.VISIBLE
                mBinding.hallCatchTwe.visibility = View.VISIBLE
                mBinding.tvRangeDesc.visibility = View.VISIBLE
                if (result.isNotEmpty()) {

                    mBinding.tvSingleTail.load(result[0].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvSingleTailUnit.text = result[0].userName
                    mBinding.tvSingleTailDesc.text = "${result[0].fishLength}cm"
                    mBinding.rankingOneAdd.text = result[0].province

                    if (result[0].province.isEmpty()){
                        mBinding.rankingOneAdd.text = "未知"
                    }
                }

                // With fewer than two results, slot two shows the logo, the placeholder name, "-"
                // and "未知". Slot three below does the same.
                if (result.size >= 2) {
                    mBinding.tvBestToss.load(result[1].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvBestTossUnit.text = result[1].userName
                    mBinding.tvBestTossDesc.text = "${result[1].fishLength}cm"
                    mBinding.rankingTweAdd.text = result[1].province

                    if (result[1].province.isEmpty()){
                        mBinding.rankingTweAdd.text = "未知"
                    }
                } else {
                    mBinding.tvBestToss.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvBestTossUnit.text = "虚位以待"
                    mBinding.tvBestTossDesc.text = "-"
                    mBinding.rankingTweAdd.text = "未知"
                }

                if (result.size >= 3) {
                    mBinding.tvRange.load(result[2].avatarUrl) {
                        transformations(CircleCropTransformation())
                        error(R.mipmap.ic_logo_white_round)
                        placeholder(R.mipmap.ic_logo_white_round)
                    }
                    mBinding.tvRangeUnit.text = result[2].userName
                    mBinding.tvRangeCm.text = "${result[2].fishLength}cm"
                    mBinding.peopleDonation.text = result[2].province

                    if (result[2].province.isEmpty()){
                        mBinding.peopleDonation.text = "未知"
                    }
                } else {
                    mBinding.tvRange.setImageResource(R.mipmap.ic_logo_white_round)
                    mBinding.tvRangeUnit.text = "虚位以待"
                    mBinding.tvRangeCm.text = "-"
                    mBinding.peopleDonation.text = "未知"
                }

                // Rows start at index 3. Each row keeps its province as given but gets "未知" when
                // its city is empty. For example, 10 results give 7 rows.
                if (result.size >= 4) {
                    mFishList.clear()
                    for (i in 3 until result.size) {
                        val fishDateData =
                            DynamicFishTop(
                                result[i].uid,
                                result[i].userName,
                                result[i].avatarUrl,
                                result[i].fishLength,
                                result[i].province,
                                if (result[i].city.isEmpty()) "未知" else result[i].city,
                                result[i].rank
                            )
                        mFishList.add(fishDateData)
                    }
                }
                // Always called on Success, so three or fewer results leave the list empty after
                // the clear at the top.
                rankingListAdapter.setList(mFishList)
            }
            // An empty response resets all three slots to the logo, the placeholder name, "-" and
            // "未知", and empties the list.
            if (it is ResultWrapper.DataEmpty) {
                mBinding.hallCatchOne.visibility = View.VISIBLE
                mBinding.hallCatchTwe.visibility = View.VISIBLE
                mBinding.tvRangeDesc.visibility = View.VISIBLE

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
        }

        // addressArray
        releaseDynViewModel.mAddressArrayObserver.observe(this) {
            // Builds the province list and, at the same index, that province's city list. The !!
            // on childAddressList throws a NullPointerException if a province has no child list.
            if (it is ResultWrapper.Success) {
                val result = it.value
                for (i in result.indices) {
                    val options2Items1 = ArrayList<AddressModel>()
                    for (j in result[i].childAddressList!!.indices) {

                        options2Items1.add(
                            AddressModel(
                                "${result[i].childAddressList!![j].parentCode}",
                                result[i].childAddressList!![j].city
                            )
                        )
                    }
                    mCityItems.add(options2Items1)
                    // The province entry keeps postCode as its code, while each city entry above
                    // keeps its parentCode. The area picker later reads that city code.
                    mProvinceItems.add(AddressModel("${result[i].postCode}", result[i].province))
                }

                // The third dateWeek request runs only after the address tree arrives
                // successfully, so a failed address load never adds that year's months and weeks.
                mViewModel.dateWeek("2023")

            }
        }

    }

    private fun initEvent() {

        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }

        mBinding.titleBar.setRightTextViewListener {
            // Opens the rule page by its route path string. No extras are passed.
            RouteUtils.startActivity(this,null,"/community/hallfame/rule")
        }

        // Best-history species button; sets the flag read in showSpeciesDialog.
        mBinding.hallFishType.singleClick {
            mFishTopFlag = 1

            showSpeciesDialog()
        }

        mBinding.rankingAdd.singleClick {

            showAddressPicker()
        }

        // 周
        mBinding.rankingWeek.singleClick {
            showWeekDialog()
        }

        // 月
        mBinding.rankingMonth.singleClick {
            // Sets the month picker to reload the length ranking.
            mAnExpertFlag = 1
            showMonthPicker()
        }

        // 年
        mBinding.rankingYear.singleClick {
            showYearDialog()
        }

        // 鱼的类型
        mBinding.rankingFish.singleClick {
            // Sets species picks to reload the length ranking instead of the record list.
            mFishTopFlag = 0
            showSpeciesDialog()
        }

        // 排行榜月分布
        mBinding.rankingMonthly.singleClick {
            // Sets the month picker to reload the count ranking, since this button is shown only
            // on that tab.
            mAnExpertFlag = 0
            showMonthPicker()
        }

    }

    /**
     * Two-level area picker. The callback returns early if either selected position is missing,
     * for example before the address tree has loaded. The label shows only the province name, but
     * the query uses the city code.
     */
    private fun showAddressPicker() {
        val pvOptions = OptionsPickerBuilder(
            this@HallFameActivity
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置

            val province: AddressModel = mProvinceItems.getOrNull(options1) ?: return@OptionsPickerBuilder
            val city: AddressModel = mCityItems.getOrNull(options1)?.getOrNull(options2) ?: return@OptionsPickerBuilder
            // The city code comes from parentCode, which was written as a number, so toInt parses
            // it. A non-numeric code would throw a NumberFormatException.
            mPostcode = city.code.toInt()
            mBinding.rankingAdd.text = province.name

            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
        }.setTitleText("选择区域")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<AddressModel>()

        // The picker shows mCityItems[i] as the second column for province i. This is why both
        // lists must stay index-aligned.
        pvOptions.setPicker(mProvinceItems, mCityItems)
        pvOptions.show()
    }

    /**
     * Week picker: the selected week string gets the year inserted after its first six characters.
     * For a week string such as "01.02-01.08" and year "2022", the buffer becomes
     * "01.02-2022.01.08" and mDate becomes "2022.01.02-2022.01.08". A week string shorter than six
     * characters makes insert throw.
     */
    private fun showWeekDialog(){

        val pvOptions = OptionsPickerBuilder(
            this@HallFameActivity
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val week: String = mWeekList[options1][options2].name
            val year = mYearList[options1].name

            // Only the chosen period button is highlighted; the other two return to grey. The
            // month and year pickers follow the same pattern.
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
            mBinding.rankingMonth.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            val buffer = StringBuffer(week)
            buffer.insert(6, "$year.")

            // Type 2 is sent with the week range. Species and postcode keep their last values.
            mRankingType = 2
            mDate = "$year.$buffer"

            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)

        }.setTitleText("选择周")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<AddressModel>()

        pvOptions.setPicker(mYearList, mWeekList)
        pvOptions.show()

    }

    /** 选择月份弹窗 **/
    private fun showMonthPicker() {
        // 条件选择器
        val pvOptions = OptionsPickerBuilder(
            this@HallFameActivity
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val year = mYearList[options1].name
            // The month text goes into the date unchanged. For year "2022" and month "3", mDate
            // becomes "2022.3.01".
            val month: String = mMonthList[options1][options2].name
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingMonth.setTextColor(
                ResourceUtils.getColor(
                    R.color.color_005BBA
                )
            )
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))

            mRankingType = 1
            mDate = "$year.$month.01"

            if (mAnExpertFlag == 1) {
                hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
            } else {
                // The count ranking takes the year and month as numbers, so both strings must
                // parse as integers or toInt throws.
                hallViewModel.catchTalentTop(year.toInt(), month.toInt())
            }



        }.setTitleText("选择月")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<AddressModel>()

        // The second column shows mMonthList[options1] for the selected year.
        pvOptions.setPicker(mYearList, mMonthList)
        pvOptions.show()
    }

    /** 选择年份弹窗 **/
    private fun showYearDialog() {
        // 条件选择器
        val pvOptions = OptionsPickerBuilder(
            this@HallFameActivity
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val year = mYearList[options1].pickerViewText
            mBinding.rankingWeek.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingMonth.setTextColor(ResourceUtils.getColor(R.color.color_9b9b9b))
            mBinding.rankingYear.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))

            // The year picker sets type 0 and pins the date to 1 January. For 2023, mDate becomes
            // "2023.01.01".
            mRankingType = 0
            mDate = "$year.01.01"

            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)

        }.setTitleText("选择年")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<AddressModel>()

        // Single-level picker: only the year labels are shown.
        pvOptions.setPicker(mYearList)

        pvOptions.show()
    }

    /**
     * The title and listener are set again on each open, so the listener reads the current
     * mFishTopFlag and the last buttons' intent decides which list reloads.
     */
    private fun showSpeciesDialog() {
        mSpeciesDialog.setTitle("渔获类型")
            .setOnCheckListener { dialog, position ->

                val chooseContent = mSpeciesItems[position]
                // mSpeciesItems and mFishSpeciesIdList are appended in the same loop, so position
                // maps a species name to its id.
                mFishSpeciesId = mFishSpeciesIdList[position]
                // Flag 1 (record tab) updates the hallFishType label and reloads records.
                // Otherwise the ranking label is updated and the length ranking is reloaded with
                // the other current filters.
                if (mFishTopFlag == 1) {
                    mBinding.hallFishType.text = chooseContent

                    hallViewModel.wallCurrent(mFishSpeciesId)
                } else {
                    mBinding.rankingFish.text = chooseContent
                    hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
                }

                dialog.dismiss()
            }
            .show(supportFragmentManager)
    }

    /**
     * Pads the title bar under the status bar and switches the status bar text to dark.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this@HallFameActivity, false)
            .titleBar(mBinding.titleBar)
            //状态栏设置为黑色字体
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Registers the three tab clicks. Each one enlarges and bolds its own label (21sp), resets the
     * other two to 16sp normal, moves the indicator dot and shows only its own sections. The
     * species dialog is created at the end.
     */
    private fun initView() {

        // 排行榜
        mBinding.hallRanking.singleClick {

            mBinding.hallRanking.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 21f
            )
            mBinding.hallRanking.setTypeface(null, Typeface.BOLD)
            mBinding.hallTopTalent.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallTopTalent.setTypeface(null, Typeface.NORMAL)
            mBinding.hallBestHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallBestHistory.setTypeface(null, Typeface.NORMAL)

            mBinding.indicatorHallSpot.visibility = View.VISIBLE

            mBinding.indicatorTopTalent.visibility = View.INVISIBLE

            mBinding.indicatorBestHistory.visibility = View.INVISIBLE

            mBinding.hallFishType.visibility = View.GONE

            mBinding.hallView.visibility = View.VISIBLE
            mBinding.hallViewBottom.visibility = View.VISIBLE
            mBinding.hallLinear.visibility = View.VISIBLE
            mBinding.hallRankingTop.visibility = View.VISIBLE
            mBinding.rankingRecycler.visibility = View.VISIBLE
            mBinding.hallTopImg.visibility = View.VISIBLE
            mBinding.rankingAdd.visibility = View.VISIBLE
            mBinding.rankingFish.visibility = View.VISIBLE
            mBinding.rankingWeek.visibility = View.VISIBLE
            mBinding.rankingMonth.visibility = View.VISIBLE
            mBinding.rankingYear.visibility = View.VISIBLE
            mBinding.rankingMonthly.visibility = View.GONE
            mBinding.fishRecycler.visibility = View.GONE

            // Re-attaches the ranking adapter, since the count tab may have swapped it out, then
            // reloads with the current filters.
            mBinding.rankingRecycler.adapter = rankingListAdapter
            hallViewModel.dynamicFishTop(mFishSpeciesId, mPostcode, mRankingType, mDate)
        }

        // 达人
        mBinding.hallTopTalent.singleClick {

            mBinding.hallTopTalent.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 21f
            )
            mBinding.hallTopTalent.setTypeface(null, Typeface.BOLD)
            mBinding.hallRanking.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallRanking.setTypeface(null, Typeface.NORMAL)
            mBinding.hallBestHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallBestHistory.setTypeface(null, Typeface.NORMAL)

            mBinding.indicatorHallSpot.visibility = View.INVISIBLE

            mBinding.indicatorTopTalent.visibility = View.VISIBLE

            mBinding.indicatorBestHistory.visibility = View.INVISIBLE

            mBinding.hallFishType.visibility = View.GONE


            mBinding.hallRankingTop.visibility = View.VISIBLE
            mBinding.rankingRecycler.visibility = View.VISIBLE
            mBinding.hallTopImg.visibility = View.VISIBLE

            mBinding.hallView.visibility = View.VISIBLE
            mBinding.hallViewBottom.visibility = View.VISIBLE


            mBinding.hallLinear.visibility = View.VISIBLE
            mBinding.fishRecycler.visibility = View.GONE


            // Hides the length-ranking filters and shows only the monthly button, which opens the
            // month picker in count mode.
            mBinding.rankingAdd.visibility = View.GONE
            mBinding.rankingFish.visibility = View.GONE
            mBinding.rankingWeek.visibility = View.GONE
            mBinding.rankingMonth.visibility = View.GONE
            mBinding.rankingYear.visibility = View.GONE
            mBinding.rankingMonthly.visibility = View.VISIBLE

            // The first count query passes 0 for both year and month. Later month picks send real
            // values.
            hallViewModel.catchTalentTop(0, 0)


            // The adapter swap after the request still works, because the observer writes to
            // catchTalentTopAdapter whether or not it is attached.
            mBinding.rankingRecycler.adapter = catchTalentTopAdapter
        }

        // 记录
        mBinding.hallBestHistory.singleClick {

            mBinding.hallBestHistory.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 21f
            )
            mBinding.hallBestHistory.setTypeface(null, Typeface.BOLD)
            mBinding.hallTopTalent.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallTopTalent.setTypeface(null, Typeface.NORMAL)
            mBinding.hallRanking.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            mBinding.hallRanking.setTypeface(null, Typeface.NORMAL)


            mBinding.indicatorHallSpot.visibility = View.INVISIBLE

            mBinding.indicatorTopTalent.visibility = View.INVISIBLE

            mBinding.indicatorBestHistory.visibility = View.VISIBLE

            mBinding.hallFishType.visibility = View.VISIBLE
            mBinding.fishRecycler.visibility = View.VISIBLE


            mBinding.hallView.visibility = View.GONE
            mBinding.hallViewBottom.visibility = View.GONE
            mBinding.hallLinear.visibility = View.GONE
            mBinding.hallRankingTop.visibility = View.GONE
            mBinding.rankingRecycler.visibility = View.GONE
            mBinding.hallTopImg.visibility = View.GONE


            // Requests records for species id 1. Picking a species through hallFishType then
            // requests records for mFishSpeciesId instead.
            hallViewModel.wallCurrent(1)
        }

        // Created here because initObserver, which fills the dialog's content list, runs later in
        // onCreate.
        mSpeciesDialog = WheelPickerDialog.newInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
