/*
 * Describes one ticket type as Gson reads it from JSON and as it is passed between Android
 * components via Parcelize. It holds price in cents, seats per ticket, voucher prefixes and
 * category, plus warnings. Its one method turns the subscription-related warnings into a single
 * display text.
 */
package com.selsabex.data.model

import android.content.Context
import android.os.Parcelable
import com.selsabex.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class TicketType(
    @SerializedName("ticketTypeCategory")
    var ticketTypeCategory: Category?,
    @SerializedName("vistaId")
    var vistaId: TicketVistaId?,
    @SerializedName("areaCategoryCode")
    var areaCategoryCode: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("detailedDescription")
    var detailedDescription: String?,
    @SerializedName("displaySequence")
    var displaySequence: Int?,
    @SerializedName("isPackageTicket")
    var isPackageTicket: Boolean?,
    @SerializedName("priceInCents")
    var priceInCents: Int,
    @SerializedName("quantityAvailablePerOrder")
    var quantityAvailablePerOrder: Int?,
    @SerializedName("salesChannels")
    var salesChannels: MutableList<String>?,
    @SerializedName("seatsPerTicket")
    var seatsPerTicket: Int,
    @SerializedName("voucherPrefixes")
    var voucherPrefixes: MutableList<String>,
    var applied: Boolean = false,
    var warnings: List<Warning>,
    val isSubscriptionTicketType: Boolean,
    @SerializedName("ticketClass")
    val ticketClass: TicketClassInfo.TicketClass?
) : Serializable, Parcelable {

    /**
     * Non-fee subscription warnings are joined with blank lines. The fee warnings, also joined,
     * fill the placeholder of a string resource, and that resource is always appended. For
     * example, with warnings A and B and no fee warnings, the result is "A\n\nB\n\n" followed by
     * the resource text with an empty argument.
     */
    fun getSubscriptionWarningsMessage(context: Context): String {
        val subscriptionMessage = warnings.filter { it.isSubscriptionError() && !it.isSubscriptionFeeError() }
            .map { it.humanReadableDescription(context) }
            .joinToString("\n\n")
        val subscriptionFeeMessage = context.getString(
            R.string.subscriptions_payment_methods_fee_warning,
            warnings.filter { it.isSubscriptionFeeError() }
                .map { it.humanReadableDescription(context) }
                .joinToString("\n\n")
        )
        return StringBuilder().apply {
            // The blank-line separator is added only when a non-fee message exists, so the text
            // never starts with an empty gap.
            if (subscriptionMessage.isNotEmpty()) {
                append(subscriptionMessage)
                append("\n\n")
            }
            append(subscriptionFeeMessage)
        }.toString()
    }

    /**
     * Each constant is matched to the identical uppercase JSON string through its SerializedName.
     */
    enum class Category {
        @SerializedName("STANDARD")
        STANDARD,
        @SerializedName("LOYALTY")
        LOYALTY,
        @SerializedName("VOUCHER")
        VOUCHER,
        @SerializedName("UNKNOWN")
        UNKNOWN;
    }
}
