/*
 * Combines two force-upgrade flags; an upgrade is required if either is true.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.BiFunction

private object ForceUpgradeRequiredCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(firstValue: Boolean, secondValue: Boolean): Boolean = firstValue || secondValue
}
