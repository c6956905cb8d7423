/*
 * Keeps only the true emissions of a Boolean stream.
 */
package com.selsabex.ui.seatselection

import io.reactivex.rxjava3.functions.Predicate

object IsTruePredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
