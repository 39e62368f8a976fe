/*
 * Exposes the Currency2 constructor as a three-argument function value, passing each argument
 * straight through.
 */
package app.kitty2

internal class CurrencyFactory : (Long, String, Int) -> Currency2 {
  override fun invoke(currencyId: Long, currencyCode: String, decimalDigits: Int): Currency2 =
    Currency2(
      currencyId = currencyId,
      currencyCode = currencyCode,
      decimalDigits = decimalDigits,
    )
}
