package app.network

/** The server's API client, under the name the client's header setup (app/kitty2/DeferredAction.kt) imports. */
typealias ApiClient = app.tracking.ApiClient
