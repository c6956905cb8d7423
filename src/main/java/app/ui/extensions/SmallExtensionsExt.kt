/*
 * Each function hands its receiver, as the first argument, to the one-function Kt class whose name
 * it echoes.
 */
package app.ui.extensions

import android.content.Context
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import okhttp3.ResponseBody

/** Kotlin's call forms of the one-function *Kt classes of this package. */
fun Context.dpToPx(dp: Float) = ContextExtensionsKt.dpToPx(this, dp)

fun Double.toPercent() = DoubleExtensionsKt.toPercent(this)

/**
 * This one forwards to PriceFormatter, not to a Kt class.
 */
fun Int.lastTwoDigits(): String = PriceFormatter.lastTwoDigits(this)

fun ResponseBody.readBodyAsString(): String? = ResponseBodyKt.readBodyAsString(this)

fun TextView.setBulletedText(msg: String) = TextViewBindingKt.setBulletedText(this, msg)

fun NestedScrollView.asBindable() = NestedScrollViewKt.asBindable(this)
