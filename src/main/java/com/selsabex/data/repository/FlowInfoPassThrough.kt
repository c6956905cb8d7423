/*
 * Identity mapper that returns the incoming array of values unchanged.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function

private object FlowInfoPassThrough: Function<Array<Any>, Array<Any>> {
    override fun apply(t: Array<Any>): Array<Any> = t
}
