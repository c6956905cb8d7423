package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetPurchaseHistoryInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<String, Any>({
    /**
     * The String input goes unchanged to getPurchasedHistory; the result is untyped.
     */
    repository.getPurchasedHistory(it).toObservable()
})
