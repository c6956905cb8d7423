/*
 * Wrap WindowInsetsExtensionsKt, passing the receiver view or activity as the first argument.
 */
package app.ui.extensions

import android.app.Activity
import android.view.View

/** Kotlin's call forms of WindowInsetsExtensionsKt. */
fun View.hideSystemBars() = WindowInsetsExtensionsKt.hideSystemBars(this)

fun Activity.showSystemBars() = WindowInsetsExtensionsKt.showSystemBars(this)

fun View.showViewSystemBars() = WindowInsetsExtensionsKt.showViewSystemBars(this)

/**
 * Calls.kt's overrideTransition makes the same forward with the activity as a parameter.
 */
fun Activity.overrideTransition(transitionType: Int, enterAnim: Int, exitAnim: Int) =
    WindowInsetsExtensionsKt.overrideTransition(this, transitionType, enterAnim, exitAnim)
