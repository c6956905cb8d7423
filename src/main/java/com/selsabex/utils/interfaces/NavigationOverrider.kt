/*
 * Exposes one yes-or-no check, shouldOverride, for callers to consult.
 */
package com.selsabex.utils.interfaces

interface NavigationOverrider {
    fun shouldOverride(): Boolean
}
