package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent

/** Shares a text (a group's link) through the system's share sheet. */
object Sharing {
    @JvmStatic
    fun share(context: Context, title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, title))
    }
}
