/*
 * Backend stand-in (not part of the app): the community endpoints (biz_community's CommunityApi):
 * posts published and read back, comments and replies, likes, follows, forwards, reports, users'
 * baits and equipment sets, uploads, hall of fame rankings computed from stored catches, the fish
 * release campaign, the species atlas and fishing skills. State lives in CommunityState; what the
 * app only reads comes from backend-data.json under "community".
 */
package com.mivito.host.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * Serves the app's community requests from shared mutable state that persists across requests,
 * fetched per call through state(c), combined with the read-only "community" section of the
 * catalogue. Handlers reject bad input by throwing ApiError(5000, message) and otherwise return
 * maps or lists. Public listings and rankings use only posts with review == 1, newest first.
 * Likes, collects and follows toggle: removing an existing pair, else adding it. Fry available for
 * release is the sum of rewards from received tasks minus what the user has already released.
 */
object CommunityRoutes {

    private const val PAGE_SIZE = 10
    private const val OTHER_REASON = "其它违规内容"
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd")

    private fun state(c: Call) = c.store().area(CommunityState::class) { CommunityState() }

    private fun catalogue(): JsonObject = Store.catalogue.getAsJsonObject("community") ?: JsonObject()

    private fun list(key: String): List<JsonObject> = catalogue().getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun release(): JsonObject = catalogue().getAsJsonObject("release") ?: JsonObject()

    private fun releaseList(key: String): List<JsonObject> = release().getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    /** A catalogue file path as the URL the server serves it under (comma-joined paths each). */
    private fun fileUrl(rel: String): String = rel.split(',').filter { it.isNotEmpty() }.joinToString(",") {
        if (it.startsWith("http")) it
        else System.getProperty("kastking.baseUrl", "http://127.0.0.1/api/").removeSuffix("api/") + "files/" + it
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.dbl(name: String): Double = get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    private fun <T> page(items: List<T>, pageNum: Int?): List<T> {
        val from = ((pageNum ?: 1).coerceAtLeast(1) - 1) * PAGE_SIZE
        return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + PAGE_SIZE))
    }

    private fun ids(s: String?): List<Int> = s.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }

    private fun user(c: Call, id: Int): Store.User? = c.store().users.firstOrNull { it.id == id }

    private fun species(): List<JsonObject> = list("species")

    private fun speciesByName(name: String?): JsonObject? = species().firstOrNull { it.str("fishSpecies") == name }

    fun register(b: Backend) {
        registerPosts(b)
        registerUsers(b)
        registerEquipment(b)
        registerHallOfFame(b)
        registerRelease(b)
        registerCatalogue(b)
    }

    // ---------------------------------------------------------------- posts, comments, likes

    private fun topics(p: CommunityState.Post) = p.topics.map {
        mapOf("id" to it.id, "title" to it.title, "name" to it.name, "content" to it.content)
    }

    /** A post as the app's DynamicQuery / CatchMyList / CatchUserList read it, seen by viewer. */
    private fun post(c: Call, p: CommunityState.Post, viewer: Int?): Map<String, Any?> {
        val s = state(c)
        val author = user(c, p.uid)
        return linkedMapOf(
            "id" to p.id,
            "fishImg" to p.fishImg,
            "fishLength" to p.fishLength,
            "fishSpecies" to p.fishSpecies,
            "catchContent" to p.catchContent,
            "province" to p.province,
            "city" to p.city,
            "likeCount" to s.likes.count { it.postId == p.id },
            "commentCount" to s.comments.count { it.postId == p.id },
            "forwardCount" to p.forwardCount,
            "likeFlag" to if (viewer != null && CommunityState.Like(viewer, p.id) in s.likes) 1 else 0,
            "hofTopicDraftAppVoList" to topics(p),
            "isAttention" to if (viewer != null && CommunityState.Follow(viewer, p.uid) in s.follows) 1 else 0,
            "isMyself" to if (viewer == p.uid) 1 else 0,
            "uid" to p.uid,
            "userName" to (author?.userName ?: ""),
            "avatarUrl" to (author?.avatarUrl ?: ""),
            "createDate" to p.created.format(TIME),
            "review" to p.review,
            "memo" to p.memo
        )
    }

    private fun postOf(c: Call, id: Int?): CommunityState.Post =
        state(c).posts.firstOrNull { it.id == id } ?: throw ApiError(5000, "动态不存在")

    /** Passed posts, newest first. */
    private fun passed(c: Call) = state(c).posts.filter { it.review == 1 }.sortedByDescending { it.created }

    private fun entity(c: Call, items: List<CommunityState.Post>, pageNum: Int?, viewer: Int?) =
        mapOf("total" to items.size, "list" to page(items, pageNum).map { post(c, it, viewer) })

    private fun registerPosts(b: Backend) {
        b.route("POST", "community/catch/publish") { c ->
            val me = c.user()
            val req = c.body()
            val fishImg = req.str("fishImg")
            if (fishImg.isEmpty()) throw ApiError(5000, "渔获图片不能为空")
            val species = species().firstOrNull { it.int("id") == req.int("fishSpeciesId") }
                ?: throw ApiError(5000, "渔获类型不能为空")
            val length = req.dbl("fishLength")
            if (length <= 0) throw ApiError(5000, "渔获长度不能为空")
            val postCode = req.int("postCode")
            val (province, city) = Regions.find(postCode.toString()) ?: throw ApiError(5000, "所属地区不能为空")
            val provinceCode = Regions.all().firstOrNull { it.get("province").asString == province }?.get("postCode")?.asInt ?: 0
            val s = state(c)
            val topics = req.getAsJsonArray("hofTopicDraftAppVoList")?.map { it.asJsonObject }
                ?.filter { it.str("content").isNotEmpty() }
                ?.map { CommunityState.Topic(c.store().newId(), it.str("title"), it.str("name"), it.str("content")) }
                ?: emptyList()
            s.posts.add(
                CommunityState.Post(
                    c.store().newId(), me.id, fishImg, length, species.int("id"), species.str("fishSpecies"),
                    req.str("catchContent"), postCode, provinceCode, province, city, topics, LocalDateTime.now()
                )
            )
            true
        }
        // queryType 0 every post, 1 the viewer's city, 2 the users the viewer follows, 3 the
        // viewer's province (nearby)
        b.route("GET", "community/catch/query") { c ->
            val me = c.userOrNull()
            val s = state(c)
            val cityCode = me?.postcode?.toIntOrNull()
            val provinceCode = cityCode?.let { code ->
                Regions.all().firstOrNull { p -> p.getAsJsonArray("childAddressList")?.any { it.asJsonObject.get("postCode").asInt == code } == true }
                    ?.get("postCode")?.asInt
            }
            val items = passed(c).filter { p ->
                when (c.int("queryType") ?: 0) {
                    1 -> cityCode != null && p.postCode == cityCode
                    2 -> me != null && CommunityState.Follow(me.id, p.uid) in s.follows
                    3 -> provinceCode != null && p.provinceCode == provinceCode
                    else -> true
                }
            }
            entity(c, items, c.int("pageNum"), me?.id)
        }
        b.route("GET", "community/catch/info") { c -> post(c, postOf(c, c.int("catchId")), c.userOrNull()?.id) }
        b.route("GET", "community/catch/my") { c ->
            val me = c.user()
            val mine = state(c).posts.filter { it.uid == me.id }.sortedByDescending { it.created }
            entity(c, mine, c.int("pageNum"), me.id)
        }
        // queryFlag 1 my posts, 2 the posts I liked, 3 the posts I collected
        b.route("GET", "community/dynamic/my") { c ->
            val me = c.user()
            val s = state(c)
            val items = when (c.int("queryFlag") ?: 1) {
                2 -> passed(c).filter { CommunityState.Like(me.id, it.id) in s.likes }
                3 -> passed(c).filter { CommunityState.Collect(me.id, it.id) in s.collects }
                else -> s.posts.filter { it.uid == me.id }.sortedByDescending { it.created }
            }
            entity(c, items, c.int("pageNum"), me.id)
        }
        b.route("GET", "community/catch/user/list") { c ->
            val uid = c.int("uid")
            val viewer = c.userOrNull()?.id
            passed(c).filter { it.uid == uid }.map { post(c, it, viewer) }
        }
        b.route("DELETE", "community/catch/del") { c ->
            val me = c.user()
            val p = postOf(c, c.int("catchId"))
            if (p.uid != me.id) throw ApiError(5000, "只能删除自己的渔获")
            val s = state(c)
            s.posts.remove(p)
            s.comments.removeAll { it.postId == p.id }
            s.likes.removeAll { it.postId == p.id }
            s.collects.removeAll { it.postId == p.id }
            true
        }
        b.route("POST", "community/catch/like/click") { c ->
            val me = c.user()
            val p = postOf(c, c.int("catchId"))
            val like = CommunityState.Like(me.id, p.id)
            val s = state(c)
            if (!s.likes.remove(like)) s.likes.add(like)
            true
        }
        b.route("POST", "community/collect/click") { c ->
            val me = c.user()
            val p = postOf(c, c.int("dynamicId"))
            val collect = CommunityState.Collect(me.id, p.id)
            val s = state(c)
            if (!s.collects.remove(collect)) s.collects.add(collect)
            true
        }
        b.route("POST", "community/catch/forward/click") { c ->
            val me = c.user()
            val p = postOf(c, c.int("catchId"))
            p.forwardCount++
            state(c).forwards.add(CommunityState.Forward(me.id, p.id))
            true
        }
        b.route("GET", "community/catch/comment/head/detail") { c ->
            val p = postOf(c, c.int("catchId"))
            val all = state(c).comments.filter { it.postId == p.id }.sortedBy { it.created }
            fun row(x: CommunityState.Comment): LinkedHashMap<String, Any?> {
                val u = user(c, x.uid)
                return linkedMapOf(
                    "id" to x.id, "comments" to x.text, "uid" to x.uid, "userName" to (u?.userName ?: ""),
                    "avatarUrl" to (u?.avatarUrl ?: ""), "createTime" to x.created.format(TIME)
                )
            }
            all.filter { it.headId == 0 }.map { head ->
                row(head).apply { put("childCommentList", all.filter { it.headId == head.id }.map { row(it) }) }
            }
        }
        b.route("POST", "community/catch/comment/head/insert") { c ->
            val me = c.user()
            val req = c.body()
            val text = req.str("comments").trim()
            if (text.isEmpty()) throw ApiError(5000, "请输入评论")
            val p = postOf(c, req.int("catchId"))
            state(c).comments.add(CommunityState.Comment(c.store().newId(), p.id, 0, me.id, text, LocalDateTime.now()))
            true
        }
        // a reply: headId is the comment replied to; a reply to a reply goes under the same top comment
        b.route("POST", "community/catch/comment/body/insert") { c ->
            val me = c.user()
            val req = c.body()
            val text = req.str("comments").trim()
            if (text.isEmpty()) throw ApiError(5000, "请输入评论")
            val s = state(c)
            val target = s.comments.firstOrNull { it.id == req.int("headId") } ?: throw ApiError(5000, "评论不存在")
            val headId = if (target.headId == 0) target.id else target.headId
            s.comments.add(CommunityState.Comment(c.store().newId(), target.postId, headId, me.id, text, LocalDateTime.now()))
            true
        }
        b.route("GET", "community/reason/all") { _ ->
            list("reportReasons").map { mapOf("reportReasonId" to it.int("reportReasonId"), "reasonContent" to it.str("reasonContent")) }
        }
        // a report needs at least one known reason, and a description with "其它违规内容"
        b.route("POST", "community/report/insert") { c ->
            val me = c.user()
            val req = c.body()
            val reasons = list("reportReasons")
            val reasonIds = ids(req.str("reportReasonIds"))
            if (reasonIds.isEmpty()) throw ApiError(5000, "请选择举报原因")
            if (reasonIds.size > 3) throw ApiError(5000, "最多选择3个")
            val chosen = reasonIds.map { id -> reasons.firstOrNull { it.int("reportReasonId") == id } ?: throw ApiError(5000, "举报原因不存在") }
            val content = req.str("reportContent").trim()
            if (chosen.any { it.str("reasonContent") == OTHER_REASON } && content.isEmpty()) throw ApiError(5000, "更多描述未填写")
            val catchId = req.int("catchId")
            if (catchId != 0) postOf(c, catchId)
            state(c).reports.add(CommunityState.Report(c.store().newId(), me.id, catchId, reasonIds, content))
            true
        }
        b.route("POST", "file/catch/upload") { c -> mapOf("url" to Files.save(c.parts.firstOrNull() ?: throw ApiError(5000, "no file"))) }
        b.route("POST", "file/upload/img") { c -> mapOf("url" to Files.save(c.parts.firstOrNull() ?: throw ApiError(5000, "no file"))) }
        b.route("POST", "file/batch/watermark/upload") { c ->
            if (c.parts.isEmpty()) throw ApiError(5000, "no file")
            c.parts.joinToString(",") { Files.save(it) }
        }
    }

    // ---------------------------------------------------------------- users and follows

    private fun registerUsers(b: Backend) {
        b.route("POST", "community/user/attention/click") { c ->
            val me = c.user()
            val other = user(c, c.int("uid") ?: 0)?.takeIf { !it.cancelled } ?: throw ApiError(5000, "用户不存在")
            if (other.id == me.id) throw ApiError(5000, "不能关注自己")
            val follow = CommunityState.Follow(me.id, other.id)
            val s = state(c)
            if (!s.follows.remove(follow)) s.follows.add(follow)
            true
        }
        b.route("GET", "app/user/home/info") { c ->
            val viewer = c.userOrNull()
            val u = user(c, c.int("uid") ?: 0)?.takeIf { !it.cancelled } ?: throw ApiError(5000, "用户不存在")
            val s = state(c)
            mapOf(
                "uid" to u.id,
                "phone" to if (viewer?.id == u.id) u.phone else "",
                "userName" to u.userName,
                "sex" to u.sex,
                "avatarUrl" to u.avatarUrl,
                "province" to u.province,
                "city" to u.city,
                "memo" to u.memo,
                "fishingAge" to u.fishingAge,
                "catchCount" to s.posts.count { it.uid == u.id && it.review == 1 },
                "attentionCount" to s.follows.count { it.follower == u.id },
                "fansCount" to s.follows.count { it.followee == u.id },
                "equipmentWarehouseCount" to s.equipmentSets.count { it.uid == u.id },
                "isMyself" to if (viewer?.id == u.id) 1 else 0,
                "attentionFlag" to if (viewer != null && CommunityState.Follow(viewer.id, u.id) in s.follows) 1 else 0
            )
        }
        // queryFlag 0 every user by nickname, 1 the users I follow, 2 my fans; attentionFlag 1 when
        // I follow the user
        b.route("GET", "app/user/query/attention/list") { c ->
            val me = c.user()
            val s = state(c)
            val keyword = c.param("keyword").orEmpty().trim()
            val people = c.store().users.filter { !it.cancelled }.filter { u ->
                when (c.int("queryFlag") ?: 0) {
                    1 -> CommunityState.Follow(me.id, u.id) in s.follows
                    2 -> CommunityState.Follow(u.id, me.id) in s.follows
                    else -> u.id != me.id
                }
            }.filter { keyword.isEmpty() || it.userName.contains(keyword, ignoreCase = true) }
            mapOf("total" to people.size, "list" to page(people, c.int("pageNum")).map { u ->
                mapOf(
                    "uid" to u.id, "userName" to u.userName, "avatarUrl" to u.avatarUrl, "sex" to u.sex,
                    "province" to u.province, "city" to u.city, "fishingAge" to u.fishingAge.toString(),
                    "attentionFlag" to if (CommunityState.Follow(me.id, u.id) in s.follows) 1 else 0
                )
            })
        }
    }

    // ---------------------------------------------------------------- baits and equipment sets

    private fun bait(x: CommunityState.Bait) = mapOf(
        "fishingBaitId" to x.id, "baitMold" to x.baitMold, "fishingBaitName" to x.fishingBaitName,
        "baitWeight" to x.baitWeight, "fishHookName" to x.fishHookName, "fishHookWeight" to x.fishHookWeight,
        "waterLayer" to x.waterLayer, "hookType" to x.hookType, "imgUrl" to x.imgUrl
    )

    private fun boat(o: JsonObject) = linkedMapOf<String, Any?>(
        "fishingBoatId" to o.int("fishingBoatId"), "fishingBoatName" to o.str("fishingBoatName"),
        "axesNumber" to o.str("axesNumber"), "speedRatio" to o.str("speedRatio"), "lineCapacity" to o.str("lineCapacity"),
        "brake" to o.str("brake"), "boatWeight" to o.int("boatWeight"), "imgUrl" to fileUrl(o.str("imgUrl"))
    )

    private fun rod(o: JsonObject) = linkedMapOf<String, Any?>(
        "fishingRodId" to o.int("fishingRodId"), "fishingRodName" to o.str("fishingRodName"), "rodLength" to o.dbl("rodLength"),
        "tonality" to o.str("tonality"), "strength" to o.str("strength"), "guideRingsNumber" to o.int("guideRingsNumber"),
        "rodWeight" to o.dbl("rodWeight"), "imgUrl" to fileUrl(o.str("imgUrl"))
    )

    private fun line(o: JsonObject, clematis: String? = null) = linkedMapOf<String, Any?>(
        "fishingLineId" to o.int("fishingLineId"), "fishingLineName" to o.str("fishingLineName"),
        "clematis" to (clematis ?: if (o.int("linePurposeType") == 1) "前导线" else "主线"),
        "materialTexture" to o.str("materialTexture"), "wireNumber" to o.str("wireNumber"),
        "linePurposeType" to o.int("linePurposeType"), "imgUrl" to fileUrl(o.str("imgUrl"))
    )

    /** An official item by id (catalogue entry), or what was typed for another brand (id 0). */
    private fun resolve(sent: JsonObject?, key: String, idName: String, nameField: String): JsonObject? {
        if (sent == null) return null
        val id = sent.int(idName)
        if (id != 0) {
            return list(key).firstOrNull { it.int(idName) == id }?.deepCopy() ?: throw ApiError(5000, "装备不存在")
        }
        if (sent.str(nameField).isEmpty()) return null
        return sent.deepCopy()
    }

    private fun setSummary(c: Call, set: CommunityState.EquipmentSet): Map<String, Any?> {
        val s = state(c)
        val baits = set.baitIds.mapNotNull { id -> s.baits.firstOrNull { it.id == id } }
        return linkedMapOf(
            "equipmentWarehouseId" to set.id,
            "equipmentWarehouseName" to set.name,
            "fishingBoatImgUrl" to (set.boat?.let { fileUrl(it.str("imgUrl")) } ?: ""),
            "fishingBoatName" to (set.boat?.str("fishingBoatName") ?: ""),
            "fishingRodName" to (set.rod?.str("fishingRodName") ?: ""),
            "fishingMainLineName" to (set.mainLine?.str("fishingLineName") ?: ""),
            "fishingPreambleLineName" to (set.leader?.str("fishingLineName") ?: ""),
            "fishingBaitNames" to baits.joinToString(",") { it.fishingBaitName },
            "fishingBaitName" to baits.joinToString(",") { it.fishingBaitName },
            "customEquipmentNames" to set.customItems.joinToString(",") { it.name }
        )
    }

    private fun setsOf(c: Call, uid: Int): Map<String, Any?> {
        val sets = state(c).equipmentSets.filter { it.uid == uid }
        return mapOf("total" to sets.size, "list" to sets.map { setSummary(c, it) })
    }

    private fun registerEquipment(b: Backend) {
        b.route("GET", "community/bait/user/list") { c ->
            val me = c.user()
            state(c).baits.filter { it.uid == me.id }.map { bait(it) }
        }
        b.route("GET", "community/bait/user/detail") { c ->
            val me = c.user()
            bait(state(c).baits.firstOrNull { it.id == c.int("fishingBaitId") && it.uid == me.id } ?: throw ApiError(5000, "鱼饵不存在"))
        }
        // fishingBaitId 0 adds a bait, another id changes that bait of mine
        b.route("POST", "community/bait/user/insert") { c ->
            val me = c.user()
            val req = c.body()
            if (req.str("fishingBaitName").isEmpty()) throw ApiError(5000, "鱼饵名称未填写")
            val s = state(c)
            val id = req.int("fishingBaitId")
            val x = if (id == 0) CommunityState.Bait(c.store().newId(), me.id).also { s.baits.add(it) }
            else s.baits.firstOrNull { it.id == id && it.uid == me.id } ?: throw ApiError(5000, "鱼饵不存在")
            x.baitMold = req.int("baitMold")
            x.fishingBaitName = req.str("fishingBaitName")
            x.baitWeight = req.str("baitWeight").toDoubleOrNull() ?: 0.0
            x.fishHookName = req.str("fishHookName")
            x.fishHookWeight = req.str("fishHookWeight").toDoubleOrNull() ?: 0.0
            x.waterLayer = req.str("waterLayer")
            x.hookType = req.str("hookType")
            // a change without a new photo keeps the one it had
            req.str("imgUrl").takeIf { it.isNotEmpty() }?.let { x.imgUrl = it }
            true
        }
        b.route("DELETE", "community/bait/del/batch") { c ->
            val me = c.user()
            val gone = ids(c.param("fishingBaitIds")).toSet()
            if (gone.isEmpty()) throw ApiError(5000, "请选择要删除的鱼饵")
            state(c).baits.removeAll { it.uid == me.id && it.id in gone }
            true
        }
        b.route("GET", "community/warehouse/my") { c -> setsOf(c, c.user().id) }
        b.route("GET", "community/warehouse/user") { c -> setsOf(c, c.int("userId") ?: 0) }
        b.route("GET", "community/warehouse/detail") { c ->
            val s = state(c)
            val set = s.equipmentSets.firstOrNull { it.id == c.int("equipmentWarehouseId") } ?: throw ApiError(5000, "装备不存在")
            linkedMapOf(
                "equipmentWarehouseId" to set.id,
                "equipmentWarehouseName" to set.name,
                "epFishingBoatDetailAppVo" to set.boat?.let { boat(it) },
                "epFishingRodDetailAppVo" to set.rod?.let { rod(it) },
                "epMainFishingLineDetailAppVo" to set.mainLine?.let { line(it, "主线") },
                "epPreambleFishingLineDetailAppVo" to set.leader?.let { line(it, "前导线") },
                "epFishingBaitDetailAppVoList" to set.baitIds.mapNotNull { id -> s.baits.firstOrNull { it.id == id } }.map { bait(it) },
                "epCustomEquipmentDetailAppVoList" to set.customItems.map {
                    mapOf("customEquipmentId" to it.id, "customEquipmentName" to it.name, "parameterDetails" to it.details, "imgUrl" to it.imgUrl)
                }
            )
        }
        // equipmentWarehouseId 0 adds a set, another id changes that set of mine; official items
        // are taken from the catalogue by their id
        b.route("POST", "community/warehouse/insert") { c ->
            val me = c.user()
            val req = c.body()
            val s = state(c)
            val name = req.str("equipmentWarehouseName")
            if (name.isEmpty()) throw ApiError(5000, "套装名称未填写")
            val boat = resolve(req.getAsJsonObject("epFishingBoatDetailAppVo"), "boats", "fishingBoatId", "fishingBoatName")
                ?: throw ApiError(5000, "未选择渔轮")
            val rod = resolve(req.getAsJsonObject("epFishingRodDetailAppVo"), "rods", "fishingRodId", "fishingRodName")
                ?: throw ApiError(5000, "未选择鱼竿")
            val mainLine = resolve(req.getAsJsonObject("epMainFishingLineDetailAppVo"), "lines", "fishingLineId", "fishingLineName")
                ?: throw ApiError(5000, "未选择主线")
            val leader = resolve(req.getAsJsonObject("epPreambleFishingLineDetailAppVo"), "lines", "fishingLineId", "fishingLineName")
            val baitIds = req.getAsJsonArray("epFishingBaitDetailAppVoList")?.map { it.asJsonObject.int("fishingBaitId") }?.distinct() ?: emptyList()
            if (baitIds.isEmpty()) throw ApiError(5000, "未选择鱼饵")
            if (baitIds.any { id -> s.baits.none { it.id == id && it.uid == me.id } }) throw ApiError(5000, "鱼饵不存在")
            val custom = req.getAsJsonArray("epCustomEquipmentDetailAppVoList")?.map { it.asJsonObject }?.map {
                CommunityState.CustomItem(
                    it.int("customEquipmentId").takeIf { id -> id != 0 } ?: c.store().newId(),
                    it.str("customEquipmentName"), it.str("parameterDetails"), it.str("imgUrl")
                )
            } ?: emptyList()
            val id = req.int("equipmentWarehouseId")
            val set = if (id == 0) CommunityState.EquipmentSet(c.store().newId(), me.id).also { s.equipmentSets.add(it) }
            else s.equipmentSets.firstOrNull { it.id == id && it.uid == me.id } ?: throw ApiError(5000, "装备不存在")
            set.name = name
            set.boat = boat
            set.rod = rod
            set.mainLine = mainLine
            set.leader = leader
            set.baitIds = baitIds
            set.customItems = custom
            true
        }
        b.route("DELETE", "community/warehouse/del/batch") { c ->
            val me = c.user()
            val gone = ids(c.param("equipmentWarehouseIds")).toSet()
            if (gone.isEmpty()) throw ApiError(5000, "请选择要删除的装备")
            state(c).equipmentSets.removeAll { it.uid == me.id && it.id in gone }
            true
        }
        // recommended sets for a species: the sets of the anglers who caught it, newest catch first
        b.route("GET", "community/warehouse/atlas/combination") { c ->
            val s = state(c)
            val anglers = passed(c).filter { it.fishSpecies == c.param("fishType") }.map { it.uid }.distinct()
            anglers.flatMap { uid -> s.equipmentSets.filter { it.uid == uid } }.map { setSummary(c, it) }
        }

        // the official catalogue, filtered by the request (0 or "" is no filter)
        fun dataType(key: String) = list(key).map { mapOf("dataId" to it.int("dataId"), "dataValue" to it.str("dataValue")) }
        b.route("GET", "community/boat/data/type") { dataType("boatTypes") }
        b.route("GET", "community/boat/data/series") { dataType("boatSeries") }
        b.route("GET", "community/rod/data/type") { dataType("rodTypes") }
        b.route("GET", "community/rod/data/series") { dataType("rodSeries") }
        b.route("GET", "community/line/data/material/quality") { dataType("lineMaterials") }
        fun matches(o: JsonObject, field: String, wanted: String?): Boolean {
            val w = wanted?.trim()?.toIntOrNull() ?: 0
            return w == 0 || o.int(field) == w
        }
        fun named(o: JsonObject, field: String, keyword: String?) = keyword.isNullOrBlank() || o.str(field).contains(keyword.trim(), ignoreCase = true)
        b.route("POST", "community/boat/official/query") { c ->
            list("boats").filter {
                named(it, "fishingBoatName", c.param("keyword")) && matches(it, "boatTypeId", c.param("boatTypeId")) &&
                    matches(it, "boatSeriesId", c.param("boatSeriesId"))
            }.map { boat(it) }
        }
        b.route("POST", "community/rod/official/query") { c ->
            list("rods").filter {
                named(it, "fishingRodName", c.param("keyword")) && matches(it, "rodTypeId", c.param("rodTypeId")) &&
                    matches(it, "rodSeriesId", c.param("rodSeriesId"))
            }.map { rod(it) }
        }
        b.route("POST", "community/line/official/query") { c ->
            list("lines").filter {
                named(it, "fishingLineName", c.param("keyword")) && it.int("linePurposeType") == (c.int("linePurposeType") ?: 0) &&
                    matches(it, "lineTypeId", c.param("lineTypeId")) && matches(it, "lineModelId", c.param("lineModelId"))
            }.map { line(it) }
        }
        b.route("POST", "community/bait/official/query") { c ->
            list("baits").filter { named(it, "fishingBaitName", c.param("keyword")) && matches(it, "baitTypeId", c.param("baitTypeId")) }
                .map { mapOf("fishingBaitId" to it.int("fishingBaitId"), "fishingBaitName" to it.str("fishingBaitName"), "imgUrl" to fileUrl(it.str("imgUrl"))) }
        }
        b.route("GET", "community/boat/detail") { c ->
            boat(list("boats").firstOrNull { it.int("fishingBoatId") == c.int("fishingBoatId") } ?: throw ApiError(5000, "装备不存在"))
        }
        b.route("GET", "community/rod/detail") { c ->
            rod(list("rods").firstOrNull { it.int("fishingRodId") == c.int("fishingRodId") } ?: throw ApiError(5000, "装备不存在"))
        }
        b.route("GET", "community/line/detail") { c ->
            line(list("lines").firstOrNull { it.int("fishingLineId") == c.int("fishingLineId") } ?: throw ApiError(5000, "装备不存在"))
        }
        b.route("GET", "community/bait/detail") { c ->
            val o = list("baits").firstOrNull { it.int("fishingBaitId") == c.int("fishingBaitId") } ?: throw ApiError(5000, "装备不存在")
            mapOf(
                "fishingBaitId" to o.int("fishingBaitId"), "fishingBaitName" to o.str("fishingBaitName"), "baitWeight" to o.dbl("baitWeight"),
                "baitLength" to o.dbl("baitLength"), "waterLayer" to o.str("waterLayer"), "fishingType" to o.str("fishingType"),
                "imgUrl" to fileUrl(o.str("imgUrl"))
            )
        }
    }

    // ---------------------------------------------------------------- hall of fame and atlas

    /**
     * The period of a ranking as HallFameActivity sends it: queryType 2 a week ("yyyy.MM.dd-..."
     * from its Monday), 1 a month ("yyyy.MM.01"), 0 a year ("yyyy.01.01"); no date is the
     * current one. Returns [start, end).
     */
    private fun period(queryType: Int, dateStr: String?): Pair<LocalDate, LocalDate> {
        val m = Regex("(\\d{4})(?:\\.(\\d{1,2}))?(?:\\.(\\d{1,2}))?").find(dateStr.orEmpty())
        val today = LocalDate.now()
        val date = m?.let {
            LocalDate.of(it.groupValues[1].toInt(), it.groupValues[2].toIntOrNull() ?: 1, it.groupValues[3].toIntOrNull() ?: 1)
        }
        return when (queryType) {
            2 -> {
                val start = date ?: today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                start to start.plusWeeks(1)
            }
            1 -> {
                val start = (date ?: today).withDayOfMonth(1)
                start to start.plusMonths(1)
            }
            else -> {
                val start = (date ?: today).withDayOfYear(1)
                start to start.plusYears(1)
            }
        }
    }

    /** Each angler's longest catch among posts, longest first. */
    private fun bestPerAngler(posts: List<CommunityState.Post>) =
        posts.groupBy { it.uid }.map { (_, own) -> own.maxByOrNull { it.fishLength }!! }.sortedByDescending { it.fishLength }

    private fun registerHallOfFame(b: Backend) {
        b.route("GET", "community/catch/ranking/query") { c ->
            val (start, end) = period(c.int("queryType") ?: 0, c.param("dateStr"))
            val postcode = c.int("postcode") ?: 0
            val posts = passed(c).filter {
                it.fishSpeciesId == (c.int("fishSpeciesId") ?: 0) &&
                    (postcode == 0 || it.postCode == postcode || it.provinceCode == postcode) &&
                    !it.created.toLocalDate().isBefore(start) && it.created.toLocalDate().isBefore(end)
            }
            bestPerAngler(posts).mapIndexed { i, p ->
                val u = user(c, p.uid)
                mapOf(
                    "uid" to p.uid, "userName" to (u?.userName ?: ""), "avatarUrl" to (u?.avatarUrl ?: ""),
                    "fishLength" to p.fishLength, "province" to p.province, "city" to p.city, "rank" to i + 1
                )
            }
        }
        // the anglers with the most catches in a month (year 0 / month 0: this month)
        b.route("GET", "community/catch/talent/top") { c ->
            val now = LocalDate.now()
            val year = c.int("year")?.takeIf { it != 0 } ?: now.year
            val month = c.int("month")?.takeIf { it != 0 } ?: now.monthValue
            passed(c).filter { it.created.year == year && it.created.monthValue == month }
                .groupBy { it.uid }.entries.sortedByDescending { it.value.size }
                .mapIndexed { i, (uid, own) ->
                    val u = user(c, uid)
                    mapOf("uid" to uid, "userName" to (u?.userName ?: ""), "avatarUrl" to (u?.avatarUrl ?: ""), "rank" to i + 1, "number" to own.size)
                }
        }
        b.route("GET", "community/catch/history/best") { c ->
            bestPerAngler(passed(c).filter { it.fishSpeciesId == c.int("fishSpeciesId") }).mapIndexed { i, p ->
                val u = user(c, p.uid)
                mapOf(
                    "uid" to p.uid, "userName" to (u?.userName ?: ""), "avatarUrl" to (u?.avatarUrl ?: ""),
                    "fishingAge" to (u?.fishingAge ?: 0), "fishImg" to p.fishImg, "fishLength" to p.fishLength, "rank" to i + 1
                )
            }
        }
        // the weeks of a year, Monday to Sunday from its first Monday; a week that ends in the next
        // year carries that year in its label
        b.route("GET", "community/home/date/week") { c ->
            val year = c.param("selectYear")?.trim()?.toIntOrNull() ?: LocalDate.now().year
            val label = DateTimeFormatter.ofPattern("MM.dd")
            val weeks = ArrayList<String>()
            var monday = LocalDate.of(year, 1, 1).with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY))
            while (monday.year == year) {
                val sunday = monday.plusDays(6)
                weeks.add(monday.format(label) + "-" + if (sunday.year == year) sunday.format(label) else sunday.format(DAY))
                monday = monday.plusWeeks(1)
            }
            mapOf("yearStr" to year.toString(), "monthStr" to (1..12).joinToString(",") { "%02d".format(it) }, "weekStr" to weeks.joinToString(","))
        }
        b.route("GET", "community/fish/species/array") { _ ->
            species().map { mapOf("id" to it.int("id"), "fishSpecies" to it.str("fishSpecies")) }
        }
        b.route("GET", "community/atlas/all") { _ ->
            val all = species()
            mapOf("total" to all.size, "list" to all.map {
                mapOf(
                    "fishId" to it.int("id"), "fishName" to it.str("fishSpecies"), "imgListUrl" to fileUrl(it.str("imgListUrl")),
                    "profile" to it.str("profile"), "hrefUrl" to fileUrl(it.str("hrefUrl"))
                )
            })
        }
        b.route("GET", "community/dynamic/max/fish") { c ->
            passed(c).filter { it.fishSpecies == c.param("fishType") }.maxOfOrNull { it.fishLength }
        }
        // the angler of the longest catch of a species, and this month's best anglers of it
        b.route("GET", "community/dynamic/celebrity/list") { c ->
            val posts = passed(c).filter { it.fishSpecies == c.param("fishType") }
            val top = posts.maxByOrNull { it.fishLength }
            fun topic(p: CommunityState.Post, title: String) = p.topics.firstOrNull { it.title == title }?.content ?: ""
            val now = LocalDate.now()
            mapOf(
                "maxCelebrityTop" to top?.let { p ->
                    val u = user(c, p.uid)
                    mapOf(
                        "userId" to p.uid, "nickName" to (u?.userName ?: ""), "avatar" to (u?.avatarUrl ?: ""),
                        "fishingAge" to (u?.fishingAge ?: 0), "imgListUrl" to p.fishImg, "fishLength" to p.fishLength,
                        "fishingTime" to p.created.format(TIME), "rodWheelCollocation" to topic(p, "杆轮搭配"),
                        "baitLineCollocation" to listOf(topic(p, "钓组搭配"), topic(p, "线组搭配")).filter { it.isNotEmpty() }.joinToString("+")
                    )
                },
                "monthCelebrityTopList" to bestPerAngler(posts.filter { it.created.year == now.year && it.created.monthValue == now.monthValue }).map { p ->
                    val u = user(c, p.uid)
                    mapOf("userId" to p.uid, "nickName" to (u?.userName ?: ""), "avatar" to (u?.avatarUrl ?: ""), "fishingAge" to (u?.fishingAge ?: 0), "imgListUrl" to p.fishImg)
                }
            )
        }
    }

    // ---------------------------------------------------------------- fish release campaign

    private fun records(): List<Pair<JsonObject, JsonObject>> = releaseList("stages").flatMap { stage ->
        stage.getAsJsonArray("records")?.map { stage to it.asJsonObject } ?: emptyList()
    }

    private fun waters(id: Int): JsonObject? = releaseList("waters").firstOrNull { it.int("watersId") == id }

    /** A task's state for a user: 2 reward received, 1 done and ready to receive, 0 to do. */
    private fun taskStatus(c: Call, uid: Int, task: JsonObject): Int {
        val s = state(c)
        if ((uid to task.int("fishFryTaskId")) in s.receivedTasks) return 2
        val done = when (task.str("taskSign")) {
            "publish" -> s.posts.any { it.uid == uid }
            "share" -> s.forwards.any { it.uid == uid }
            "follow" -> s.follows.any { it.follower == uid }
            "comment" -> s.comments.any { it.uid == uid }
            else -> false
        }
        return if (done) 1 else 0
    }

    private fun fryReceived(c: Call, uid: Int): Int = releaseList("tasks")
        .filter { (uid to it.int("fishFryTaskId")) in state(c).receivedTasks }.sumOf { it.int("taskReward") }

    private fun released(c: Call, uid: Int): Int = state(c).releases.filter { it.uid == uid }.sumOf { it.number }

    /** Anglers by the fry they released (into one record set, or all), most first. */
    private fun releaseRanking(c: Call, recordIds: Set<Int>? = null) = state(c).releases
        .filter { recordIds == null || it.releaseRecordId in recordIds }
        .groupBy { it.uid }.entries.sortedByDescending { e -> e.value.sumOf { it.number } }
        .mapIndexed { i, (uid, own) ->
            val u = user(c, uid)
            mapOf("topNumber" to i + 1, "sumReleaseNumber" to own.sumOf { it.number }, "userId" to uid, "nickName" to (u?.userName ?: ""), "avatar" to (u?.avatarUrl ?: ""))
        }

    private fun registerRelease(b: Backend) {
        b.route("GET", "community/release/home/data") { c ->
            val me = c.user()
            val s = state(c)
            val stage = releaseList("stages").lastOrNull { it.get("current")?.asBoolean == true }
            mapOf(
                "userAcquireReward" to fryReceived(c, me.id),
                "userReleaseRecordCount" to s.releases.count { it.uid == me.id },
                "userReleaseNumber" to released(c, me.id),
                "releaseStageHomeAppVo" to stage?.let { st ->
                    mapOf(
                        "releaseStageId" to st.int("releaseStageId"), "stageTitle" to st.str("stageTitle"),
                        "startDate" to st.str("startDate"), "endDate" to st.str("endDate"),
                        "epReleaseRecordHomeAppVoList" to (st.getAsJsonArray("records")?.map { it.asJsonObject } ?: emptyList()).map { r ->
                            val w = waters(r.int("watersId"))
                            mapOf(
                                "releaseRecordId" to r.int("releaseRecordId"), "planNumber" to r.int("planNumber"),
                                "actualNumber" to r.int("actualNumber") + s.releases.filter { it.releaseRecordId == r.int("releaseRecordId") }.sumOf { it.number },
                                "watersId" to r.int("watersId"), "watersName" to (w?.str("watersName") ?: ""), "resourceUrl" to fileUrl(w?.str("resourceUrl") ?: "")
                            )
                        }
                    )
                },
                "historyReleaseTopList" to releaseRanking(c).take(10)
            )
        }
        b.route("GET", "community/release/total/ranking") { c ->
            val ranking = releaseRanking(c)
            mapOf("total" to ranking.size, "list" to ranking)
        }
        b.route("GET", "community/task/user") { c ->
            val me = c.user()
            releaseList("tasks").map {
                mapOf(
                    "fishFryTaskId" to it.int("fishFryTaskId"), "taskDesc" to it.str("taskDesc"), "taskSign" to it.str("taskSign"),
                    "taskReward" to it.int("taskReward"), "androidJumpPage" to it.str("androidJumpPage"), "iosJumpPage" to it.str("iosJumpPage"),
                    "taskStatus" to taskStatus(c, me.id, it)
                )
            }
        }
        b.route("POST", "community/task/receive") { c ->
            val me = c.user()
            val task = releaseList("tasks").firstOrNull { it.int("fishFryTaskId") == c.int("fishFryTaskId") } ?: throw ApiError(5000, "任务不存在")
            when (taskStatus(c, me.id, task)) {
                0 -> throw ApiError(5000, "任务未完成")
                2 -> throw ApiError(5000, "奖励已领取")
            }
            state(c).receivedTasks.add(me.id to task.int("fishFryTaskId"))
            true
        }
        // releasing fry into a record of the current stage, out of the fry the tasks gave
        b.route("POST", "community/release/doing") { c ->
            val me = c.user()
            val number = c.int("releaseNumber") ?: 0
            if (number <= 0) throw ApiError(5000, "请输入放流数量")
            val (stage, record) = records().firstOrNull { it.second.int("releaseRecordId") == c.int("releaseRecordId") } ?: throw ApiError(5000, "放流记录不存在")
            if (stage.get("current")?.asBoolean != true) throw ApiError(5000, "放流已结束")
            if (fryReceived(c, me.id) - released(c, me.id) < number) throw ApiError(5000, "鱼苗不足")
            state(c).releases.add(CommunityState.Release(c.store().newId(), me.id, record.int("releaseRecordId"), number, LocalDateTime.now()))
            true
        }
        b.route("GET", "community/waters/past/release") { _ ->
            releaseList("stages").filter { it.get("current")?.asBoolean != true }
                .flatMap { st -> st.getAsJsonArray("records")?.map { it.asJsonObject.int("watersId") } ?: emptyList() }
                .distinct().mapNotNull { waters(it) }.map { mapOf("watersId" to it.int("watersId"), "watersName" to it.str("watersName")) }
        }
        b.route("GET", "community/waters/user/release") { c ->
            val me = c.user()
            val recordIds = state(c).releases.filter { it.uid == me.id }.map { it.releaseRecordId }.toSet()
            records().filter { it.second.int("releaseRecordId") in recordIds }.map { it.second.int("watersId") }
                .distinct().mapNotNull { waters(it) }.map { mapOf("watersId" to it.int("watersId"), "watersName" to it.str("watersName")) }
        }
        // the release records of some waters (0: all), with what the user released into each
        b.route("GET", "community/record/release") { c ->
            val me = c.user()
            val s = state(c)
            val watersId = c.int("watersId") ?: 0
            val rows = records().map { it.second }.filter { watersId == 0 || it.int("watersId") == watersId }.map { r ->
                val id = r.int("releaseRecordId")
                val mine = s.releases.filter { it.uid == me.id && it.releaseRecordId == id }
                mapOf(
                    "releaseRecordId" to id, "watersName" to (waters(r.int("watersId"))?.str("watersName") ?: ""),
                    "actualNumber" to r.int("actualNumber") + s.releases.filter { it.releaseRecordId == id }.sumOf { it.number },
                    "releaseVideo" to fileUrl(r.str("releaseVideo")), "userReleaseNumber" to mine.sumOf { it.number },
                    "userReleaseDate" to (mine.maxByOrNull { it.created }?.created?.toLocalDate()?.format(DAY) ?: ""),
                    "releaseDate" to r.str("releaseDate")
                )
            }
            mapOf("total" to rows.size, "list" to rows)
        }
        b.route("GET", "community/waters/detail") { c ->
            val w = waters(c.int("watersId") ?: 0) ?: throw ApiError(5000, "水域不存在")
            val recordIds = records().filter { it.second.int("watersId") == w.int("watersId") }.map { it.second.int("releaseRecordId") }.toSet()
            mapOf(
                "watersId" to w.int("watersId"), "watersName" to w.str("watersName"), "watersDetails" to w.str("watersDetails"),
                "resourceUrl" to fileUrl(w.str("resourceUrl")), "userReleaseTopAppVoList" to releaseRanking(c, recordIds)
            )
        }
        b.route("GET", "community/release/user/record") { c ->
            val uid = c.int("userId") ?: 0
            val s = state(c)
            val own = s.releases.filter { it.uid == uid }
            val recordIds = own.map { it.releaseRecordId }.toSet()
            mapOf(
                "userReleaseNumber" to own.sumOf { it.number },
                "userReleaseCount" to own.size,
                "releaseRankingNumber" to (releaseRanking(c).firstOrNull { it["userId"] == uid }?.get("topNumber") ?: 0),
                "watersAppVoList" to records().filter { it.second.int("releaseRecordId") in recordIds }.map { it.second.int("watersId") }
                    .distinct().mapNotNull { waters(it) }.map { mapOf("watersId" to it.int("watersId"), "watersName" to it.str("watersName"), "imgUrl" to fileUrl(it.str("imgUrl"))) }
            )
        }
    }

    // ---------------------------------------------------------------- skills and banners

    private fun skill(c: Call, o: JsonObject) = mapOf(
        "skillId" to o.int("skillId"), "skillTitle" to o.str("skillTitle"), "resourceUrl" to fileUrl(o.str("resourceUrl")),
        "visits" to o.int("visits") + (state(c).skillVisits[o.int("skillId")] ?: 0), "createTime" to o.str("createTime")
    )

    private fun registerCatalogue(b: Backend) {
        b.route("GET", "community/skillType/all") { _ ->
            list("skillTypes").map { mapOf("skillTypeId" to it.int("skillTypeId"), "skillTypeName" to it.str("skillTypeName")) }
        }
        // skillTypeId 0 is every type; the keyword is looked for in title and content
        b.route("POST", "community/skill/query") { c ->
            val keyword = c.param("keyword")?.trim().orEmpty()
            val type = c.int("skillTypeId") ?: 0
            val found = list("skills").filter {
                (type == 0 || it.int("skillTypeId") == type) &&
                    (keyword.isEmpty() || it.str("skillTitle").contains(keyword, true) || it.str("skillContent").contains(keyword, true))
            }.map { skill(c, it) }
            mapOf("total" to found.size, "list" to found)
        }
        // reading a skill counts a visit
        b.route("GET", "community/skill/detail") { c ->
            val o = list("skills").firstOrNull { it.int("skillId") == c.int("skillId") } ?: throw ApiError(5000, "技巧不存在")
            val s = state(c)
            s.skillVisits[o.int("skillId")] = (s.skillVisits[o.int("skillId")] ?: 0) + 1
            listOf(skill(c, o) + ("skillContent" to o.str("skillContent")))
        }
        b.route("GET", "app/banner/app/list") { _ ->
            list("banners").map { mapOf("bannerId" to it.int("bannerId"), "bannerUrl" to fileUrl(it.str("bannerUrl")), "hrefUrl" to it.str("hrefUrl")) }
        }
    }
}
