// Adapter: Ktor's TypeInfo (class, Java type, Kotlin type of a body) under its renamed name.
package app.reflect

typealias TypeInfo = io.ktor.util.reflect.TypeInfo
