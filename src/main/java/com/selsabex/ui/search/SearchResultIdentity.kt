/*
 * Rx pass-through function that returns the same search result instance it receives.
 */
package com.selsabex.ui.search

import com.selsabex.data.model.SearchResult
import io.reactivex.rxjava3.functions.Function

object SearchResultIdentity : Function<SearchResult, SearchResult> {

    fun identity(result: SearchResult): SearchResult = result

    override fun apply(result: SearchResult) = identity(result)
}
