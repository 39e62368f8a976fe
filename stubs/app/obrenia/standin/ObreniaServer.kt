// Stand-in for the app's server: an in-memory HTTP server on loopback answering every endpoint of
// app/obrenia/api/KittyApi.kt with the app's own DTOs (app/model). Start: see README "Stand-ins".
package app.obrenia.standin

import app.model.CreateKittyRequest
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateParticipantRequest
import app.model.LookupObreniaRequest
import app.model.ServiceError
import app.model.SettleUpRequest
import app.model.UnprocessableEntity
import app.model.UpdateKittyRequest
import app.model.UpgradeKittyRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch

class ObreniaServer(port: Int = 0, val store: ObreniaStore = ObreniaStore()) : AutoCloseable {
    private val json = Json { ignoreUnknownKeys = true }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port

    /** The base URL to give the app's client ([app.obrenia.api.ApiSettings.BASE_URL_PROPERTY]). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext(PREFIX) { exchange -> exchange.use { handle(it) } }
    }

    fun start(): ObreniaServer = apply { server.start() }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            route(exchange)
        } catch (failure: ApiFailure) {
            failure.status to failure.body
        } catch (e: SerializationException) {
            400 to ServiceError("BAD_REQUEST", e.message.orEmpty())
        } catch (e: IllegalArgumentException) {
            400 to ServiceError("BAD_REQUEST", e.message.orEmpty())
        }
        if (body == null) {
            exchange.sendResponseHeaders(if (status == 200) 204 else status, -1)
            return
        }
        val text = when (body) {
            is ServiceError -> json.encodeToString(ServiceError.serializer(), body)
            is UnprocessableEntity -> json.encodeToString(UnprocessableEntity.serializer(), body)
            else -> @Suppress("UNCHECKED_CAST") json.encodeToString(serializer(body.javaClass) as KSerializer<Any>, body)
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, text.size.toLong())
        exchange.responseBody.write(text)
    }

    private inline fun <reified T> HttpExchange.read(): T = json.decodeFromString(requestBody.readBytes().decodeToString())

    private fun route(exchange: HttpExchange): Pair<Int, Any?> {
        val path = exchange.requestURI.rawPath.removePrefix(PREFIX).split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val viewer = query["viewingParticipantId"]
        val limit = query["limit"]?.toIntOrNull()
        val cursor = query["cursor"]
        val s = store
        val method = exchange.requestMethod
        val key = path.getOrNull(0).orEmpty()
        val id = path.getOrNull(2).orEmpty()
        val answer: Any? = when {
            path.isEmpty() && method == "POST" -> s.createKitty(exchange.read<CreateKittyRequest>())
            path == listOf("lookup") && method == "POST" -> s.lookup(exchange.read<LookupObreniaRequest>().obrenia)
            path.size == 1 -> when (method) {
                "GET" -> s.getKitty(key, viewer)
                "PUT" -> exchange.read<UpdateKittyRequest>().let { s.updateKitty(key, viewer, it.eventName, it.homeCurrency) }
                "DELETE" -> s.deleteKitty(key, viewer).let { null }
                else -> notFound(method, path)
            }
            path.size == 2 -> when (path[1] to method) {
                "overview" to "GET" -> s.overview(key, viewer)
                "history" to "GET" -> s.history(key, limit, cursor)
                "entries" to "GET" -> s.entries(key, limit, cursor)
                "entries" to "POST" -> s.createEntry(key, viewer, exchange.read<CreateOrUpdateEntryRequest>())
                "participants" to "GET" -> s.participants(key)
                "participants" to "POST" -> s.addParticipant(key, viewer, exchange.read<CreateOrUpdateParticipantRequest>())
                "upgrade" to "PATCH" -> s.upgrade(key, viewer, exchange.read<UpgradeKittyRequest>().appUserId).let { null }
                else -> notFound(method, path)
            }
            path.size == 3 -> when (path[1] to method) {
                "entries" to "GET" -> s.getEntry(key, id)
                "entries" to "PUT" -> s.replaceEntry(key, id, viewer, exchange.read<CreateOrUpdateEntryRequest>())
                "entries" to "DELETE" -> s.deleteEntry(key, id, viewer).let { null }
                "participants" to "PUT" -> s.updateParticipant(key, id, viewer, exchange.read<CreateOrUpdateParticipantRequest>())
                "participants" to "DELETE" -> s.deleteParticipant(key, id, viewer).let { null }
                "settlements" to "PATCH" -> exchange.read<SettleUpRequest>().let { s.settle(key, id, viewer, it.settle, it.date) }.let { null }
                else -> notFound(method, path)
            }
            path.size == 4 && path[1] == "participants" -> when (path[3] to method) {
                "delete" to "GET" -> s.checkDelete(key, id)
                "seen" to "PATCH" -> s.markSeen(key, id).let { null }
                else -> notFound(method, path)
            }
            else -> notFound(method, path)
        }
        return 200 to answer
    }

    private fun notFound(method: String, path: List<String>): Nothing =
        throw ApiFailure(404, ServiceError("NOT_FOUND", "No endpoint $method /${path.joinToString("/")}"))

    companion object {
        const val PREFIX = "/api/obrenia"
    }
}

/** Starts the stand-in on 127.0.0.1 (port: first argument, else system property obrenia.port, else 8080). */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("obrenia.port")?.toInt() ?: 8080
    val server = ObreniaServer(port).start()
    println("Server stand-in listening on ${server.baseUrl} (API under ${ObreniaServer.PREFIX}); Ctrl-C stops it")
    CountDownLatch(1).await()
}
