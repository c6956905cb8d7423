/*
 * Wraps a serializable warning with a category, a code and an optional description, and turns it
 * into checks, display text or a stored entity. Every check first calls isSubscriptionError, so
 * codes only matter when the category is 116. humanReadableDescription maps known subscription
 * codes to localized strings and otherwise falls back to the description, or to an empty string
 * when that is null.
 */
package com.selsabex.data.model

import android.content.Context
import app.res.StringIds
import com.selsabex.data.model.persistance.entities.WarningEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Warning(
    @SerializedName("category") val category: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String?
) : Serializable {

    val theaterNotInPlan: Boolean
        get() = isSubscriptionError() && code == 401

    fun humanReadableDescription(context: Context): String {
        if (isSubscriptionError()) {
            return when (code) {
                201 -> context.getString(StringIds.beldaVexNotInstalledWarning)
                202 -> context.getString(StringIds.subscriptionWarning202)
                203 -> context.getString(StringIds.subscriptionWarning203)
                204 -> context.getString(StringIds.subscriptionWarning204)
                205 -> context.getString(StringIds.subscriptionWarning205)
                206 -> context.getString(StringIds.subscriptionWarning206)
                207 -> context.getString(StringIds.subscriptionWarning207)
                301 -> context.getString(StringIds.subscriptionFeeWarning301)
                302 -> context.getString(StringIds.subscriptionFeeWarning302)
                else -> description ?: ""
            }
        } else {
            return description ?: ""
        }
    }

    fun isSubscriptionError() = category == 116

    /**
     * Codes 301 and 302 have their own strings in humanReadableDescription; any other code above
     * 300, such as 350, also counts here but shows the raw description.
     */
    fun isSubscriptionFeeError() = isSubscriptionError() && code > 300

    fun isAccountUpdatingWarning() = isSubscriptionError() && code == 208

    fun isBeldaVexNotInstalled(): Boolean = isSubscriptionError() && code == 201

    fun toWarningEntity(bookingEntityId: String): WarningEntity {
        // A null description is stored as an empty string, so the entity never holds null.
        return WarningEntity(this.category, this.code, this.description ?: "", bookingEntityId)
    }
}
