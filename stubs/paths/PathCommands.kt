// Adapter: Compose ui's PathBuilder under another name some decompiled files give it (paths.VectorPathBuilder).
package paths

typealias PathCommands = VectorPathBuilder
