/*
 * Backend stand-in (not part of the app): the state the server keeps for one run, and the
 * catalogue it only reads (backend-data.json).
 */
package com.mivito.host.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import kotlin.reflect.KClass

class Store {

    class User(val id: Int, var phone: String) {
        var password: String? = null
        var userName = "Angler$id"
        var sex = 0
        var avatarUrl = ""
        var postcode = ""
        var province = ""
        var city = ""
        var memo = ""
        var fishingAge = 0
        var catchPreference: MutableList<String> = mutableListOf()
        /** Third-party accounts joined to this one: "qq:<token>", "wx:<openId>". */
        val linked = HashSet<String>()
        var cancelled = false
    }

    val users = ArrayList<User>()
    private val tokens = HashMap<String, User>()
    /** The last SMS code sent to each phone, as the person would read it on the phone. */
    val smsCodes = HashMap<String, String>()
    private val random = SecureRandom()
    private var nextId = 1

    /** State of the other areas, each kept under its own class. */
    private val areas = HashMap<KClass<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> area(type: KClass<T>, create: () -> T): T = areas.getOrPut(type) { create() } as T

    fun newId(): Int = nextId++

    fun userByPhone(phone: String): User? = users.firstOrNull { it.phone == phone && !it.cancelled }

    /** Seconds a session lasts (expires_in of the sign-in); the property shortens it for a run. */
    private val sessionSeconds = System.getProperty("backend.sessionSeconds")?.toLongOrNull() ?: 604800L
    private val sessionEnds = HashMap<String, Long>()

    /** The user of a session that has not ended (signed out, cancelled or expired). */
    fun userForToken(token: String?): User? = token?.takeIf { (sessionEnds[it] ?: 0L) > System.currentTimeMillis() }
        ?.let { tokens[it] }?.takeIf { !it.cancelled }

    fun createUser(phone: String): User = User(newId(), phone).also { users.add(it) }

    /** Opens a session: the token the app stores and sends back. */
    fun signIn(user: User): Map<String, String> {
        val token = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        tokens[token] = user
        sessionEnds[token] = System.currentTimeMillis() + sessionSeconds * 1000
        return mapOf("access_token" to token, "expires_in" to "$sessionSeconds")
    }

    fun signOut(token: String?) {
        tokens.remove(token)
    }

    fun signOutEverywhere(user: User) {
        tokens.values.removeAll { it === user }
    }

    /** Sends a fresh six-digit code to the phone (printed on the log, as the SMS would arrive). */
    fun sendSms(phone: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        smsCodes[phone] = code
        Backend.log("SMS to $phone: your code is $code")
        return code
    }

    /** Checks a code; using it for a change (consume) makes it good no more. */
    fun checkSms(phone: String?, code: String?, consume: Boolean = true) {
        if (phone.isNullOrEmpty() || code.isNullOrEmpty() || smsCodes[phone] != code) {
            throw ApiError(5005, "验证码错误")
        }
        if (consume) smsCodes.remove(phone)
    }

    companion object {
        /** The read-only catalogue: official equipment, species, wire types, images, regions... */
        val catalogue: JsonObject by lazy {
            val text = Store::class.java.getResourceAsStream("/backend-data.json")?.reader()?.readText() ?: "{}"
            JsonParser.parseString(text).asJsonObject
        }
    }
}
