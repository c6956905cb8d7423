/*
 * Contract for reporting the current selection and whether the group's conditions hold.
 */
package com.selsabex.ui.merchandise

interface MerchandiseSelectionListener {
    fun onSelectionChanged(
        selectedMerchandise: List<Pair<*, *>>,
        isConditionSatisfiedByGroup: Boolean
    )
}
