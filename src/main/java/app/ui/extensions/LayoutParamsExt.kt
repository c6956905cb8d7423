/*
 * Forward each margin change to LayoutParamsKt, with the params as the receiver.
 */
package app.ui.extensions

import android.view.ViewGroup

/** Kotlin's call forms of LayoutParamsKt. */
fun ViewGroup.LayoutParams.setTopMargin(margin: Int) = LayoutParamsKt.setTopMargin(this, margin)

fun ViewGroup.LayoutParams.setBottomMargin(margin: Int) = LayoutParamsKt.setBottomMargin(this, margin)
