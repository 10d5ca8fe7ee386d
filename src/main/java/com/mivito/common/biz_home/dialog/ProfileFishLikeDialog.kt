/*
 * Shows a dimmed, top-anchored dialog that lists fish-species tags in wrapping rows. A caller gets
 * an instance from newInstance and fills the list through setData. convertView then sets up a
 * flexbox RecyclerView and hands that list to the adapter, so setData must come first.
 */
package com.mivito.common.biz_home.dialog

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 擅长/爱好鱼类 标签
 */
class ProfileFishLikeDialog constructor(): BaseDialog() {

    private lateinit var mAdapter: FishLikeDialogAdapter
    /**
     * setData fills this list and convertView passes it on, so the data can be set before the
     * dialog's view exists.
     */
    private val mFishLikeList = mutableListOf<String>()

    companion object {
        // The constructor stays public for the fragment framework; this is the way to get an
        // instance with its dim, top gravity and animation set.
        fun newInstance(): ProfileFishLikeDialog {
            val fragment = ProfileFishLikeDialog()
            fragment.setDimAmount(0.5f)
            fragment.setGravity(Gravity.TOP)
            fragment.setAnimStyle(R.style.ConfirmDialogAnim)
            return fragment
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_fish_like
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        mAdapter = FishLikeDialogAdapter()
        val recycleView = holder.getView<RecyclerView>(R.id.recycleView)
        (recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (recycleView.itemAnimator as SimpleItemAnimator).changeDuration = 0
        // Tags run left to right and start a new row when the current one is full. Each tag
        // stretches to the height of the tallest tag in its row.
        recycleView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            //设置主轴排列方式
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        recycleView.adapter = mAdapter
        mAdapter.setList(mFishLikeList)
    }

    fun setData(catchPreference: List<String>?):ProfileFishLikeDialog {
        mFishLikeList.clear()
        // Replaces any previous contents and keeps duplicates as given. A null argument throws
        // NullPointerException here.
        mFishLikeList.addAll(catchPreference!!)
        return this
    }
}
