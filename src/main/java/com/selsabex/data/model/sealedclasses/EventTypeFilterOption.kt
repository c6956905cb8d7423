/*
 * FilterOption wrapping a single EventInfo, and as a plain class it compares by identity.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.EventInfo

class EventTypeFilterOption(
    val eventInfo: EventInfo
): FilterOption()
