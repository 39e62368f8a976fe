// Adapter: Compose foundation's TextSelectionColors under its renamed name.
package M

typealias b0_2 = androidx.compose.foundation.text.selection.TextSelectionColors
