package app.tracking

/** One call of an endpoint: method, path below the base URL, query parameters and extra headers. */
data class ApiRequest(
    val method: HttpMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val queryParameters: MutableMap<String, List<String>> = mutableMapOf(),
)
