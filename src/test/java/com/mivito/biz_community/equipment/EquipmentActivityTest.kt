/*
 * Robolectric tests of the equipment screens reached from the me tab. They cover the list of sets
 * with manage mode and batch delete, set details, and the new-set form. The form tests use
 * catalogue items, a rod of another brand, picked baits and custom items with photos. The tests
 * also cover picking a set for a post, bait management, catalogue filters and the twenty-bait
 * limit. Each test seeds the backend's community state through helpers, drives the UI by view id
 * or text, and checks both the screen and what the backend stored.
 */
package com.mivito.biz_community.equipment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivito.AppTest
import com.mivito.biz_community.bait
import com.mivito.biz_community.community
import com.mivito.biz_community.equipmentSet
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
import com.mivito.biz_community.meTab
import com.mivito.biz_community.on
import com.mivito.biz_community.rows
import com.mivito.biz_community.takePhoto
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.biz_community.toast
import com.mivito.host.Phone
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquipmentActivityTest : AppTest() {

    /** From the me tab to my equipment sets. */
    private fun equipment() {
        // The me tab holds the entry to the equipment list.
        phone.meTab()
        phone.tapWait("ctl_equip")
        phone.on("EquipmentActivity")
    }

    /** Scrolls [list] to its row [position] and taps the view [id] in it, as a person does further down a list. */
    private fun Phone.tapRow(list: String, position: Int, id: String) {
        val rv = find(list) as RecyclerView
        // Only rows that have been laid out have a view holder, so the list is scrolled to the row
        // first.
        rv.scrollToPosition(position)
        find(list)
        // Fails the test if the row still has no holder at that position.
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // Turns the id name into the app's resource id and clicks the view inside that row. This
        // reaches rows that a text lookup over the whole screen would number differently.
        row.findViewById<View>(app.resources.getIdentifier(id, "id", app.packageName)).performClick()
        settle()
    }

    @Test
    fun mySetsListManageModeBatchDeleteAddAndOpenDetails() {
        val me = home()
        // The seeded sets are listed in creation order: A, B, C.
        val a = equipmentSet(me.id, "A")
        val b = equipmentSet(me.id, "B")
        equipmentSet(me.id, "C")
        equipment()
        assertEquals(listOf("当前拥有3套装备方案"), phone.texts("equ_number"))
        assertEquals(listOf("A", "B", "C"), phone.texts("adapter_equ_name"))

        // Enters manage mode. The check indexes count from 1, so 1 and 3 tick A and C.
        phone.tap("qeu_run")
        phone.tap("adapter_check", 1)
        phone.tap("adapter_check", 3)
        phone.tapWait("equ_delete")
        assertEquals("删除成功", toast())
        // The backend keeps only B, and the list shows only B.
        assertEquals(listOf(b), community.equipmentSets)
        assertEquals(listOf("B"), phone.texts("adapter_equ_name"))
        // Leaves manage mode so that a row tap opens details again.
        phone.tap("qeu_run")

        phone.tapWait("adapter_equ_layout")
        assertEquals(b.id, phone.on("EquipmentDetailsActivity").getInt("mEquId"))
        phone.back()
        phone.tapWait("mRightIv")
        // A new set opens the form with an mEquId of 0.
        assertEquals(0, phone.on("NewAddActivity").getInt("mEquId"))
        assertTrue(a !in community.equipmentSets)
    }

    @Test
    fun setDetailsShowEveryPartAndEditOpensTheFilledForm() {
        val me = home()
        // Mold 0 is a soft bait and 1 a hard one; both go into the set.
        val set = equipmentSet(me.id, "夜钓鳜鱼", bait(me.id, "软虫"), bait(me.id, "米诺", 1))
        equipment()
        phone.tapWait("adapter_equ_layout")
        assertEquals(listOf("KastKing Baitcaster BC-100"), phone.texts("new_details_boat_name"))
        assertEquals(listOf("KastKing Bass rod 1.98m"), phone.texts("new_details_name"))
        assertEquals(listOf("KastKing Braided PE 1.5#"), phone.texts("detail_line_fishingLineName"))
        assertEquals(listOf("KastKing Fluoro 碳线 3#"), phone.texts("details_front_fishingLineName"))
        assertEquals(listOf("鱼饵(2)"), phone.texts("detail_bait_text"))
        assertEquals(listOf("钳子"), phone.texts("new_other_Name"))

        // The edit button passes the set's id and opens the form with the name and baits already
        // filled.
        phone.tapWait("mRightTv")
        assertEquals(set.id, phone.on("NewAddActivity").getInt("mEquId"))
        assertEquals(listOf("夜钓鳜鱼"), phone.texts("new_qeu_edit"))
        assertEquals(listOf("软虫", "米诺"), phone.texts("choice_fishing_name"))
    }

    @Test
    fun aNewSetOfOfficialAndOtherBrandItemsBaitsAndACustomItemIsSavedAsPicked() {
        val me = home()
        val worm = bait(me.id, "软虫")
        val minnow = bait(me.id, "米诺", 1)
        // A third bait that is never picked, so the saved set must hold only the two ticked ones.
        bait(me.id, "铅头钩")
        equipment()
        phone.tapWait("mRightIv")
        phone.tapWait("new_fishing_boat")
        // The second catalogue boat, which is saved with boat id 102.
        phone.tapWait("KastKing Baitcaster BC-200")
        // a rod of another brand, typed into the form
        phone.tapWait("new_add_boat")
        phone.tap("其他品牌")
        // The fields do not map by their names: rest_weight ends up as rodLength 2.08, and
        // rest_brake ends up as rodWeight 118.0.
        phone.type("rest_boat", "Shimano Zodias")
        phone.type("rest_axes", "Fast")
        phone.type("rest_ratio", "ML")
        phone.type("rest_line", "9")
        phone.type("rest_brake", "118")
        phone.type("rest_weight", "2.08")
        phone.tapWait("choice_complete")
        assertEquals(listOf("钓性:Fast"), phone.texts("new_fishing_tonality"))
        phone.tapWait("new_fishing_line")
        phone.tapWait("KastKing Braided PE 1.5#")
        phone.tapWait("new_front_wire")
        phone.tapWait("KastKing Blend 碳线 2.5#")
        phone.tapWait("new_bait")
        // Ticks the first two bait rows, the soft and the hard bait.
        phone.tap("bait_list_box", 1)
        phone.tap("bait_list_box", 2)
        phone.tapWait("mRightTv")
        assertEquals(listOf("软虫", "米诺"), phone.texts("choice_fishing_name"))
        phone.tapWait("new_equ_other")
        phone.type("other_edit_name", "控鱼器")
        phone.type("et_summary", "带秤")
        phone.takePhoto("other_photo")
        phone.tapWait("other_sure")
        // saved first with no name: refused after the photo's upload; a second item is added and
        // the set saved again once named
        phone.tap("mRightTv")
        phone.idle()
        assertEquals("套装名称未填写", toast())
        phone.tapWait("new_equ_other")
        phone.type("other_edit_name", "抄网")
        phone.type("et_summary", "伸缩")
        phone.takePhoto("other_photo")
        phone.tapWait("other_sure")
        phone.type("new_qeu_edit", "春季鲈鱼")
        phone.tap("mRightTv")
        phone.idle()
        assertEquals("保存成功", toast())

        val set = community.equipmentSets.single()
        assertEquals(listOf("春季鲈鱼", 102, "Shimano Zodias"), listOf(set.name, set.boat!!.get("fishingBoatId").asInt, set.rod!!.get("fishingRodName").asString))
        // A fishingRodId of 0 marks the rod as not from the catalogue. Each key is read as the
        // type the backend stores it in.
        assertEquals(listOf(0, 2.08, "Fast", "ML", 9, 118.0), listOf("fishingRodId", "rodLength", "tonality", "strength", "guideRingsNumber", "rodWeight").map {
            val v = set.rod!!.get(it)
            if (it == "tonality" || it == "strength") v.asString else if (it.endsWith("Id") || it == "guideRingsNumber") v.asInt else v.asDouble
        })
        assertEquals(listOf(301, 304), listOf(set.mainLine!!.get("fishingLineId").asInt, set.leader!!.get("fishingLineId").asInt))
        // Baits are kept in the order they were picked.
        assertEquals(listOf(worm.id, minnow.id), set.baitIds)
        val (item, net) = set.customItems
        assertEquals(listOf("控鱼器", "带秤"), listOf(item.name, item.details))
        // The photo is uploaded and the item keeps the returned files URL.
        assertTrue(item.imgUrl, item.imgUrl.contains("/files/"))
        // each item keeps its own photo
        assertTrue(net.imgUrl, net.imgUrl.contains("/files/") && net.imgUrl != item.imgUrl)
        assertEquals(listOf("春季鲈鱼"), phone.texts("adapter_equ_name"))
        phone.tapWait("adapter_equ_layout")
        // Waits until the details have loaded before reading the boat name.
        assertEquals(listOf("KastKing Baitcaster BC-200"), phone.until("new_details_boat_name").texts("new_details_boat_name"))
        // The length label is built from rodLength, so it shows 2.08 from the field typed as the
        // weight.
        assertEquals(listOf("长度:2.08m"), phone.texts("new_details_rodLength"))
    }

    @Test
    fun aSetPickedForAPostFillsItsEquipment() {
        val me = home()
        equipmentSet(me.id, "A", bait(me.id, "软虫"))
        // The right text on the home screen opens post release. A dialog may come up first and is
        // dismissed if present.
        phone.tapWait("mRightTv")
        if (phone.find("btn_alert_dialog_cancel") != null) phone.tap("btn_alert_dialog_cancel")
        phone.tapWait("activity_equipment")
        phone.on("MyEquipmentActivity")
        // Picking a set returns to the release screen with the set's boat, rod, line and bait
        // filled in.
        phone.tapWait("adapter_equ_name")
        phone.on("ReleaseDynActivity")
        assertEquals(
            listOf("KastKing Baitcaster BC-100", "KastKing Bass rod 1.98m", "KastKing Braided PE 1.5#", "软虫"),
            listOf("re_round", "re_rod", "re_line", "re_bait").map { phone.texts(it).single() }
        )
    }

    @Test
    fun baitControlAddsEditsKeepingTheTypeAndDeletesInManageMode() {
        val me = home()
        equipment()
        phone.tapWait("equ_bait")
        phone.on("ControlBaitActivity")
        phone.tapWait("mRightIv")
        // Chooses the hard type, then a water layer, confirmed in its picker, and a photo before
        // saving.
        phone.tap("new_bait_choice")
        phone.tap("硬饵")
        phone.type("bait_edit_name", "米诺90")
        phone.type("bait_edit_hard", "12")
        phone.tap("new_bait_water")
        phone.tap("悬停")
        phone.tap("tv_confirm")
        phone.takePhoto("new_bait_photo")
        phone.tap("mRightTv")
        phone.idle()
        assertEquals("保存成功", toast())
        phone.tapWait("mRightIv")
        phone.tap("new_bait_choice")
        phone.tap("软饵")
        phone.type("bait_edit_name", "软虫")
        phone.type("bait_edit_weight", "5")
        // a soft bait without a photo still needs its hook
        phone.tap("mRightTv")
        assertEquals("未选择搭配鱼钩", toast())
        phone.type("bait_edit_hook", "曲柄钩")
        phone.tapWait("mRightTv")
        phone.on("ControlBaitActivity")
        assertEquals(listOf("当前有2个鱼饵"), phone.texts("control_number"))
        // Baits are stored in creation order, the hard one first.
        val (hard, soft) = community.baits
        assertEquals(listOf(1, 12.0, "悬停"), listOf(hard.baitMold, hard.baitWeight, hard.waterLayer))
        assertTrue(hard.imgUrl, hard.imgUrl.contains("/files/"))
        assertEquals(listOf(0, 5.0, "曲柄钩"), listOf(soft.baitMold, soft.baitWeight, soft.fishHookName))

        // editing opens with the bait's own type and values, and saves them back
        phone.tapWait("adapter_equ_layout", 1)
        // The first row is the hard bait, and its id reaches the form as mFishingBaitId.
        assertEquals(hard.id, phone.on("BaitActivity").getInt("mFishingBaitId"))
        assertEquals(listOf("硬饵"), phone.texts("new_bait_title"))
        // The weight comes back as a Double, so 12 shows as 12.0. until waits for the form to
        // fill.
        assertEquals(listOf("12.0"), phone.until("bait_edit_hard").texts("bait_edit_hard"))
        phone.type("bait_edit_hard", "14")
        phone.tapWait("mRightTv")
        // Saving the edit keeps mold 1 and stores the new weight.
        assertEquals(listOf(1, 14.0), listOf(hard.baitMold, hard.baitWeight))

        phone.tap("control_run")
        // Ticks the second row, the soft bait, leaving only the hard one.
        phone.tap("adapter_check", 2)
        phone.tapWait("control_delete")
        assertEquals("删除成功", toast())
        assertEquals(listOf(hard), community.baits)
        assertEquals(listOf("当前有1个鱼饵"), phone.texts("control_number"))
    }

    @Test
    fun officialListsFilterByTypeSeriesAndMaterial() {
        home()
        equipment()
        phone.tapWait("mRightIv")
        phone.tapWait("new_fishing_boat")
        fun names() = phone.texts("choice_text")
        // Four boats are shown before any filter is set.
        assertEquals(4, names().size)
        phone.tapWait("choice_type")
        phone.tapWait("水滴轮")
        assertEquals(listOf("KastKing Baitcaster BC-100", "KastKing Baitcaster BC-200"), names())
        phone.tapWait("choice_series")
        phone.tapWait("Series A")
        // The series result includes a reel of another type, so choosing a series replaces the
        // type filter rather than narrowing it.
        assertEquals(listOf("KastKing Baitcaster BC-100", "KastKing Round reel RR-30"), names())
        phone.back()

        // The rod list, filtered here by rod type.
        phone.tapWait("new_add_boat")
        phone.tapWait("choice_type")
        phone.tapWait("直柄竿")
        assertEquals(listOf("KastKing Bass rod 2.13m"), names())
        phone.back()

        // main line and leader filter by material
        phone.tapWait("new_fishing_line")
        assertEquals(2, names().size)
        phone.tapWait("choice_type")
        phone.tapWait("尼龙")
        assertEquals(listOf("KastKing Mono 尼龙 2#"), names())
        phone.back()
        phone.tapWait("new_front_wire")
        assertEquals(2, names().size)
        phone.tapWait("choice_type")
        phone.tapWait("PE")
        // No leader is made of this material, so the list is empty and the empty view is shown.
        assertEquals(emptyList<String>(), names())
        assertEquals(View.VISIBLE, phone.find("choice_default")?.visibility)
    }

    @Test
    fun atMostTwentyBaitsArePicked() {
        val me = home()
        // Twenty-one baits, one more than can be picked.
        repeat(21) { bait(me.id, "饵$it") }
        equipment()
        phone.tapWait("mRightIv")
        phone.tapWait("new_bait")
        // Ticks rows 0 to 19, bringing the counter in the button to 20.
        for (i in 0 until 20) phone.tapRow("bait_list", i, "bait_list_box")
        assertEquals(listOf("完成(20)"), phone.texts("mRightTv"))
        // The twenty-first tick is refused with a toast, and the count stays at 20.
        phone.tapRow("bait_list", 20, "bait_list_box")
        assertEquals("最多选择20个鱼饵", toast())
        // Unticking the first row drops the count to 19.
        phone.tapRow("bait_list", 0, "bait_list_box")
        assertEquals(listOf("完成(19)"), phone.texts("mRightTv"))
        phone.tapWait("mRightTv")
        phone.on("NewAddActivity")
        // The form lists exactly the 19 baits that were picked.
        assertEquals(19, phone.rows("new_choice"))
    }
}
