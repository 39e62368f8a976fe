// Adapter: kotlin's List under the renamed name its by-index lambda reads (itemAt: stubs/app/setup/LambdaAdapters.kt).
package lookup

typealias IndexedSource = List<*>
