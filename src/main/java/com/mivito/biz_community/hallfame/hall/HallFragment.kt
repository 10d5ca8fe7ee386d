/*
 * Shows a scrollable list of wall entries and a wheel picker for choosing a species, each backed
 * by its own ViewModel. onViewCreated starts both requests, subscribes to their results, then
 * builds the list and the picker. Atlas results fill mSpeciesItems, which feeds the picker. Wall
 * results fill mWallItems for HallAdapter and switch between an empty-state layout and the
 * RecyclerView. A click on centerLinear opens the picker, and the chosen name is written into
 * centerTxt.
 */
package com.mivito.biz_community.hallfame.hall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.FragmentHallFameBinding
import com.mivito.biz_community.hallfame.HallViewModel
import com.mivito.biz_community.hallfame.adapter.HallAdapter
import com.mivito.biz_community.model.WallCurrentList
import com.mivito.biz_community.sample.SampleViewModel
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HallFragment : Hilt_HallFragment(R.layout.fragment_hall_fame) {
    private val mBinding: FragmentHallFameBinding by FragmentBindingProperty(FragmentHallFameBinding::class.java)
    /**
     * Species names in the order received; the picker's selected position indexes this list, so it
     * must match the content handed to mSpeciesDialog.
     */
    private val mSpeciesItems = mutableListOf<String>()
    private val mViewModel: SampleViewModel by viewModels()
    private lateinit var mSpeciesDialog: WheelPickerDialog
    private val hallViewModel: HallViewModel by viewModels()
    private lateinit var hallAdapter: HallAdapter
    /**
     * Local copy of the latest wall result passed to the adapter; it is cleared and refilled on
     * each Success rather than appended to.
     */
    private val mWallItems = mutableListOf<WallCurrentList>()

    companion object {
        fun newInstance() = HallFragment()
    }

    /**
     * The order matters: both observers are registered before the adapter and dialog they touch
     * are created, and the requests start in initData and initAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserver()
        initAdapter()
        initEvent()
        initDialog()
    }

    private fun initAdapter() {
        // Requests the wall data with argument 1; the result reaches the adapter only through the
        // mWallCurrentObserver callback.
        hallViewModel.wallCurrent(1)
        hallAdapter = HallAdapter()
        val manager = LinearLayoutManager(requireContext())
        mBinding.hallFragRecycler.layoutManager = manager
        mBinding.hallFragRecycler.adapter = hallAdapter
    }

    private fun initObserver() {
        mViewModel.mAtlasParamListObserver.observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                // Cleared first so a second Success delivery (e.g. the view being recreated while
                // the ViewModel keeps its value) replaces the picker entries rather than
                // duplicating them.
                mSpeciesItems.clear()
                for (i in it.value.indices)
                    mSpeciesItems.add(it.value[i].fishSpecies)
                // mSpeciesDialog is assigned in initDialog, which onViewCreated calls after
                // initObserver; this relies on the atlas result never being delivered
                // synchronously during observe, or the lateinit access throws.
                mSpeciesDialog.setContentList(mSpeciesItems)
            }
        }
        // Each Success replaces the whole list and shows the RecyclerView, while DataEmpty shows
        // hallFragLayout instead; any other result leaves visibility as it was.
        hallViewModel.mWallCurrentObserver.observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                mWallItems.clear()
                mBinding.hallFragLayout.visibility = View.GONE
                mBinding.hallFragRecycler.visibility = View.VISIBLE
                mWallItems.addAll(it.value)
                hallAdapter.setList(mWallItems)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.hallFragLayout.visibility = View.VISIBLE
                mBinding.hallFragRecycler.visibility = View.GONE
            }
        }
    }

    private fun initEvent() {
        mBinding.centerLinear.singleClick {
            showSpeciesDialog()
        }
    }

    private fun showSpeciesDialog() {
        // When fragmentManager is null, the click does nothing and no picker is shown.
        fragmentManager?.let {
            mSpeciesDialog.setTitle("\u6e14\u83b7\u7c7b\u578b")
                .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                    override fun onCheck(dialog: BaseDialog, position: Int) {
                        // position indexes mSpeciesItems directly; it assumes the dialog's list is
                        // the same list passed in setContentList.
                        mBinding.centerTxt.text = mSpeciesItems[position]
                        dialog.dismiss()
                    }
                })
                .show(it)
        }
    }

    /**
     * One picker instance is created per view creation and reused for every open, keeping the
     * content list set by the atlas observer.
     */
    private fun initDialog() {
        mSpeciesDialog = WheelPickerDialog.newInstance()
    }

    /**
     * Starts the atlas request; its result reaches the picker only via mAtlasParamListObserver.
     */
    private fun initData() = mViewModel.atlasParamList()
}
