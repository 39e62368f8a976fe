// Adapter: kotlin.coroutines' Continuation under its renamed name.
package g5

typealias c_2 = kotlin.coroutines.Continuation<Any?>
