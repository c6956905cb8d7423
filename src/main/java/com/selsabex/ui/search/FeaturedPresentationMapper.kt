/*
 * Rx mapper that turns each presentation into its featured form, keeping the list's order and size
 * in the returned iterable.
 */
package com.selsabex.ui.search

import com.selsabex.data.model.response.unified.Presentation
import io.reactivex.rxjava3.functions.Function

object FeaturedPresentationMapper : Function<List<Presentation>, Iterable<Any?>> {

    fun toFeaturedPresentations(presentations: List<Presentation>): Iterable<Any?> = presentations.map {
        it.toFeaturedPresentation()
    }

    override fun apply(presentations: List<Presentation>): Iterable<Any?> = toFeaturedPresentations(presentations)
}
