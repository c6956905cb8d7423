/*
 * Reads and sets checked state per list position, plus mode flags.
 */
package com.selsabex.utils.recyclerview

interface ChoiceMode {
    val mode: Int
    val isMultiSelect: Boolean
    fun isPositionChecked(position: Int): Boolean
    fun setChecked(position: Int, isChecked: Boolean)
}
