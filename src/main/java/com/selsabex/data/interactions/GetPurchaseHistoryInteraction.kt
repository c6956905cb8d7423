package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import com.selsabex.data.model.Purchase
import javax.inject.Inject

class GetPurchaseHistoryInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<String, List<Purchase>>({
    /**
     * The String input goes unchanged to getPurchasedHistory, which gives one page of purchases.
     */
    repository.getPurchasedHistory(it).toObservable()
})
