// Adapter: material3's SnackbarHostState under the name some decompiled files give it.
package messages

typealias MessageHost = androidx.compose.material3.SnackbarHostState
