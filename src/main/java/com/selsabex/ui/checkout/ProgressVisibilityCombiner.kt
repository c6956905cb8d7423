/*
 * Decides whether progress shows from three Booleans: completion, showBar and showData.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object ProgressVisibilityCombiner : Function<Array<Any>, Boolean> {
    override fun apply(it: Array<Any>): Boolean {
        val completed = it[0] as Boolean
        val showBar = it[1] as Boolean
        val showData = it[2] as Boolean
        // For example, completed=false, showBar=false and showData=true give true, while
        // completed=true always gives false.
        return !completed && (showBar || showData)
    }
}
