package app.util

import org.joda.time.DateTime

/** Kotlin's call form of DateTimeParsersKt.parseDateTimeLenient. */
fun String.parseDateTimeLenient(): DateTime = DateTimeParsersKt.parseDateTimeLenient(this)
