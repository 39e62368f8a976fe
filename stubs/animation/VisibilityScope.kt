// Adapter: Compose animation's AnimatedVisibilityScope under the name some decompiled files give it (only cast to, so the real type stands in).
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
