/*
 * Parcelable SessionBadge variant that carries one Format in format.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.Format
import kotlinx.parcelize.Parcelize

@Parcelize
class SessionFormatBadge(val format: Format) : SessionBadge()
