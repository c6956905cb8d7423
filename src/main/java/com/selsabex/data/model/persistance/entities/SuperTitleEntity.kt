/*
 * Holds a super title whose type is stored as an index into SuperTitle.Type.
 */
package com.selsabex.data.model.persistance.entities

import com.selsabex.data.model.response.unified.SuperTitle

data class SuperTitleEntity(
    val superTitle: String,
    val type: Int,
    val slug: String
) {
    fun toSuperTitle(): SuperTitle {
        // A type outside the range of SuperTitle.Type's values throws
        // ArrayIndexOutOfBoundsException.
        return SuperTitle(superTitle, SuperTitle.Type.values()[type], slug)
    }
}
