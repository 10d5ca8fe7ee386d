package com.mivito

import com.mivito.biz_user.AccountManager
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.lib_base.utils.KVUtil
import org.junit.Before

/**
 * A test that starts the app as a person would: the backend stand-in empty, nobody signed in.
 */
abstract class AppTest {

    lateinit var phone: Phone

    @Before
    fun startWorld() {
        Backend.start()
        Backend.reset()
        KVUtil.clearAll()
        AccountManager.clearBoardingPass()
        phone = Phone()
    }

    /** An account on the backend, signed in on the phone as a previous session left it. */
    fun signedIn(number: String = "13800000001"): String {
        val store = Backend.store
        val user = store.userByPhone(number) ?: store.createUser(number)
        val token = store.signIn(user)["access_token"]!!
        KVUtil.put("boarding_pass", token)
        return token
    }
}
