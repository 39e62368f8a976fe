package callbacks

/**
 * The value-change handlers a text field is given, by kind. Kind 6 (app/ui/ExposedDropdownContent.kt) is the
 * read-only dropdown field's: it takes no typed text, so a change does nothing.
 */
class ValueChangeCallbacks(private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
