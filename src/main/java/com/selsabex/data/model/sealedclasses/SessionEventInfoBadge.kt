/*
 * Parcelable SessionBadge variant that carries one EventInfo in eventInfo.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.EventInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class SessionEventInfoBadge(val eventInfo: EventInfo) : SessionBadge()
