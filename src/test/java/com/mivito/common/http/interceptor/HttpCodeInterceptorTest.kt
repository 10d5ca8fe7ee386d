/*
 * Checks that HttpCodeInterceptor ends the local session on a 401. The first test goes through the
 * whole app after the backend drops every token. The second runs the interceptor on a bare OkHttp
 * client whose last interceptor fabricates the reply.
 */
package com.mivito.common.http.interceptor

import com.mivito.AppTest
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.login.LoginActivity
import com.mivito.host.backend.Backend
import com.mivito.lib_base.utils.KVUtil
import com.mivito.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpCodeInterceptorTest : AppTest() {

    @Test
    fun anEndedSessionSignsOutToLogin() {
        signedIn("13800000001")
        // Every session of the user is dropped on the backend while the device keeps its token, so
        // the app only finds out on its next authenticated call.
        Backend.store.signOutEverywhere(Backend.store.userByPhone("13800000001")!!)
        // the backend answers 401: the session ends
        phone.launch().until("允许").tap("允许").tap("我的").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        assertFalse(AccountManager.isLogin())
    }

    @Test
    fun a401InTheBodyOrTheStatusSignsOut() {
        // Stores a token, runs one request, and reports whether the app still counts as signed in.
        // The reply is built in-process with the given status and body, because the lambda
        // interceptor returns a response without calling proceed, so no network is reached. The
        // token is written again on every call, so each result reflects that one reply alone.
        fun signedInAfter(code: Int, body: String): Boolean {
            KVUtil.put("boarding_pass", "token")
            OkHttpClient.Builder().addInterceptor(HttpCodeInterceptor()).addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build().newCall(Request.Builder().url("http://127.0.0.1/").build()).execute().close()
            return AccountManager.isLogin()
        }
        // A 401 in either the JSON code or the HTTP status signs out. A 200 body carrying code
        // 200, and a plain 500, both leave the session in place.
        assertEquals(listOf(false, false, true, true), listOf(
            signedInAfter(200, """{"code":401,"msg":"token invalid"}"""),
            signedInAfter(401, "Unauthorized"),
            signedInAfter(200, """{"code":200,"data":true}"""),
            signedInAfter(500, "Server Error")
        ))
    }
}
