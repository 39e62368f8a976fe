package locale.tag

import java.util.Locale

public class LocaleTag(
    public val locale: Locale,
) {

    /**
     * Compares the [LocaleTag] against the other instance.
     *
     * @param other The other instance to compare against.
     * @return true if other is a [LocaleTag] with the same language tag, otherwise false.
     */
    override fun equals(other: Any?): Boolean {

        if (other !is LocaleTag) {
            return false
        }

        if (this === other) {
            return true
        }

        // Two instances are equal when their language tags match, even if the Locale objects
        // differ.
        return locale.toLanguageTag() == other.locale.toLanguageTag()

    }

    override fun hashCode(): Int {
        // Hashing the same tag keeps hashCode consistent with equals.
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }

}
