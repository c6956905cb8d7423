/*
 * Extension functions that turn an Int number of cents into dollars.
 */
package com.selsabex.data.model

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Int.toDollarString(): String {
    // Uses the default locale's layout with the currency forced to US dollars.
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(Locale.US)
    return format.format(this.toDollars())
}

fun Int.toDollars() : BigDecimal {
    // Dividing by 100 always terminates; 1999 becomes 19.99.
    return BigDecimal(this).divide(BigDecimal(100))
}
