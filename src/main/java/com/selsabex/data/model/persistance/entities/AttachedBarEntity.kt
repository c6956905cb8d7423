package com.selsabex.data.model.persistance.entities

import com.selsabex.data.model.response.unified.AttachedBar

data class AttachedBarEntity(
    val name: String,
    val websiteUrl: String,
) {
    /**
     * Convert to public api model without the Entity
     */
    fun toAttachedBar(): AttachedBar {
        return AttachedBar(name, websiteUrl)
    }
}
