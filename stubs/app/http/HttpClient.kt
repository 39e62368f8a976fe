// Adapter: Ktor's HttpClient under its renamed name.
package app.http

typealias HttpClient = io.ktor.client.HttpClient
