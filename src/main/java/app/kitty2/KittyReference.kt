/*
 * Holds one kittyReference row: its id and key, access flag, viewing participant, last access time
 * as text, and archive and upgrade state.
 */
package app.kitty2

class KittyReference(
  val kittyId: String,
  val kittyKey: String,
  val readOnly: Boolean,
  val viewingParticipantId: String,
  val accessedAt: String,
  val isArchived: Boolean,
  val upgradePending: Boolean,
) {

  /**
   * Two references are equal only when all seven fields match; accessedAt is compared as text, so
   * the same time written differently does not match.
   */
  override fun equals(other: Any?): Boolean {
    return this === other
        || (other is KittyReference
        && kittyId == other.kittyId
        && kittyKey == other.kittyKey
        && readOnly == other.readOnly
        && viewingParticipantId == other.viewingParticipantId
        && accessedAt == other.accessedAt
        && isArchived == other.isArchived
        && upgradePending == other.upgradePending)
  }

  /**
   * Folds the seven field hashes in declaration order with multiplier 31, keeping hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = kittyId.hashCode()
    result = 31 * result + kittyKey.hashCode()
    result = 31 * result + readOnly.hashCode()
    result = 31 * result + viewingParticipantId.hashCode()
    result = 31 * result + accessedAt.hashCode()
    result = 31 * result + isArchived.hashCode()
    result = 31 * result + upgradePending.hashCode()
    return result
  }

  override fun toString(): String =
    "KittyReference(kittyId=$kittyId, kittyKey=$kittyKey, readOnly=$readOnly, viewingParticipantId=$viewingParticipantId" +
      ", accessedAt=$accessedAt, isArchived=$isArchived, upgradePending=$upgradePending)"
}
