package app.net

/**
 * Single-value validation rules for participant fields.
 */
object ParticipantValidator {
    const val MAX_NAME_LENGTH = 48

    val EMAIL_PATTERN = Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    /**
     * Validate a participant's name. Returns null when valid; otherwise
     * the appropriate [BlankName] / [NameTooLong].
     */
    fun validateName(name: String): ValidationError? =
        when {
            name.isBlank() -> BlankName.INSTANCE
            name.length > MAX_NAME_LENGTH -> NameTooLong.INSTANCE
            else -> null
        }

    /**
     * Returns [ParticipantNameTaken] when `name` matches one of the
     * `existing` names ignoring case; otherwise null.
     */
    fun checkNameTaken(
        name: String,
        existing: List<String>,
    ): ParticipantNameTaken? {
        val collides = existing.map { it.lowercase() }.contains(name.lowercase())
        return if (collides) ParticipantNameTaken(name) else null
    }
}
