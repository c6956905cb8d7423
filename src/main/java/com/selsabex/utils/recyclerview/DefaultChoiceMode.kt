package com.selsabex.utils.recyclerview

/**
 * Single choice: at most one position is checked, and [mode] is that position (-1 for none).
 */
class DefaultChoiceMode : ChoiceMode {
    override var mode: Int = -1
        private set
    override val isMultiSelect: Boolean = false

    override fun isPositionChecked(position: Int): Boolean = position == mode

    override fun setChecked(position: Int, isChecked: Boolean) {
        if (isChecked) mode = position else if (position == mode) mode = -1
    }
}
