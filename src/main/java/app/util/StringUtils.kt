package app.util

import javax.inject.Inject

/** Text formatting for the screens. */
class StringUtils @Inject constructor() {

    /** "JANE  q. DOE" -> "Jane Q. Doe": each word capitalised, runs of spaces made one. */
    fun formatFullName(fullName: String): String =
        fullName.trim().split(Regex("\\s+")).joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.titlecase() }
        }
}
