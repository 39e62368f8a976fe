// Adapter: kotlinx.coroutines' Deferred (awaited by the sheet's continuations) under the name the decompiled code gives it.
package app.compose.lambdas

typealias SuspendableSource = kotlinx.coroutines.Deferred<*>
