// Adapter: Ktor's KotlinxSerializationConverter under its renamed name.
package converters

typealias JsonConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
