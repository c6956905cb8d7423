/*
 * Wraps StringExtensionsKt, and each call passes the receiver string as the first argument. The
 * date functions also pass the caller's pattern along unchanged.
 */
package app.ui.extensions

import android.content.Context

/** Kotlin's call forms of StringExtensionsKt. */
fun String.toSpannedHtml() = StringExtensionsKt.toSpannedHtml(this)

fun String.toYearText(pattern: String) = StringExtensionsKt.toYearText(this, pattern)

fun String.toMonthYearText(pattern: String) = StringExtensionsKt.toMonthYearText(this, pattern)

fun String.toDayMonthDay(pattern: String) = StringExtensionsKt.toDayMonthDay(this, pattern)

fun String.toDayMonthDate(pattern: String) = StringExtensionsKt.toDayMonthDate(this, pattern)

fun String.toMonthDayYear(pattern: String) = StringExtensionsKt.toMonthDayYear(this, pattern)

fun String.isValidEmail() = StringExtensionsKt.isValidEmail(this)

fun String.stripFirstFourChars() = StringExtensionsKt.stripFirstFourChars(this)

fun String.stripParagraphTags() = StringExtensionsKt.stripParagraphTags(this)

fun String.parseExpirationDate() = StringExtensionsKt.parseExpirationDate(this)

/**
 * Here the receiver is the permission name, checked against the given context.
 */
fun String.isPermissionGranted(context: Context) = StringExtensionsKt.isPermissionGranted(this, context)

/**
 * The extension above compiles to isPermissionGranted(String, Context), the same JVM signature as
 * this function. The separate JVM name keeps the two apart.
 */
@JvmName("isPermissionGrantedFor")
fun isPermissionGranted(permission: String, context: Context) = StringExtensionsKt.isPermissionGranted(permission, context)
