// Adapter: Ktor's HttpRequestBuilder (the request whose url the request code fills) under the name the code gives it.
package app.tracking

typealias QueryConfig = io.ktor.client.request.HttpRequestBuilder
