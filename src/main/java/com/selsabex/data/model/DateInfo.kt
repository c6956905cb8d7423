/*
 * Holds a day, month and year, with the year defaulting to 1900.
 */
package com.selsabex.data.model

data class DateInfo(val day: Int, val month: Int, val year: Int = 1900)
