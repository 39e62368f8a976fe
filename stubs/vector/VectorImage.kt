// Adapter: Compose ui's ImageVector and its Builder under the names some decompiled files give them (v0.e_2, the wrapped ImageVector, and vector.VectorBuilder).
package vector

typealias VectorImage = v0.e_2

typealias VectorImageBuilder = VectorBuilder
