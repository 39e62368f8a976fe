// Adapter: navigation's NavDeepLinkDslBuilder (kind 14 of this renamed multi-purpose class): o is its uriPattern, n its NavDeepLink.Builder.
package io.sentry.internal.debugmeta

import links.DeepLinkBuilder

class c_2(kind: Int) {
    @JvmField var o: Any? = null
    @JvmField val n: Any = DeepLinkBuilder()

    init {
        require(kind == 14) { "c_2($kind): only the deep link builder (14) is adapted" }
    }
}
