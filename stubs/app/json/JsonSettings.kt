// Adapter: kotlinx-serialization's Json format under its renamed name.
package app.json

typealias JsonSettings = kotlinx.serialization.json.Json
