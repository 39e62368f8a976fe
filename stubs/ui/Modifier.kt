// Adapter: Compose ui's Modifier under the name some decompiled files give it.
package ui

typealias Modifier = androidx.compose.ui.Modifier
