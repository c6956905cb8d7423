/*
 * Pairs a presentation with its sessions and the home-page filters it matches, and reports whether
 * it is on sale.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.response.unified.UnifiedSession
import java.io.Serializable

data class FilterablePresentation (val presentation: Presentation,
                                   val sessions: List<UnifiedSession>,
                                   val validHomePageFilters: List<HomePageFiltersSelection>): Serializable {
    /**
     * Returns true at the first ONSALE session; an empty session list gives false.
     */
    fun isOnSale(): Boolean {
        for (session in sessions) {
            if (session.status == UnifiedSession.Status.ONSALE) return true
        }
        return false
    }
}
