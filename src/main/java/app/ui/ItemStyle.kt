package app.ui

/** The container colour a labelled button is drawn with (the style argument of io.sentry.config.a_2.g). */
enum class ItemStyle {
    SECONDARY_CONTAINER,
    TERTIARY_CONTAINER,
}

/** [ItemStyle] under the name app/ui/ActionCardContent.kt gives it. */
typealias ButtonType = ItemStyle
