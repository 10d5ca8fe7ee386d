package com.mivito

import com.mivito.biz_user.AccountManager
import com.mivito.common.http.RetrofitFactory
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_network.base.BaseRetrofitFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before

/**
 * A test that starts the app as a person would: the backend stand-in empty, nobody signed in.
 */
abstract class AppTest {

    lateinit var phone: Phone

    @Before
    fun startWorld() {
        Backend.start()
        // Reset comes after start, so data left by an earlier test is gone.
        Backend.reset()
        // Stored values and the boarding pass are cleared so the phone starts signed out.
        KVUtil.clearAll()
        AccountManager.clearBoardingPass()
        phone = Phone()
    }

    /** Lets the app take the answers to what it asked last, so that none reaches it after the test has ended. */
    @After
    fun letTheAnswersCome() {
        // The wait is capped at 10 s (10_000 ms), so a call that never ends cannot hang the run.
        val end = System.currentTimeMillis() + 10_000
        while ((Backend.answering.get() > 0 || runningCalls() > 0) && System.currentTimeMillis() < end) phone.wait(50)
        // A last 100 ms for work that follows the final answer.
        phone.wait(100)
    }

    /** An account on the backend, signed in on the phone as a previous session left it. */
    fun signedIn(number: String = "13800000001"): String {
        val store = Backend.store
        val user = store.userByPhone(number) ?: store.createUser(number)
        val token = store.signIn(user)["access_token"]!!
        // The token is written straight into storage, so the app starts signed in without going
        // through a sign-in screen.
        KVUtil.put("boarding_pass", token)
        return token
    }
}

/**
 * Lets the app run until [done] holds (by default: [what] is on the screen), as an answer from the
 * backend, the reel or the glasses brings it, however busy the machine is; fails after [seconds]
 * naming what is missing.
 */
fun Phone.until(what: String, seconds: Int = 10, done: Phone.() -> Boolean = { find(what) != null }): Phone {
    // The product is taken as a Long: 10 seconds gives a deadline 10 000 ms ahead.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("after $seconds s still no $what on:\n" + screen())
        wait(50)
    }
    return this
}

/** The app's HTTP calls under way: asked, or their answers still being read. */
internal fun runningCalls(): Int {
    // The lazy client is read by reflection; the field name follows Kotlin's naming for a by-lazy
    // delegate.
    val client = BaseRetrofitFactory::class.java.getDeclaredField("mOkClient\$delegate").apply { isAccessible = true }.get(RetrofitFactory) as Lazy<*>
    // A client never created has no calls running, so the count is 0 and the client is not built.
    return if (client.isInitialized()) (client.value as OkHttpClient).dispatcher.runningCallsCount() else 0
}
