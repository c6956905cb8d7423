package app.ui.extensions

import org.joda.time.DateTime

/** Kotlin's call forms of DateTimeExtensionsKt. */
fun DateTime.toIsoDateString() = DateTimeExtensionsKt.toIsoDateString(this)

fun DateTime.withDeviceTimeZone() = DateTimeExtensionsKt.withDeviceTimeZone(this)
