/*
 * Builds a payment-error email from a label, the error held by the loading state and context info
 * tied to the payment id, then opens an app chooser to send it. It runs as a no-argument click
 * action.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.R
import app.kitty.state.NavStateLoading
import helpers.UiHelpers
import kotlin.jvm.functions.Function0
import strings.TextJoin
import texts.TextUtils

class EmailErrorReport(
    private val context: Context,
    private val paymentId: String?,
    private val label: String,
    private val errorSource: NavStateLoading
) : Function0<Unit> {
    override fun invoke() {
        // Throws NullPointerException if no payment id was given, before any intent is built.
        val reportId = paymentId!!
        val emailBody = TextJoin.join(
            TextUtils.normalize(context.getString(R.string.payment_error_email_body, *arrayOf(label + ": " + errorSource.error))),
            UiHelpers.contextInfo(reportId, "payment-error")
        )
        val intent = Intent().apply {
            // ACTION_SENDTO with a bare mailto URI limits the chooser to apps that handle email.
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("info@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.payment_error_email_subject))
            putExtra(Intent.EXTRA_TEXT, emailBody)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.payment_error_email_chooser)))
    }
}
