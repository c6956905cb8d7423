/*
 * Parcelize SessionBadge wrapping one SessionAttribute, and as a plain class it compares by
 * identity.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.SessionAttribute
import kotlinx.parcelize.Parcelize

@Parcelize
class SessionAttributeBadge(val sessionAttribute: SessionAttribute) : SessionBadge()
