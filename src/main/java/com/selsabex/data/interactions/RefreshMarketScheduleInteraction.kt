/*
 * Unlike the Rx-based interactions, this passes a CoroutineInfo block that asks the market
 * schedule repository to refresh, with Unit as both input and output.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.CoroutineInfo
import com.selsabex.data.repository.MarketScheduleRepository
import javax.inject.Inject

class RefreshMarketScheduleInteraction @Inject constructor(
    repository: MarketScheduleRepository
) : Interaction<Unit, Unit>(coroutineInfo = CoroutineInfo {
    repository.refreshMarketSchedule()
})
