package com.selsabex.ui.selectlocation

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.repository.Repository

/** The market picked on the portal's market page is kept as the market list screen keeps it. */
class SelectLocationIonicViewModel(private val repository: Repository) : ViewModel() {

    fun selectLocation(location: Location) {
        repository.setNearestMarket(MarketInfo(location.name, location.slug), false, location.getMetaData())
        repository.marketSelection(location.slug ?: "")
    }
}
