package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.response.unified.MarketSchedule

// Fetches the market schedule from the API and persists it before handing it back.
internal suspend fun fetchMarketSchedule(theRepo: AlamoMarketScheduleRepository): DataObject<MarketSchedule> {
    // When no market is selected, an empty market ID is sent instead of failing; the second
    // argument is always true.
    val marketSchedule = theRepo.apiService.getMarketSchedule(theRepo.prefsStorage.getNearestMarketSlug() ?: "", true)
    // The schedule is persisted before it is returned, so if persisting throws, the caller gets
    // the exception and no schedule.
    theRepo.persistance.persistMarketSchedule(marketSchedule.data)
    return marketSchedule
}
