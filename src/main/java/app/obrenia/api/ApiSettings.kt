package app.obrenia.api

import app.handler.ActionHandler
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.UserAgent
import kotlinx.serialization.json.Json

/**
 * Where and how the app reaches its server. The base URL is a setting: the system property
 * [BASE_URL_PROPERTY], else [DEFAULT_BASE_URL] (the server stand-in on this machine).
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "obrenia.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /** JSON of requests and answers: fields the app does not know are skipped. */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    /**
     * The client configuration of app/di2/AndroidVersionConfigurer.kt: a user agent naming the
     * Android version, build and app, and the X-KS-CLIENT headers on every request.
     */
    fun clientConfig(versionName: String, buildNumber: String, appName: String, testDevice: Boolean): ActionHandler = { config ->
        config.install(UserAgent) {
            agent = "Android v$versionName ($buildNumber), $appName" + if (testDevice) " [TEST DEVICE]" else ""
        }
        config.install(DefaultRequest) {
            if (!headers.contains("X-KS-CLIENT")) headers.append("X-KS-CLIENT", "android")
            if (!headers.contains("X-KS-CLIENT-VERSION")) headers.append("X-KS-CLIENT-VERSION", buildNumber)
        }
    }

    fun createApi(
        handler: ActionHandler,
        baseUrl: String = baseUrl(),
        engine: HttpClientEngine = OkHttp.create(),
    ): KittyApi = KittyApi(baseUrl, HttpClient(engine), handler, json)
}
