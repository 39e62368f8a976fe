package app.tracking

/** The HTTP methods the API's endpoints use. */
enum class HttpMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT;

    internal val ktor: io.ktor.http.HttpMethod
        get() = io.ktor.http.HttpMethod.parse(name)
}
