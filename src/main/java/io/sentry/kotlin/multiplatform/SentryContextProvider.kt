/*
 * Runs at app start as a content provider only to store the application context in AppHelpers; it
 * serves no data.
 */
package io.sentry.kotlin.multiplatform

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.sentry.android.core.performance.f_2
import app.kitty.support.AppHelpers

class SentryContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // f_2.e is called on entry, and f_2.f is called before either exit, so the two always run
        // as a pair.
        f_2.e(this)
        return context?.let {
            AppHelpers.appContext = it.applicationContext
            f_2.f(this)
            true
        } ?: run {
            val e = IllegalStateException("Context cannot be null")
            f_2.f(this)
            throw e
        }
    }

    /**
     * Every data operation throws IllegalStateException, so no caller can read or write through
     * this provider.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw IllegalStateException("Not allowed.")
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = throw IllegalStateException("Not allowed.")
    override fun getType(uri: Uri): String? = throw IllegalStateException("Not allowed.")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed.")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed.")
}
