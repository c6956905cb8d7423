/*
 * Maps any throwable to Unit, discarding the error without rethrowing it.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

object ErrorIgnoringConsumer : Function<Throwable, Unit> {
    override fun apply(it: Throwable) = Unit
}
