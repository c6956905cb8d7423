/*
 * A () -> Boolean supplier that always returns false.
 */
package com.selsabex.ui.navigationcontrollers

object FalseSupplierFirst : () -> Boolean {
    override fun invoke(): Boolean = false
}
