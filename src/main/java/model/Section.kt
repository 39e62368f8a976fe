package model

/**
 * A choice shown as a row of chips (app/screens/SectionContent.kt): its [items], one of them selected, the [label]
 * the selection is told with, and whether it is the [primary] choice (which of two texts tells it).
 */
data class Section(
    val items: List<Item>,
    val label: String,
    val primary: Boolean,
) {
    /** One choice: its [name] (the chip's text) and whether it is the [selected] one. */
    data class Item(val name: String, val selected: Boolean)
}
