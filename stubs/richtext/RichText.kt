// Adapter: Compose ui's AnnotatedString, its Builder and SpanStyle under their renamed names.
package richtext

typealias RichText = androidx.compose.ui.text.AnnotatedString
typealias RichTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder
typealias SpanStyleSpec = androidx.compose.ui.text.SpanStyle
