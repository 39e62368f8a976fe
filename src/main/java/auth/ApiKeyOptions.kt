package auth

/** The API-key authentication settings of the generated client (its "ApiKeyInHeader" scheme). */
class ApiKeyOptions {
    /** The key sent with each request; none until the app sets one. */
    var apiKey: String? = null
}
