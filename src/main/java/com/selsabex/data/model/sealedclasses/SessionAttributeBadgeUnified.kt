/*
 * Wraps one UnifiedSessionAttribute as a parcelable SessionBadge, exposing it unchanged through
 * sessionAttribute.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.UnifiedSessionAttribute
import kotlinx.parcelize.Parcelize

@Parcelize
class SessionAttributeBadgeUnified(val sessionAttribute: UnifiedSessionAttribute) : SessionBadge()
