/*
 * Passes only counts equal to exactly one; zero and larger values fail.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Predicate

internal object SingleItemPredicate : Predicate<Int> {
  override fun test(it: Int): Boolean = it == 1
}
