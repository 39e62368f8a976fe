// Adapter: Ktor's URLBuilder.encodedPath (read and set) under the name the request code calls it by.
package com.google.android.gms.internal.measurement

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

object UrlPathWriter {
    fun encodedPath(builder: URLBuilder): String = builder.encodedPath

    fun setEncodedPath(builder: URLBuilder, path: String) {
        builder.encodedPath = path
    }
}
