// Adapter: kotlinx-serialization-json's Json and JsonElement under their renamed names.
package jsonformat

typealias JsonFormat = kotlinx.serialization.json.Json
typealias JsonNode = kotlinx.serialization.json.JsonElement
