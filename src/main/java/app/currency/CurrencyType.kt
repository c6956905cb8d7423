package app.currency

/**
 * The currencies an amount is typed in, each with the symbol the amount field shows.
 */
enum class CurrencyType(val symbol: String) {
    DEFAULT("$")
}
