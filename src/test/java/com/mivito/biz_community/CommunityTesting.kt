package com.mivito.biz_community

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mivito.AppTest
import com.luck.picture.lib.utils.DoubleUtils
import com.mivito.host.Phone
import com.mivito.host.PhoneCamera
import com.mivito.host.backend.Backend
import com.mivito.host.backend.CommunityState
import com.mivito.host.backend.Regions
import com.mivito.host.backend.Store
import com.mivito.runningCalls
import com.mivito.until
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

/**
 * This is the community part of the store, made empty on first use.
 */
internal val community: CommunityState get() = Backend.store.area(CommunityState::class) { CommunityState() }

/** Signed in and the feed's permissions allowed, as a previous session left them, the app started: the feed tab. */
internal fun AppTest.home(): Store.User {
    signedIn()
    // The permissions are granted before launch, so no permission dialog covers the feed.
    shadowOf(phone.app).grantPermissions(
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"
    )
    phone.launch()
    phone.idle()
    // This is the number signedIn uses by default; change both together.
    return Backend.store.userByPhone("13800000001")!!
}

/** From the feed tab to the me tab. */
internal fun Phone.meTab(): Phone = tapWait("我的")

/** Taps once [target] is there, then lets the app's requests come back. */
internal fun Phone.tapWait(target: String, n: Int = 1): Phone = until(target) { find(target, n) != null }.tap(target, n).idle()

/** Lets the app run until the backend has answered and been asked nothing new for a while (real time too: its answers come back on other threads). */
internal fun Phone.idle(): Phone {
    // The first 600 ms give the app time to send what a tap started.
    wait(600)
    var seen = -1
    var since = 0L
    // It runs at most 200 rounds of 150 ms (about 30 s), then returns even if still busy.
    repeat(200) {
        wait(150)
        val now = Backend.requests.size
        // Any new request, or one still being answered or read, restarts the 400 ms quiet timer.
        if (now != seen || Backend.answering.get() > 0 || runningCalls() > 0) {
            seen = now
            since = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - since > 400) return this
    }
    return this
}

/** Takes a photo for [target] with the phone's camera (its permission allowed), then lets the picture come back. */
internal fun Phone.takePhoto(target: String) {
    // The count is taken first, so only a photo from this call ends the wait.
    val taken = PhoneCamera.taken.size
    // PictureSelector's double-tap guard keeps its last time across tests, while each test's clock starts over
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    tap(target)
    tap("拍照")
    until("a photo taken") {
        // The permission prompt is allowed if it shows while waiting.
        if (find("允许") != null) tap("允许")
        val camera = (top as FragmentActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "PictureOnlyCameraFragment" }
        // The wait is done once a new photo exists and the camera screen has closed.
        PhoneCamera.taken.size > taken && !camera
    }
}

/** The screen on top is [name]; returns the extras it was started with. */
internal fun Phone.on(name: String): Bundle {
    assertEquals(name, top?.javaClass?.simpleName)
    // No extras give an empty Bundle rather than null.
    return top!!.intent.extras ?: Bundle()
}

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The texts of the views [id] on screen, in order. */
internal fun Phone.texts(id: String): List<String> =
    generateSequence(1) { it + 1 }.map { find(id, it) }.takeWhile { it != null }
        .map { (it as TextView).text.toString() }.toList()

internal fun Phone.rows(list: String): Int = (find(list) as RecyclerView).adapter!!.itemCount

/** Pulls the list up for its next page (down: refreshes), as a person does at its end (its top). */
internal fun Phone.pull(up: Boolean = true): Phone {
    val layout = find("refreshLayout") as SmartRefreshLayout
    // the list takes a pull once its last one has settled
    repeat(20) { if (if (up) layout.autoLoadMore() else layout.autoRefresh()) return idle() else wait(100) }
    // This is reached when no pull started in 20 tries 100 ms apart (about 2 s); nothing is waited
    // for then.
    return this
}

/** The URL the first web page under [id] loaded. */
internal fun Phone.webUrl(id: String): String? {
    // The search is depth-first: the first WebView met in child order is used.
    fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
    // find(id) must give a view or !! throws; no WebView under it gives null.
    return web(find(id)!!)?.let { shadowOf(it).lastLoadedUrl }
}

internal fun angler(number: String, name: String): Store.User =
    Backend.store.createUser(number).also { it.userName = name }

/**
 * Order matters: kind 1 is index 0 (鲈鱼), kind 5 is index 4 (马口).
 */
internal val species = listOf("鲈鱼", "鳜鱼", "翘嘴", "黑鱼", "马口")

/** A passed catch of [uid]: species 1 鲈鱼 .. 5 马口, in the city [postCode]. */
internal fun post(
    uid: Int, text: String = "a catch", length: Double = 32.0, kind: Int = 1, postCode: Int = 440100,
    created: LocalDateTime = LocalDateTime.now()
): CommunityState.Post {
    // postCode must be known to Regions, or !! throws.
    val (province, city) = Regions.find("$postCode")!!
    // postCode / 10000 * 10000 keeps the province part: 440100 gives 440000.
    return CommunityState.Post(
        Backend.store.newId(), uid, "http://127.0.0.1:1/fish.jpg", length, kind, species[kind - 1], text, postCode,
        postCode / 10000 * 10000, province, city, emptyList(), created
    ).also { community.posts.add(it) }
}

/**
 * The entry is deep-copied, so a test changing an item leaves the shared catalogue as it was.
 */
private fun catalogue(key: String, i: Int): JsonObject =
    Store.catalogue.getAsJsonObject("community").getAsJsonArray(key)[i].asJsonObject.deepCopy()

/** One of [uid]'s baits (mold 0 soft, 1 hard). */
internal fun bait(uid: Int, name: String, mold: Int = 0): CommunityState.Bait =
    CommunityState.Bait(Backend.store.newId(), uid).apply {
        baitMold = mold
        fishingBaitName = name
        baitWeight = 7.0
        community.baits.add(this)
    }

/** An equipment set of [uid] of official items (the first boat and rod, lines 301 and 303) and the given baits. */
internal fun equipmentSet(uid: Int, name: String, vararg baits: CommunityState.Bait): CommunityState.EquipmentSet =
    CommunityState.EquipmentSet(Backend.store.newId(), uid).apply {
        this.name = name
        boat = catalogue("boats", 0)
        rod = catalogue("rods", 0)
        mainLine = catalogue("lines", 0)
        leader = catalogue("lines", 2)
        baitIds = baits.map { it.id }
        customItems = listOf(CommunityState.CustomItem(Backend.store.newId(), "钳子", "不锈钢", ""))
        community.equipmentSets.add(this)
    }
