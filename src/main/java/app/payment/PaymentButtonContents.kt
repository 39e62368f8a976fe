package app.payment

import app.R
import material.Texts
import resources.PageSection

/**
 * The labels of PaymentSheetContent's two buttons. Which texts they show is not pinned down: the email report's
 * button shows the report's own existing string (payment_error_email_chooser), the secondary one the payment
 * screens' other filled-button label (FilledButtonContent.secondary).
 */
object PaymentButtonContents {
    @JvmField
    val emailButton = e0.d(-1042317151, { _: Any?, composer: Any?, changed: Any? ->
        val c = composer as runtime.Composer
        if (((changed as Number).toInt() and 17) == 16 && c.skipping()) {
            c.skipToGroupEnd()
        } else {
            Texts.text(PageSection.stringResource(R.string.payment_error_email_chooser, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        }
    }, false)

    @JvmField
    val secondaryButton = e0.d(-1042317150, FilledButtonContent.secondary, false)
}
