/*
 * Returns the combined value array unchanged, as the same instance, for use as an Rx mapping step.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object ArrayPassThrough : Function<Array<Any>, Array<Any>> {
    override fun apply(it: Array<Any>): Array<Any> = it
}
