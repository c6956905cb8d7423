/*
 * Holds one payment's card and amount data, derives display text from it (card description, expiry
 * text, total) and converts it to a PaymentEntity linked to a booking.
 */
package com.selsabex.data.model

import app.ui.extensions.toMonthYearText
import com.selsabex.data.model.persistance.entities.PaymentEntity
import java.io.Serializable

data class Payments(
	val bankReference: String?,
	val billingValueCents: Int,
	val cardExpiry: String?,
	val cardName: String?,
	val cardType: String?,
	val maskedCardNumber: String?,
	val orderPaymentAmount: Int,
	val tenderCategory: String?
) : Serializable {
	// cardExpiry is read as the year followed by a two-digit month and a two-digit day
	private val accessibilityYear: String
		get() = cardExpiry?.substring(0, cardExpiry.length - 4) ?: ""

	/**
	 * Needs cardExpiry of at least four characters; for "20251231" year is "2025", month "12", day
	 * "31".
	 */
	private val expiringDay: String
		get() = cardExpiry?.substring(cardExpiry.length - 2, cardExpiry.length) ?: ""

	private val expiringMonth: String
		get() = cardExpiry?.substring(cardExpiry.length - 4, cardExpiry.length - 2) ?: ""

	val isGiftCard: Boolean
		get() = cardType == "SVS"

	/**
	 * Whether cardType is non-blank must match whether both maskedCardNumber and bankReference are
	 * non-blank, so blank type with no card data also passes.
	 */
	val isValid: Boolean
		get() = cardType != null &&
			(!cardType.isBlank() == (!maskedCardNumber.isNullOrBlank() && !bankReference.isNullOrBlank()))

	/**
	 * For type "VISA" and masked "..1234" this gives "VISA ****1234"; gift cards drop the type
	 * prefix.
	 */
	fun cardDescription(): String =
		"${if (isGiftCard) "" else "$cardType "}****${maskedCardNumber?.replace(".", "") ?: ""}"

	val accessibilityDateString: String
		get() {
			// Reassembles the parts into the yyyy-MM-dd pattern passed along; a null result
			// becomes "".
			return "$accessibilityYear-$expiringMonth-$expiringDay".toMonthYearText("yyyy-MM-dd") ?: ""
		}

	/**
	 * Null fields are stored as empty strings.
	 */
	fun toPaymentEntity(bookingEntityId: String, isRefundable: Boolean): PaymentEntity =
		PaymentEntity(
			bankReference = bankReference ?: "",
			billingValueCents = billingValueCents,
			cardExpiry = cardExpiry ?: "",
			cardName = cardName ?: "",
			cardType = cardType ?: "",
			maskedCardNumber = maskedCardNumber ?: "",
			orderPaymentAmount = orderPaymentAmount,
			tenderCategory = tenderCategory ?: "",
			isRefundable = isRefundable,
			booking = bookingEntityId
		)

	/**
	 * Uses orderPaymentAmount, not billingValueCents.
	 */
	fun totalInDollars(): String = this.orderPaymentAmount.toDollarString()
}
