// Adapter: Ktor's EmptyContent (a request without a body) under its renamed name.
package app.content

typealias NoBody = io.ktor.client.utils.EmptyContent
