package app.ui.text

import android.widget.TextView

/** Kotlin's call form of TextViewKt.apply: applies a text style resource to this view. */
fun TextView.apply(styleRes: Int) = TextViewKt.apply(this, styleRes)
