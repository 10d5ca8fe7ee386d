/*
 * Binds equipment entries into cards with an image, a name and a nested two-column grid of
 * attribute labels. A selection box appears only in edit mode. setEditMode stores the mode and
 * rebinds all rows. For each row, convert refills the shared mEquipmentNameList and passes it to a
 * new EquipmentItemAdapter.
 */
package com.mivito.biz_community.equipment.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.EquipmentItemList
import com.mivito.biz_community.model.UserDetail

/**
 *Model: 装备列表适配器
 */
class ControlAdapter : BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.adapter_equ) {
    /**
     * Only 0 counts as default. Any other value passed to setEditMode shows the check boxes.
     */
    private var STATE_DEFAULT = 0
    var mEditMode = STATE_DEFAULT
    /**
     * A single list reused by every bind. It is cleared and refilled in convert, then given to
     * that row's inner adapter.
     */
    private val mEquipmentNameList: MutableList<EquipmentItemList> = ArrayList()

    init {
        // Both the check box and the whole card are registered, so the child-click listener can
        // tell by view id which one was tapped.
        addChildClickViewIds(R.id.adapter_check)
        addChildClickViewIds(R.id.adapter_equ_layout)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        item.imgUrl?.apply {
            holder.getView<ImageView>(R.id.adapter_equ_image).load(this) {
                error(R.mipmap.ic_photo_wrong)//加载失败的图片
                placeholder(R.mipmap.ic_photo_wrong)
            }
        }

        // GONE rather than INVISIBLE, so the box takes no space outside edit mode.
        if (mEditMode == STATE_DEFAULT) {

            //当编辑不可见时，把选中框隐藏
            holder.getView<AppCompatImageView>(R.id.adapter_check).visibility = View.GONE
        } else {
            holder.getView<AppCompatImageView>(R.id.adapter_check).visibility = View.VISIBLE

            if (!item.mCheck) {
                holder.getView<AppCompatImageView>(R.id.adapter_check).setBackgroundResource(R.mipmap.ic_check_not)
            } else if (item.mCheck) {
                holder.getView<AppCompatImageView>(R.id.adapter_check).setBackgroundResource(R.mipmap.ic_check_selected)
            }
        }


        holder.setText(R.id.adapter_equ_name, item.fishingBaitName)

        lateinit var adapter: EquipmentItemAdapter
        mEquipmentNameList.clear()

        // Labels go in a fixed order: bait weight, hook pairing, hook weight, water layer, hook
        // type, then bait type. The grid fills left to right, so six labels make three rows.
        if (item.baitWeight.toString().isNotEmpty()) mEquipmentNameList.add(EquipmentItemList("鱼饵重量:" + item.baitWeight + "g"))
        if (item.fishHookName.isNotEmpty()) mEquipmentNameList.add(EquipmentItemList("搭配鱼钩:" + item.fishHookName))
        if (item.fishHookWeight.toString().isNotEmpty()) mEquipmentNameList.add(EquipmentItemList("鱼钩重量:" + item.fishHookWeight + "g"))

        if (item.waterLayer.isNotEmpty()) mEquipmentNameList.add(EquipmentItemList("水层:" + item.waterLayer))

        if (item.hookType.isNotEmpty()) mEquipmentNameList.add(EquipmentItemList("钩型:" + item.hookType))

        when (item.baitMold) {
            0 -> {
                mEquipmentNameList.add(EquipmentItemList("鱼饵类型:软饵"))
            }
            1 -> {
                mEquipmentNameList.add(EquipmentItemList("鱼饵类型:硬饵"))
            }
        }

        //配置适配器
        adapter = EquipmentItemAdapter()
        //创建布局管理器
        val manager = GridLayoutManager(context, 2)
        // A new layout manager and adapter are set on each bind, so a recycled card never keeps
        // the previous entry's grid.
        holder.getView<RecyclerView>(R.id.equ_recyclerview).layoutManager = manager
        holder.getView<RecyclerView>(R.id.equ_recyclerview).adapter = adapter
        //设置数据
        adapter.setList(mEquipmentNameList)

    }

    /**
     * notifyDataSetChanged makes convert run again, so every visible box is shown or hidden to
     * match the new mode.
     */
    fun setEditMode(state: Int) {
        //设置编辑显示状态
        mEditMode = state
        //更新数据，才能更新View
        notifyDataSetChanged()//重绘界面
    }
}
