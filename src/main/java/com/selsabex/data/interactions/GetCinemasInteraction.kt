/*
 * Emits the result of the repository's market-info request, typed only as Any, and takes no input.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetCinemasInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, Any>({
    repository.getMarketInfo().toObservable()
})
