/*
 * Bundles market date, theater and QueueInfo lists with data class equality.
 */
package com.selsabex.data.model.market

import com.selsabex.data.model.QueueInfo

data class MarketData(
    val dates: List<MarketDate>,
    val theaters: List<MarketTheater>,
    val filmQueues: List<QueueInfo>
)
