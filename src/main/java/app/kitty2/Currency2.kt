/*
 * Holds one currency's id, code and number of decimal digits, with value equality over all three
 * fields.
 */
package app.kitty2

class Currency2(
  val currencyId: Long,
  val currencyCode: String,
  val decimalDigits: Int,
) {

  override fun equals(other: Any?): Boolean {
    return this === other
        || (other is Currency2
        && currencyId == other.currencyId
        && currencyCode == other.currencyCode
        && decimalDigits == other.decimalDigits)
  }

  /**
   * Folds the three field hashes with multiplier 31, so currencies that are equal always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = currencyId.hashCode()
    result = 31 * result + currencyCode.hashCode()
    result = 31 * result + decimalDigits.hashCode()
    return result
  }

  override fun toString(): String =
    "Currency(currencyId=$currencyId, currencyCode=$currencyCode, decimalDigits=$decimalDigits)"
}
