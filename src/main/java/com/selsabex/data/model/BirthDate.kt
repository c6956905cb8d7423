package com.selsabex.data.model

/**
 * A birth date split into its text parts, e.g. month "03", day "07", year "1990".
 */
data class BirthDate(
    val month: String,
    val day: String,
    val year: String
)
