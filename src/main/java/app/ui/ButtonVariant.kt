package app.ui

/** How a hint's button is drawn (the variant argument of app.support.CommonUtils.hintButton): filled, or on the secondary container. */
enum class ButtonVariant {
    PRIMARY,
    SECONDARY,
}
