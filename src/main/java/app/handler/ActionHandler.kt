package app.handler

import io.ktor.client.HttpClientConfig

/** Extra configuration the API client applies to its HTTP client (user agent, default headers). */
typealias ActionHandler = (HttpClientConfig<*>) -> Unit
