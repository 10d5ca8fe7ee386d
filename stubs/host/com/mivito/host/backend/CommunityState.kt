/*
 * Backend stand-in (not part of the app): what the community part of the server keeps for one
 * run: posts (catches), comments, likes, follows, collects, forwards, reports, the users' baits
 * and equipment sets, fish releases and received release tasks. Held in Store.area(...).
 */
package com.mivito.host.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime

class CommunityState {

    /** A published catch. Posts are passed at once (review 1): the stand-in has no reviewer. */
    class Post(
        val id: Int,
        val uid: Int,
        val fishImg: String,
        val fishLength: Double,
        val fishSpeciesId: Int,
        val fishSpecies: String,
        val catchContent: String,
        val postCode: Int,
        val provinceCode: Int,
        val province: String,
        val city: String,
        val topics: List<Topic>,
        val created: LocalDateTime
    ) {
        var review = 1
        var memo = ""
        var forwardCount = 0
    }

    /** A label of a post (钓组搭配, 杆轮搭配, 线组搭配...). */
    class Topic(val id: Int, val title: String, val name: String, val content: String)

    /** A comment: headId 0 for a comment on the post, else the top comment it replies under. */
    class Comment(val id: Int, val postId: Int, val headId: Int, val uid: Int, val text: String, val created: LocalDateTime)

    data class Like(val uid: Int, val postId: Int)

    data class Follow(val follower: Int, val followee: Int)

    data class Collect(val uid: Int, val postId: Int)

    data class Forward(val uid: Int, val postId: Int)

    class Report(val id: Int, val uid: Int, val catchId: Int, val reasonIds: List<Int>, val content: String)

    /** One of a user's own baits. */
    class Bait(val id: Int, val uid: Int) {
        var baitMold = 0
        var fishingBaitName = ""
        var baitWeight = 0.0
        var fishHookName = ""
        var fishHookWeight = 0.0
        var waterLayer = ""
        var hookType = ""
        var imgUrl = ""
    }

    /** A custom item of an equipment set. */
    class CustomItem(val id: Int, val name: String, val details: String, val imgUrl: String)

    /**
     * An equipment set: boat, rod, main line and leader as the app's detail objects (an official
     * item's catalogue entry, or what the person typed for another brand), the user's baits by id.
     */
    class EquipmentSet(val id: Int, val uid: Int) {
        var name = ""
        var boat: JsonObject? = null
        var rod: JsonObject? = null
        var mainLine: JsonObject? = null
        var leader: JsonObject? = null
        var baitIds: List<Int> = emptyList()
        var customItems: List<CustomItem> = emptyList()
    }

    /** Fish fry a user released into the waters of a release record. */
    class Release(val id: Int, val uid: Int, val releaseRecordId: Int, val number: Int, val created: LocalDateTime)

    val posts = ArrayList<Post>()
    val comments = ArrayList<Comment>()
    val likes = LinkedHashSet<Like>()
    val follows = LinkedHashSet<Follow>()
    val collects = LinkedHashSet<Collect>()
    val forwards = ArrayList<Forward>()
    val reports = ArrayList<Report>()
    val baits = ArrayList<Bait>()
    val equipmentSets = ArrayList<EquipmentSet>()
    val releases = ArrayList<Release>()
    /** Release tasks a user has received the reward of: (uid, fishFryTaskId). */
    val receivedTasks = LinkedHashSet<Pair<Int, Int>>()
    /** Visits of each skill on top of the catalogue's count. */
    val skillVisits = HashMap<Int, Int>()
}
