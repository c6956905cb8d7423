@file:JvmName("MapBundleKt")

package app.ui.extensions

import android.os.Bundle

/**
 * A Bundle with one entry per map entry, keyed by the key's text: strings, numbers and booleans
 * keep their type, anything else is stored as its text, and null values are left out.
 */
fun Map<*, *>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        val name = key.toString()
        when (value) {
            null -> Unit
            is String -> bundle.putString(name, value)
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            is Double -> bundle.putDouble(name, value)
            is Float -> bundle.putFloat(name, value)
            is Boolean -> bundle.putBoolean(name, value)
            else -> bundle.putString(name, value.toString())
        }
    }
    return bundle
}
