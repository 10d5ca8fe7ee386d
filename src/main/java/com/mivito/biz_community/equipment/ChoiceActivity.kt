/*
 * Lets the user pick one piece of equipment of the kind given by the "mType" extra, and hands it
 * back to the caller as an activity result. Kind 0x01 lists BoatDetailEntity items, 0x02 lists
 * RodDetailEntity items, and 0x03 and 0x04 both list LineDetailEntity items. The first tab shows a
 * list from EquipmentViewModel that can be filtered, and the second tab shows a form for free
 * entry. The filter buttons open ChoicePopupWindow and request type or series options; observers
 * fill the popup and also mTypeList or mSeriesList, which later turn a popup position into a
 * dataId for a filtered reload. Both paths end by putting KEY_TYPE_FLAG and the comma-joined
 * KEY_DATA_OTHER into an Intent, returning it with ResultCode.NEW_EQUIPMENT_FINISH, and finishing.
 */
package com.mivito.biz_community.equipment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityChoiceBinding
import com.mivito.biz_community.equipment.adapter.BaitAdapter
import com.mivito.biz_community.equipment.adapter.ChoiceAdapter
import com.mivito.biz_community.equipment.adapter.LineAdapter
import com.mivito.biz_community.equipment.adapter.RodAdapter
import com.mivito.biz_community.equipment.adapter.TabAdapter
import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.biz_community.pop.ChoicePopupWindow
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_CHOICE)
@AndroidEntryPoint
class ChoiceActivity : Hilt_ChoiceActivity(), TabAdapter.OnTabListener {

    // Inflates the layout and sets it as content view on first access
    private val mBinding by binding<ActivityChoiceBinding>()
    /**
     * Created in initView. Its listener is this activity, so taps on a tab arrive in
     * onTabSelected.
     */
    private var tabAdapter:TabAdapter?=null
    /**
     * Created in initView and then used with !! by the observers and click handlers, so initView
     * must run before any of them can fire.
     */
    private var popupWindow:ChoicePopupWindow?=null
    /**
     * Equipment kind taken from the "mType" extra. It picks the adapter, the request and the form
     * layout. If the extra is missing it stays 0, which matches no branch, so no list and no
     * request are set up.
     */
    private var mType = 0
    /**
     * Set to 1 only when the material row is tapped. The material observer then fills and shows
     * the wheel picker and sets it back to 0. Other material responses only update the popup.
     */
    private var flag = 0
    private val mViewModel by viewModels<EquipmentViewModel>()
    private var choiceAdapter:ChoiceAdapter?=null
    private var rodAdapter:RodAdapter?=null
    private var lineAdapter:LineAdapter?=null
    private var baitAdapter:BaitAdapter?=null
    /**
     * Titles of the two tabs. Position 0 is the official list and position 1 is the custom form,
     * as handled in onTabSelected.
     */
    private var tabTitles: MutableList<String> = mutableListOf("KastKing","其他品牌")
    /**
     * Holds the dataValue strings shown in the material wheel picker. showMaterialDialog reads it
     * by the picked position.
     */
    private val mMaterial:ArrayList<String> = ArrayList()
    private val mLine:ArrayList<LineDetailEntity> = ArrayList()
    /**
     * Type options in the order the popup shows them, with the "全部" entry at index 0. The popup's
     * onClick indexes this list by position.
     */
    private var mTypeList:ArrayList<DataTypeEntity> = ArrayList()
    private var mSeriesList:ArrayList<DataTypeEntity> = ArrayList()
    /**
     * Says which filter opened the popup: 0 for type, 1 for series. onClick reads it to decide
     * which query argument the picked dataId goes into.
     */
    private var mTypeSeries = 0
    /**
     * Assigned only in choiceFishingLine, so the material observer and showMaterialDialog depend
     * on tab 1 having been opened for a line kind first.
     */
    private lateinit var mMaterialDialog:WheelPickerDialog


    /**
     * The order of the init calls matters. initView creates the popup and reads mType, initAdapter
     * builds the adapters that initData attaches, and initEvent adds item listeners to those
     * adapters through ?., so a listener would silently not be added if the adapter were missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initView()
        initObserver()
        initAdapter()
        initData()
        initEvent()
    }

    /**
     * Builds all four adapters whatever the kind. Only the one that initData picks is attached to
     * choiceList.
     */
    private fun initAdapter() {
        choiceAdapter = ChoiceAdapter()
        rodAdapter = RodAdapter()
        lineAdapter = LineAdapter()
        baitAdapter = BaitAdapter()
        val manger = LinearLayoutManager(this)
        mBinding.choiceList.layoutManager = manger
    }

    /**
     * The four list observers share one pattern. Success shows choiceList, hides the choiceDefault
     * placeholder and replaces the adapter's data. DataEmpty swaps the two views. Any other result
     * leaves the screen unchanged.
     */
    private fun initObserver() {
        mViewModel.mBoatOfficialQueryObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value
                mBinding.choiceList.visibility = View.VISIBLE
                mBinding.choiceDefault.visibility = View.GONE
                choiceAdapter?.setList(data)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.choiceList.visibility = View.GONE
                mBinding.choiceDefault.visibility = View.VISIBLE
            }
        }

        mViewModel.mRodOfficialQueryObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value
                mBinding.choiceList.visibility = View.VISIBLE
                mBinding.choiceDefault.visibility = View.GONE
                rodAdapter?.setList(data)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.choiceList.visibility = View.GONE
                mBinding.choiceDefault.visibility = View.VISIBLE
            }
        }

        mViewModel.mBaitOfficialQueryObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value
                mBinding.choiceList.visibility = View.VISIBLE
                mBinding.choiceDefault.visibility = View.GONE
                baitAdapter?.setList(data)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.choiceList.visibility = View.GONE
                mBinding.choiceDefault.visibility = View.VISIBLE
            }
        }

        mViewModel.mLineOfficialListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value
                mBinding.choiceList.visibility = View.VISIBLE
                mBinding.choiceDefault.visibility = View.GONE
                lineAdapter?.setList(data)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.choiceList.visibility = View.GONE
                mBinding.choiceDefault.visibility = View.VISIBLE
            }
        }

        // Each option observer puts a "全部" entry with dataId 0 at the front, so picking position 0
        // sends 0 (or "0") as the filter. For example, boat type position 0 calls
        // boatOfficialQueryList("",0,0), the same call as the first load.
        mViewModel.mDataTypeObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value.toMutableList()
                data.add(0,DataTypeEntity(0,"全部"))
                mTypeList.addAll(data)
                popupWindow!!.setChoiceList(data)
            }
        }

        mViewModel.mDataSeriesObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value.toMutableList()
                data.add(0,DataTypeEntity(0,"全部"))
                mSeriesList.addAll(data)
                popupWindow!!.setChoiceList(data)
            }
        }
        mViewModel.mRodDataTypeObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value.toMutableList()
                data.add(0,DataTypeEntity(0,"全部"))
                mTypeList.addAll(data)
                popupWindow!!.setChoiceList(data)
            }
        }
        mViewModel.mRodDataSeriesObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value.toMutableList()
                data.add(0,DataTypeEntity(0,"全部"))
                mSeriesList.addAll(data)
                popupWindow!!.setChoiceList(data)
            }
        }
        // Material options are used in two ways. When the material row was tapped (flag 1), their
        // dataValue strings fill the wheel picker before "全部" is added, so the picker has no "全部"
        // entry. In every case they are then added to mTypeList and the popup.
        mViewModel.mMaterialQualityObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val data = it.value.toMutableList()
                if (flag == 1) {
                    mMaterial.clear()
                    for (index in 0 until data.size) {
                        mMaterial.add(index,data[index].dataValue)
                    }
                    mMaterialDialog.setContentList(mMaterial)
                    showMaterialDialog()
                    flag = 0
                }
                data.add(0,DataTypeEntity(0,"全部"))
                mTypeList.addAll(data)
                popupWindow!!.setChoiceList(data)
            }
        }
    }

    /**
     * Attaches the adapter for the kind and runs the query with no filters. Kinds 0x03 and 0x04
     * differ only in the second argument of lineOfficialList (0 or 1), and both hide the series
     * filter, so only the type filter can be used.
     */
    private fun initData() {
        when(mType) {
            0x01 -> {
                mBinding.choiceList.adapter = choiceAdapter
                mViewModel.boatOfficialQueryList("",0,0)
            }
            0x02 -> {
                mBinding.choiceList.adapter = rodAdapter
                mViewModel.rodOfficialQuery("","","")
            }
            0x03 -> {
                mBinding.choiceList.adapter = lineAdapter
                mViewModel.lineOfficialList("",0,"","")
                mBinding.choiceSeriesName.visibility = View.INVISIBLE
                mBinding.choiceSeries.visibility = View.INVISIBLE
            }
            0x04 -> {
                mBinding.choiceList.adapter = lineAdapter
                mViewModel.lineOfficialList("",1,"","")
                mBinding.choiceSeriesName.visibility = View.INVISIBLE
                mBinding.choiceSeries.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * flag 0 means type and 1 means series. Both line kinds (0x03, 0x04) fetch materials for
     * either flag.
     */
    private fun typeList(flag: Int) {
        // The parameter flag here is separate from the field flag. Boats and rods fetch types or
        // series to match it, while both line kinds fetch materials for either value, so materials
        // fill the type list.
        when(mType) {
            0x01 -> {
                if (flag == 0) {
                    mViewModel.dataType()
                }else if (flag == 1) {
                    mViewModel.dataSeries()
                }
            }

            0x02 -> {
                if (flag == 0) {
                    mViewModel.rodDataType()
                }else if (flag == 1) {
                    mViewModel.rodDataSeries()
                }
            }

            0x03, 0x04 -> {
                mViewModel.materialQuality()
            }
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }

        // Shows the popup before the options arrive. The matching observer then fills it through
        // setChoiceList. The arguments to showAsDropDown are an x offset of 50, a y offset of 0
        // and gravity 0, relative to choice_layout.
        mBinding.choiceType.singleClick {
            popupWindow!!.showAsDropDown(findViewById(R.id.choice_layout), 50,0,0)
            mTypeSeries = 0
            typeList(mTypeSeries)
        }

        mBinding.choiceSeries.singleClick {
            popupWindow!!.showAsDropDown(findViewById(R.id.choice_layout), 50,0,0)
            mTypeSeries = 1
            typeList(mTypeSeries)
        }

        // A tapped list item is returned at once. Its fields are joined with commas in a fixed
        // order of name, axes, speed ratio, line capacity, brake, weight and image URL, followed
        // by the boat id as KEY_DATA_ID.
        choiceAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as BoatDetailEntity
            val mIntent = Intent()
            mIntent.putExtra(KEY_DATA_OTHER,data.fishingBoatName + "," + data.axesNumber + "," + data.speedRatio
            + "," + data.lineCapacity + "," + data.brake + "," + data.boatWeight + "," + data.imgUrl)
            mIntent.putExtra(KEY_TYPE_FLAG,0x01)
            mIntent.putExtra(KEY_DATA_ID,data.fishingBoatId)
            setResult(ResultCode.NEW_EQUIPMENT_FINISH,mIntent)
            finish()
        }

        rodAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as RodDetailEntity
            val mIntent = Intent()
            mIntent.putExtra(KEY_DATA_OTHER,data.fishingRodName.toString() + "," + data.rodLength + "," + data.tonality
            + "," + data.strength + "," + data.guideRingsNumber + "," + data.rodWeight + "," + data.imgUrl)
            mIntent.putExtra(KEY_TYPE_FLAG,0x02)
            mIntent.putExtra(KEY_DATA_ID,data.fishingRodId)
            setResult(ResultCode.NEW_EQUIPMENT_FINISH,mIntent)
            finish()
        }

        // Both line kinds share this listener, so KEY_TYPE_FLAG is mType itself (0x03 or 0x04) and
        // not a fixed value. Four fields are sent: name, material, wire number and image URL.
        lineAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as LineDetailEntity
            val mIntent = Intent()
            mIntent.putExtra(KEY_DATA_OTHER,data.fishingLineName + "," + data.materialTexture + "," + data.wireNumber + "," + data.imgUrl)
            mIntent.putExtra(KEY_TYPE_FLAG,mType)
            mIntent.putExtra(KEY_DATA_ID,data.fishingLineId)
            mLine.add(data)
            setResult(ResultCode.NEW_EQUIPMENT_FINISH,mIntent)
            finish()
        }

        mBinding.choiceComplete.singleClick {
            completeChoice()
        }

        // Only asks for materials and sets flag. The picker opens later from the material
        // observer, once the response has arrived.
        mBinding.choiceOtherTweLayout.setOnClickListener {
            mViewModel.materialQuality()
            flag = 1
        }

        popupWindow!!.setOnItemClickListener(object : ChoicePopupWindow.OnItemClickListener {
            override fun setOnItemClick(v: View?) {
                popupWindow!!.dismiss()
            }
        })

        // The position is an index into the options the popup last received. Type picks fill the
        // second query slot and series picks fill the third, while the other slot stays empty (""
        // or 0), so only one filter applies at a time. Lines always use the type list, because the
        // series filter is hidden for them.
        popupWindow!!.setListener(object : ChoicePopupWindow.onItemClick{
            override fun onClick(position: Int) {
                when(mTypeSeries) {
                    0 ->
                        when(mType) {
                            0x01 -> {
                                mViewModel.boatOfficialQueryList("",mTypeList[position].dataId,0)
                            }
                            0x02 -> {
                                mViewModel.rodOfficialQuery("",mTypeList[position].dataId.toString(),"")
                            }
                            0x03 -> {
                                mViewModel.lineOfficialList("",0,mTypeList[position].dataId.toString(),"")
                            }
                            0x04 -> {
                                mViewModel.lineOfficialList("",1,mTypeList[position].dataId.toString(),"")
                            }
                        }
                    1 ->
                        when(mType) {
                            0x01 -> {
                                mViewModel.boatOfficialQueryList("",0,mSeriesList[position].dataId)
                            }
                            0x02 -> {
                                mViewModel.rodOfficialQuery("","",mSeriesList[position].dataId.toString())
                            }
                            0x03 -> {
                                mViewModel.lineOfficialList("",0,"",mSeriesList[position].dataId.toString())
                            }
                            0x04 -> {
                                mViewModel.lineOfficialList("",1,"",mSeriesList[position].dataId.toString())
                            }
                        }
                }
                popupWindow!!.dismiss()
            }
        })

    }

    /**
     * The form result requires only the brand name field. Every string ends with a comma where a
     * picked item's image URL would be, so the fields keep the same positions as a list pick. No
     * KEY_DATA_ID is sent.
     */
    private fun completeChoice() {
        if (mBinding.restBoat.text.toString().isEmpty()) {
            showToast("品牌名称未填")
            return
        }
        val mIntent = Intent()
        when(mType) {
            0x01 -> {
                mIntent.putExtra(KEY_TYPE_FLAG,0x01)
                mIntent.putExtra(KEY_DATA_OTHER,mBinding.restBoat.text.toString() + "," + mBinding.restAxes.text.toString()
                        + "," + mBinding.restRatio.text.toString() + "," + mBinding.restLine.text.toString() +
                        "," + mBinding.restBrake.text.toString() + "," + mBinding.restWeight.text.toString() + ",")
            }
            0x02 -> {
                mIntent.putExtra(KEY_TYPE_FLAG,0x02)
                // Rod entries reuse the boat input views, which onTabSelected relabels (钓性, 强度,
                // 导环数, 重量, 长度); they are sent in the picked rod's order: name, length,
                // tonality, strength, guide rings, weight, image.
                mIntent.putExtra(KEY_DATA_OTHER,mBinding.restBoat.text.toString() + "," + mBinding.restWeight.text.toString()
                        + "," + mBinding.restAxes.text.toString() + "," + mBinding.restRatio.text.toString() +
                        "," + mBinding.restLine.text.toString() + "," + mBinding.restBrake.text.toString() + ",")
            }
            // Kinds 0x03 and 0x04 build the same three-field string from the name, the material
            // chosen in the wheel picker and restLine. They differ only in KEY_TYPE_FLAG.
            0x03 -> {
                mIntent.putExtra(KEY_TYPE_FLAG,0x03)
                mIntent.putExtra(KEY_DATA_OTHER,mBinding.restBoat.text.toString() + "," + mBinding.choiceMaterial.text.toString()
                + "," + mBinding.restLine.text.toString() + ",")
            }
            0x04 -> {
                mIntent.putExtra(KEY_TYPE_FLAG,0x04)
                mIntent.putExtra(KEY_DATA_OTHER,mBinding.restBoat.text.toString() + "," + mBinding.choiceMaterial.text.toString()
                        + "," + mBinding.restLine.text.toString() + ",")
            }
        }
        setResult(ResultCode.NEW_EQUIPMENT_FINISH,mIntent)
        finish()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title bar is padded for the status bar, and the status bar uses dark icons.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Must run first in onCreate, since it creates popupWindow and reads mType, which every later
     * step uses. The label uses HTML so the required "*" is drawn in its own colour.
     */
    private fun initView() {
        tabAdapter = TabAdapter(this)
        mBinding.choiceRecycler.adapter = tabAdapter
        tabAdapter?.setData(tabTitles)
        tabAdapter?.setOnTabListener(this)
        popupWindow = ChoicePopupWindow(this)
        mType = intent.getIntExtra("mType",0)
        mBinding.choiceOtherName.text = Html.fromHtml("渔轮品牌名称 <font color='#FB5620'>*</font>")
    }

    /**
     * Extra keys shared by the activity that receives the result.
     */
    companion object {
        const val KEY_TYPE_FLAG = "key_type_flag"
        const val KEY_DATA_OTHER = "key_data_other"
        const val KEY_DATA_ID = "key_data_id"
    }

    /**
     * Tab 0 shows the official list. Tab 1 shows the custom form and its complete button, and
     * relabels the form for rods and lines. Kind 0x01 keeps the boat labels set up in initView.
     * The relabelling is not undone when switching back to tab 0. The method always returns true.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        when(position) {
            0 -> {
                mBinding.choiceKk.visibility = View.VISIBLE
                mBinding.choiceOther.visibility = View.GONE
                mBinding.choiceComplete.visibility = View.GONE
            }
            1 -> {
                mBinding.choiceKk.visibility = View.GONE
                mBinding.choiceOther.visibility = View.VISIBLE
                mBinding.choiceComplete.visibility = View.VISIBLE
                when(mType) {
                    0x02 -> {
                        mBinding.choiceOtherName.text = Html.fromHtml("鱼竿品牌名称 <font color='#FB5620'>*</font>")
                        mBinding.choiceOtherOne.text = "钓性"
                        mBinding.choiceOtherTwe.text = "强度"
                        mBinding.choiceOtherThree.text = "导环数"
                        mBinding.choiceOtherFore.text = "重量(g)"
                        mBinding.choiceOtherFive.text = "长度(m)"
                        mBinding.viewTwe.visibility = View.GONE
                    }
                    0x03 -> {
                        choiceFishingLine()
                    }
                    0x04 -> {
                        choiceFishingLine()
                    }
                }
            }
        }
        return true
    }

    /**
     * Creates a new wheel picker each time it runs. It hides every form row except name, material
     * and line number, and shows the material row whose tap triggers the material request.
     */
    private fun choiceFishingLine() {
        mMaterialDialog = WheelPickerDialog.newInstance()
        mBinding.choiceOtherName.text = Html.fromHtml("鱼线品牌名称 <font color='#FB5620'>*</font>")
        mBinding.choiceOtherOne.visibility = View.GONE
        mBinding.choiceOtherTwe.text = "材质"
        mBinding.choiceOtherThree.text = "线号"
        mBinding.choiceOtherTweLayout.visibility = View.VISIBLE
        mBinding.restAxes.visibility = View.GONE
        mBinding.restRatio.visibility = View.GONE
        mBinding.choiceOtherFore.visibility = View.GONE
        mBinding.restBrake.visibility = View.GONE
        mBinding.choiceOtherFive.visibility = View.GONE
        mBinding.restWeight.visibility = View.GONE
        mBinding.viewOne.visibility = View.GONE
        mBinding.viewTwe.visibility = View.GONE
        mBinding.viewThree.visibility = View.GONE
    }

    /**
     * Writes the picked string into choiceMaterial, which completeChoice then sends as the line's
     * material field. The position indexes mMaterial, which the material observer fills in the
     * same order as the dialog's content list.
     */
    private fun showMaterialDialog() {
        mMaterialDialog.setTitle("材质").setOnCheckListener(object : CheckDialogInterface.OnCheckListener{
            override fun onCheck(dialog: BaseDialog, position: Int) {
                mBinding.choiceMaterial.text = mMaterial[position]
                dialog.dismiss()
            }
        }).show(supportFragmentManager)
    }

}
