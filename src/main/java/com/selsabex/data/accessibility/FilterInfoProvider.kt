/*
 * Contract for a filter that says whether it has information to give, and returns its title and
 * its current selection, which may be null.
 */
package com.selsabex.data.accessibility

interface FilterInfoProvider {
    fun canProvide(): Boolean
    fun getFilterTitle(): String
    fun getFilterSelection(): String?
}
