/*
 * Backend stand-in (not part of the app): the app's own server can't be had, so this small HTTP
 * server on 127.0.0.1 answers the endpoints the app's Retrofit interfaces declare, from state it
 * keeps in memory for the run (accounts, sessions, posts, spots, devices, records...) and from
 * the catalogue in backend-data.json. Replies use the app's envelope {code, data, msg}.
 * The app is pointed at it through the system property kastking.baseUrl.
 */
package com.mivito.host.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.mivito.host.Phone
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A reply other than success: the app reads [code] and shows [msg]. */
class ApiError(val code: Int, override val message: String) : Exception(message)

/** One uploaded part of a multipart request. */
class Part(val name: String, val fileName: String?, val bytes: ByteArray)

/** A request as the handlers see it. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val json: JsonElement?,
    val parts: List<Part>,
    private val token: String?,
    private val store: Store
) {
    fun store(): Store = store

    fun token(): String? = token

    /** A parameter from the query string or the form body. */
    fun param(name: String): String? = query[name] ?: form[name]

    fun required(name: String): String =
        param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "$name is required")

    fun int(name: String): Int? = param(name)?.toIntOrNull()

    /** The signed-in user; a missing or unknown token answers 401, which signs the app out. */
    fun user(): Store.User = store.userForToken(token) ?: throw ApiError(401, "please sign in")

    fun userOrNull(): Store.User? = store.userForToken(token)

    fun body(): com.google.gson.JsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: com.google.gson.JsonObject()
}

typealias Handler = (Call) -> Any?

/** Uploaded files, served back under /files/ as the server's storage would. */
object Files {
    private val files = HashMap<String, ByteArray>()

    @Synchronized
    fun save(part: Part): String {
        val name = "${files.size + 1}-" + (part.fileName ?: part.name).replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = part.bytes
        return System.getProperty("kastking.baseUrl", "http://127.0.0.1/api/").removeSuffix("api/") + "files/" + name
    }

    @Synchronized
    fun read(name: String): ByteArray? = files[name]
}

object Backend {

    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = LinkedHashMap<String, Handler>()
    private var server: HttpServer? = null

    /** The state of the run. */
    var store = Store()
        private set

    /** What the server was asked, newest last, for tests and the log. */
    val requests = ArrayList<String>()

    /** Requests being answered now (tests wait until none are). */
    val answering = java.util.concurrent.atomic.AtomicInteger()

    val quiet: Boolean get() = System.getProperty("backend.quiet") == "true"

    init {
        AccountRoutes.register(this)
        DeviceRoutes.register(this)
        HomeRoutes.register(this)
        SpotRoutes.register(this)
        CommunityRoutes.register(this)
    }

    fun route(method: String, path: String, handler: Handler) {
        routes["$method $path"] = handler
    }

    /** Starts the server once and points the app at it; returns the base URL. */
    @Synchronized
    fun start(): String {
        val running = server
        val url = if (running == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.createContext("/") { handle(it) }
            s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            s.start()
            server = s
            "http://127.0.0.1:${s.address.port}/api/"
        } else {
            "http://127.0.0.1:${running.address.port}/api/"
        }
        System.setProperty("kastking.baseUrl", url)
        return url
    }

    /** Forgets everything the run created (tests start from here). */
    @Synchronized
    fun reset() {
        store = Store()
        requests.clear()
    }

    fun log(line: String) {
        if (!quiet) println("[backend] $line")
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.rawPath.startsWith("/files/")) {
            val bytes = Files.read(exchange.requestURI.rawPath.removePrefix("/files/"))
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, (bytes?.size ?: -1).toLong())
            exchange.responseBody.use { if (bytes != null) it.write(bytes) }
            return
        }
        answering.incrementAndGet()
        // counted down however the answer ends (a client that has gone away makes the write throw)
        try {
            // as over a network: the answer comes while the phone's main looper waits, not in the
            // midst of the step that asked
            Phone.awaitMainThreadWaiting()
            answer(exchange)
        } finally {
            answering.decrementAndGet()
        }
    }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.removePrefix("/api/")
        val reply: String = try {
            val bytes = exchange.requestBody.readBytes()
            val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val query = parseForm(exchange.requestURI.rawQuery)
            val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(bytes)) else emptyMap()
            val json = if (contentType.startsWith("application/json") && bytes.isNotEmpty()) JsonParser.parseString(String(bytes)) else null
            val parts = if (contentType.startsWith("multipart/")) parseParts(bytes, contentType) else emptyList()
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            synchronized(this) {
                requests.add("$method $path")
                val handler = routes["$method $path"] ?: throw ApiError(404, "no such endpoint: $method $path")
                val call = Call(method, path, query, form, json, parts, token, store)
                val data = handler(call)
                envelope(200, data, "")
            }
        } catch (e: ApiError) {
            envelope(e.code, null, e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            envelope(500, null, e.toString())
        }
        log("$method $path -> ${reply.take(300)}")
        val out = reply.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun envelope(code: Int, data: Any?, msg: String): String {
        val o = com.google.gson.JsonObject()
        o.addProperty("code", code)
        o.add("data", gson.toJsonTree(data))
        o.addProperty("msg", msg)
        return gson.toJson(o)
    }

    private fun parseForm(s: String?): Map<String, String> {
        if (s.isNullOrEmpty()) return emptyMap()
        return s.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
            else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    private fun parseParts(bytes: ByteArray, contentType: String): List<Part> {
        val body = bytes.toResponseBody(contentType.toMediaTypeOrNull())
        val out = ArrayList<Part>()
        MultipartReader(body).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                out.add(Part(name, file, part.body.readByteArray()))
            }
        }
        return out
    }
}
