/*
 * Looks up Android string and plural resources by id, plurals chosen by quantity.
 */
package com.selsabex.utils.interfaces

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringRetriever {
    fun getString(@StringRes stringId: Int): String
    fun getQuantityString(@PluralsRes stringId: Int, quantity: Int): String
}
