package app.kitty3

import app.model2.Kitty

class KittyCurrencyMapper(private val repository: KittyRepository) {
    // Only the kitty and its currencies are used; the first component is ignored.
    suspend fun kittyToCurrency(
        input: Triple<*, Kitty, List<Currency>>
    ) = repository.currencyRepository.getDefaultCurrency(input.second, input.third)
}
